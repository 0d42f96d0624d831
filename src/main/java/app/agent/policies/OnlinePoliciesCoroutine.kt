/*
 * Fetches the online policies of the agent saved in preferences and passes them to the policies
 * screen. On an HTTP error it closes that screen's progress dialog and shows the response's status
 * message on the UI thread.
 */
package app.agent.policies

import android.widget.Toast
import app.insurance.mahalaxmilife.loginmodule.agent.online_policy.GarveVanActivity
import app.network.ApiFactory
import app.network.AppPrefs
import app.garvevan.model.GarveVanRequest

suspend fun getOnlinePolicies(activity: GarveVanActivity) {
    val iDisplayLength = -1
    val iDisplayStart = 0
    val sSearch = ""
    // If no agent_code is saved, this is null and is sent in the request as it is.
    val agentCode = AppPrefs.pref.getString("agent_code", null)

    val garveVanRequest = GarveVanRequest(iDisplayLength, iDisplayStart, sSearch, agentCode)

    val response = ApiFactory.createTokenApi()
            .getOnlinePoliciesByAgent(garveVanRequest)
            .await()

    if (response.isSuccessful) {
        val policies = response.body()

        GarveVanActivity.showPolicies(activity, policies)
    } else {
        println("error " + response.errorBody())
        activity.progressDialog.dismiss()
        activity.runOnUiThread { Toast.makeText(activity, response.message(), Toast.LENGTH_LONG).show() }
    }

}
