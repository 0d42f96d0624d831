package app.agent.summary

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * One policy as the policy lists (client, agent, downline, business summary) return it, passed to
 * PolicyDetailActivity under "policy". Fields are plain Java fields because
 * ActivityPolicyDetailBindingImpl reads them directly. installmentType starting with "F" marks a
 * first installment.
 */
@Parcelize
data class Policy(
    @SerializedName("policyNo") @Expose @JvmField var policyNo: String? = null,
    @SerializedName("serialNumber") @Expose @JvmField var serialNumber: String? = null,
    @SerializedName("policyName") @Expose @JvmField var policyName: String? = null,
    @SerializedName("planName") @Expose @JvmField var planName: String? = null,
    @SerializedName("policyHolderId") @Expose @JvmField var policyHolderId: String? = null,
    @SerializedName("agentCode") @Expose @JvmField var agentCode: String? = null,
    @SerializedName("branchCode") @Expose @JvmField var branchCode: String? = null,
    @SerializedName("branchName") @Expose @JvmField var branchName: String? = null,
    @SerializedName("term") @Expose @JvmField var term: String? = null,
    @SerializedName("payMode") @Expose @JvmField var payMode: String? = null,
    @SerializedName("sumAssured") @Expose @JvmField var sumAssured: String? = null,
    @SerializedName("premium") @Expose @JvmField var premium: String? = null,
    @SerializedName("installmentType") @Expose @JvmField var installmentType: String = "",
    @SerializedName("name") @Expose @JvmField var name: String? = null,
    @SerializedName("bonus") @Expose @JvmField var bonus: String? = null,
    @SerializedName("rate") @Expose @JvmField var rate: String? = null,
    @SerializedName("total") @Expose @JvmField var total: String? = null,
    @SerializedName("year") @Expose @JvmField var year: String? = null,
    @SerializedName("month") @Expose @JvmField var month: String? = null,
    @SerializedName("day") @Expose @JvmField var day: String? = null,
    @SerializedName("note") @Expose @JvmField var note: String? = null,
    @SerializedName("fee") @Expose @JvmField var fee: String? = null,
    @SerializedName("amount") @Expose @JvmField var amount: String? = null,
    @SerializedName("commissionValue") @Expose @JvmField var commissionValue: String? = null,
    @SerializedName("commissionUnit") @Expose @JvmField var commissionUnit: String? = null,
    @SerializedName("totalValue") @Expose @JvmField var totalValue: String? = null,
    @SerializedName("totalUnit") @Expose @JvmField var totalUnit: String? = null
) : Parcelable
