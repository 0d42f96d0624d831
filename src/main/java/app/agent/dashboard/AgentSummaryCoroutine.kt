/*
 * Requests the dashboard summary counts using both the stored agent code and password, then passes
 * a successful response body to the activity's static postAgentStatus. Nothing happens on an
 * unsuccessful response, while a successful one with a null body throws.
 */
package app.agent.dashboard

import app.insurance.mahalaxmilife.loginmodule.agent.AgentDashboardActivity
import app.login.model.AgentCredentials
import app.network.ApiFactory
import app.network.AppPrefs

class AgentSummaryCoroutine(private val activity: AgentDashboardActivity) {
    suspend operator fun invoke() {
        activity.apply {
            val creds = AgentCredentials(AppPrefs.pref.getString("agent_code", null), AppPrefs.pref.getString("password", null))
            val response = ApiFactory.createTokenApi().getAgentSummaryCountForDashboard(creds).await()!!
            if (response.isSuccessful) {
                val body = response.body()!!
                AgentDashboardActivity.postAgentStatus(this, body)
            }
        }
    }
}
