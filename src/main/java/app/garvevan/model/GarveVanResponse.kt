/*
 * Policy record that Gson reads from the listed JSON names, and PayPolicyCoroutine takes its
 * registerNo to pay the policy.
 */
package app.garvevan.model

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
 data class GarveVanResponse (
  @SerializedName("registerNo")
  @Expose
  @JvmField
  var registerNo: String?,
  @SerializedName("clientNo")
  @Expose
  var clientNo:String?,
  @SerializedName("createdDate")
  @Expose
  @JvmField
  var createdDate:String?,
  @SerializedName("fullName")
  @Expose
  @JvmField
  var fullName:String?,
  @SerializedName("planName")
  @Expose
  var planName:String?,
  @SerializedName("premium")
  @Expose
  @JvmField
  var premium:String?,
  @SerializedName("applicationStatus")
  @Expose
  @JvmField
  var applicationStatus: String?,
  @SerializedName("paymentStatus")
  @Expose
  @JvmField
  var paymentStatus: String?
):Parcelable
{
  // The no-argument form leaves every field null.
  constructor():this(null,null,null,null,null,null,null,null)
}
