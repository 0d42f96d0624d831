package app.insurance.agent.duepayment

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Body of getRenewalPendingPoliciesAgent for the due payments of one agent within a date range.
 */
class DueRequest(
    @SerializedName("agentId") @Expose val agentId: String?,
    @SerializedName("fromDate") @Expose val fromDate: String?,
    @SerializedName("toDate") @Expose val toDate: String?
)
