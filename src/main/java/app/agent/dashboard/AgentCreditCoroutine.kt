/*
 * Fetches the credit figures for the agent code stored in preferences and, when the call succeeds,
 * hands the response body to the dashboard activity's static postAgentUpdate.
 */
package app.agent.dashboard

import app.insurance.mahalaxmilife.loginmodule.agent.AgentDashboardActivity
import app.login.model.AgentCredentials
import app.network.ApiFactory
import app.network.AppPrefs

class AgentCreditCoroutine(private val activity: AgentDashboardActivity) {
    suspend operator fun invoke() {
        activity.apply {
            // Only the agent code is read; the password slot gets an empty string, and a missing
            // code stays null.
            val creds = AgentCredentials(AppPrefs.pref.getString("agent_code", null),"")
            val response = ApiFactory.createTokenApi().checkAgentCredit(creds).await()
            if (response.isSuccessful) {
                val body = response.body()!!
                AgentDashboardActivity.postAgentUpdate(this, body)
            }
        }
    }
}
