/*
 * Holds displayLength, displayStart, a search term and a user name for Gson under the listed JSON
 * names, and Parcelize makes it Parcelable.
 */
package app.garvevan.model

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
 data class GarveVanRequest (
  @SerializedName("displayLength")
  @Expose
  val displayLength:Int?,
  @SerializedName("displayStart")
  @Expose
  val displayStart:Int?,
  @SerializedName("search")
  @Expose
  val search: String?,
  @SerializedName("userName")
  @Expose
  val userName: String?
):Parcelable
{
  // The no-argument form sets both numbers to 0 and both strings to empty.
  constructor():this(0,0,"","")
}
