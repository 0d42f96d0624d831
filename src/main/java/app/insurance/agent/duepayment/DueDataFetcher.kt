/*
 * Loads pending renewals for one agent and date range into DuePaymentAgentActivity. The agent code
 * saved under "agent_code" in AppPrefs goes with both dates into a DueRequest. The awaited
 * response either fills the list or reveals tv_error, and both paths dismiss the progress dialog.
 */
package app.insurance.agent.duepayment

import android.view.View

import app.network.ApiFactory
import app.network.AppPrefs
import app.insurance.mahalaxmilife.loginmodule.agent.duepayment.DuePaymentAgentActivity

import com.google.gson.Gson

import kotlinx.android.synthetic.main.activity_due_payment_agent.*

suspend fun fetchDueData(activity: DuePaymentAgentActivity, fromDate: String, toDate:String) {
        val agentCode = AppPrefs.pref.getString("agent_code", null)
        val dueRequest = DueRequest(agentCode, fromDate, toDate)
        val dueApi = ApiFactory.createTokenApi()
        val renewal = dueApi.getRenewalPendingPolicies(dueRequest).await()
        if (renewal.isSuccessful) {
            val json = Gson().toJson(renewal.body()!!)
            println(json)
            val list = renewal.body()!!
            // The list goes through DueListUpdater on the UI thread, and that class also shows
            // tv_error when the list is empty.
            activity.runOnUiThread(DueListUpdater(activity, list))
            activity.progressDialog.dismiss()
        } else {
            val error = renewal.errorBody()!!.string()
            println(error)
            activity.progressDialog.dismiss()
            activity.tv_error.visibility = View.VISIBLE
        }
    }
