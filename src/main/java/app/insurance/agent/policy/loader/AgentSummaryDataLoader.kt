/*
 * Fetches the agent's business summary for a date range and shows it on the summary screen.
 */
package app.insurance.agent.policy.loader

import app.agent.summary.AgentCredentials
import app.network.ApiFactory
import app.network.AppPrefs
import app.insurance.mahalaxmilife.loginmodule.agent.business_report.AgentBusinessSummaryActivity

class AgentSummaryDataLoader(private val activity:AgentBusinessSummaryActivity, private val fromDate:String, private val toDate:String) {
   /**
    * Reads the agent code and mobile number from prefs and awaits the token API call. On success
    * it posts a SummaryListUpdater to the UI thread; otherwise it prints the error body. The
    * progress dialog is dismissed on both paths.
    */
   suspend fun load(){
        val agentCode=AppPrefs.pref.getString("agent_code",null)
        val mobileNo = AppPrefs.pref.getString("mobile_number",null)
        val  agentCredentials =AgentCredentials(agentCode,mobileNo,fromDate,toDate)
        val policies =ApiFactory.createTokenApi().getPoliciesSummaryByAgent(agentCredentials).await()
        if(policies.isSuccessful){
            activity.runOnUiThread(SummaryListUpdater(activity,policies.body()!!))
            activity.progressDialog.dismiss()

        }
        else{
            println(policies.errorBody()!!.string())
            activity.progressDialog.dismiss()
        }
    }
}
