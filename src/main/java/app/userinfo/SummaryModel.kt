package app.userinfo

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The policyholder's details from validateclientdetail, shown by UserInfoActivity as a title and
 * a value. Fields are plain Java fields because the summary binding reads them directly.
 */
data class SummaryModel(
    @SerializedName("title") @Expose @JvmField var title: String? = null,
    @SerializedName("value") @Expose @JvmField var value: String? = null
)
