package app.agent.hierarchy

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * One agent of the hierarchy. A level starting with "0" is the top, with no parent shown.
 */
data class AgentHierarchy(
    @SerializedName("agentCode") @Expose var agentCode: String? = null,
    @SerializedName("name") @Expose var name: String? = null,
    @SerializedName("license") @Expose var license: String? = null,
    @SerializedName("level") @Expose var level: String = "",
    @SerializedName("status") @Expose var status: String? = null,
    @SerializedName("parentCode") @Expose var parentCode: String? = null,
    @SerializedName("parentName") @Expose var parentName: String? = null
)
