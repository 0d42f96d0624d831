/*
 * Holds an agent's own and downline counts, business totals and licence expiry as Gson reads them
 * from JSON, each one kept as a String. Every parameter has a default, so Kotlin generates a
 * no-argument constructor. Gson can then build the object with it, and a key missing from the
 * reply stays an empty string rather than null.
 */
package app.agent.summary

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class AgentSummary(
        @field:Expose
        @field:SerializedName("downlineAgentCount")
        var downlineAgentCount: String = "",
        @field:Expose
        @field:SerializedName("selfPolicyCount")
        var selfPolicyCount: String = "",
        @field:Expose
        @field:SerializedName("downlinePolicyCount")
        var downlinePolicyCount: String = "",
        @field:Expose
        @field:SerializedName("downlineActiveAgentCount")
        var downlineActiveAgentCount: String = "",
        @field:Expose
        @field:SerializedName("selfTotalBusiness")
        var selfTotalBusiness: String = "",
        @field:Expose
        @field:SerializedName("downlineTotalBusiness")
        var downlineTotalBusiness: String = "",
        @field:Expose
        @field:SerializedName("totalBusiness")
        var totalBusiness: String = "",
        @field:Expose
        @field:SerializedName("totalPolicyCount")
        var totalPolicyCount: String = "",
        @field:Expose
        @field:SerializedName("licenseExpiryDate")
        var licenseExpiryDate: String = ""
)
