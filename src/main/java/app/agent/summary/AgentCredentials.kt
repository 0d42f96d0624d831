package app.agent.summary

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Body of getPoliciesSummaryByAgent: the agent, the agent's mobile number and the date range.
 */
class AgentCredentials(
    @SerializedName("agentCode") @Expose val agentCode: String?,
    @SerializedName("mobileNo") @Expose val mobileNo: String?,
    @SerializedName("fromDate") @Expose val fromDate: String?,
    @SerializedName("toDate") @Expose val toDate: String?
)
