/*
 * Fetches the stored agent's policies and hands them to the policies screen.
 */
package app.insurance.agent.policy.loader

import app.network.ApiFactory
import app.network.AppPrefs
import app.insurance.mahalaxmilife.loginmodule.agent.business_report.AgentPoliciesActivity
import app.login.model.AgentCredentials

class PoliciesDataLoader(private val activity:AgentPoliciesActivity) {
   /**
    * Uses the stored agent code and password as credentials. On success the list goes to a
    * PoliciesListUpdater run on the UI thread; otherwise the error body is printed. The dialog is
    * dismissed either way.
    */
   suspend fun load(){
        val agentCode=AppPrefs.pref.getString("agent_code",null)
        val userPwd = AppPrefs.pref.getString("password",null)
        val  agentCredentials =AgentCredentials(agentCode,userPwd)
        val policies =ApiFactory.createTokenApi().getPoliciesByAgent(agentCredentials).await()
        if(policies.isSuccessful){
            activity.runOnUiThread(PoliciesListUpdater(activity,policies.body()!!))
            activity.progressDialog.dismiss()

        }
        else{
            println(policies.errorBody()!!.string())
            activity.progressDialog.dismiss()
        }
    }
}
