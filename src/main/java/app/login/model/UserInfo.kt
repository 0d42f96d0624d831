package app.login.model

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * The policyholder returned by validateclient and passed to the dashboard under "USER".
 * responseCode "100" means the login was accepted; otherwise responseDescription says why.
 */
@Parcelize
data class UserInfo(
    @SerializedName("responseCode") @Expose var responseCode: String? = null,
    @SerializedName("responseDescription") @Expose var responseDescription: String? = null,
    @SerializedName("clientId") @Expose var clientId: String? = null,
    @SerializedName("firstName") @Expose var firstName: String? = null,
    @SerializedName("lastName") @Expose var lastName: String? = null
) : Parcelable
