package app.agent.summary

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * One bank of the credit-request drop-down, and the agent's credit limit from CheckAgentCredit.
 */
@Parcelize
data class BankInfo(
    @SerializedName("bankName") @Expose var bankName: String? = null,
    @SerializedName("accountNo") @Expose var accountNo: String? = null,
    @SerializedName("creditLimit") @Expose var creditLimit: String? = null
) : Parcelable
