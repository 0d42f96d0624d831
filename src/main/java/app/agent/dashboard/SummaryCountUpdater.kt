/*
 * Runnable that copies the downline active agent count and total business from an AgentSummary
 * into the dashboard's two count TextViews. A null summary changes nothing. Both values are
 * assigned to the views as they are, with no formatting.
 */
package app.agent.dashboard

import android.widget.TextView
import app.agent.summary.AgentSummary
import app.insurance.mahalaxmilife.loginmodule.agent.AgentDashboardActivity
import app.resources.ids.ViewIds

class SummaryCountUpdater(private val activity: AgentDashboardActivity,
                          private val summaryCount: AgentSummary?) : Runnable{
    override fun run() {
        activity.apply {
            if (summaryCount != null) {
                val agentCountText : TextView = findViewById(ViewIds.tv_agent_count)
                agentCountText.text = summaryCount.downlineActiveAgentCount
                val businessCountText : TextView = findViewById(ViewIds.tv_business_count)
                businessCountText.text = summaryCount.totalBusiness
            }
        }
    }
}
