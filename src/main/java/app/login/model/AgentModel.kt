package app.login.model

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * The agent returned by verifyagent and kept as the session. Fields are plain Java fields because
 * ActivityAgentInfoBindingImpl reads them directly. responseCode "100" means the login was accepted.
 */
@Parcelize
data class AgentModel(
    @SerializedName("responseCode") @Expose @JvmField var responseCode: String? = null,
    @SerializedName("responseDescription") @Expose @JvmField var responseDescription: String? = null,
    @SerializedName("agentCode") @Expose @JvmField var agentCode: String? = null,
    @SerializedName("firstName") @Expose @JvmField var firstName: String? = null,
    @SerializedName("middleName") @Expose @JvmField var middleName: String? = null,
    @SerializedName("lastName") @Expose @JvmField var lastName: String? = null,
    @SerializedName("designation") @Expose @JvmField var designation: String? = null,
    @SerializedName("grade") @Expose @JvmField var grade: String? = null,
    @SerializedName("joinDate") @Expose @JvmField var joinDate: String? = null,
    @SerializedName("email") @Expose @JvmField var email: String? = null,
    @SerializedName("mobile") @Expose @JvmField var mobile: String? = null,
    @SerializedName("idNumber") @Expose @JvmField var idNumber: String? = null,
    @SerializedName("region") @Expose @JvmField var region: String? = null,
    @SerializedName("branch") @Expose @JvmField var branch: String? = null,
    @SerializedName("city") @Expose @JvmField var city: String? = null,
    @SerializedName("status") @Expose @JvmField var status: String? = null
) : Parcelable
