/*
 * Requests the hierarchy for the agent code stored under "agent_code" and suspends until the
 * response arrives. A successful body goes to AgentHierarchyActivity.updateHierarchy. Otherwise
 * the progress dialog is closed and the response message is toasted on the UI thread.
 */
package app.agent.hierarchy

import android.widget.Toast
import app.network.ApiFactory
import app.network.AppPrefs
import app.insurance.mahalaxmilife.loginmodule.agent.hierarchy.AgentHierarchyActivity

class HierarchyFetchCoroutine(private val activity: AgentHierarchyActivity) {
    suspend fun fetch() {
        val call = ApiFactory.createTokenApi().getAgentHierarchy(AppPrefs.pref.getString("agent_code", null)!!)
        val response = call.await()
        if (response.isSuccessful) {
            AgentHierarchyActivity.updateHierarchy(activity, response.body()!!)
        } else {
            activity.runOnUiThread {
                activity.progressDialog.dismiss()
                Toast.makeText(activity, response.message(), Toast.LENGTH_LONG).show()
            }
        }
    }
}
