/*
 * Runnable posted to the UI thread that puts a loaded policy list into the policies screen, or
 * shows that screen's error view.
 */
package app.insurance.agent.policy.loader

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.agent.summary.Policy
import app.insurance.agent.policy.adapter.PolicyListAdapter
import app.insurance.mahalaxmilife.loginmodule.agent.business_report.AgentPoliciesActivity
import app.resources.ids.ViewIds

class PoliciesListUpdater(val activity:AgentPoliciesActivity, val policies:List<Policy>):Runnable {
    override fun run() {
      // An empty list leaves the RecyclerView untouched and reveals tv_error. A non-empty list
      // gets a vertical layout manager and a PolicyListAdapter, and tv_error is hidden.
      if(policies.size >0) {
          activity.findViewById<RecyclerView>(ViewIds.agent_policies_recycler_view).layoutManager = LinearLayoutManager(activity)
          activity.findViewById<RecyclerView>(ViewIds.agent_policies_recycler_view).adapter = PolicyListAdapter(policies)
          activity.findViewById<TextView>(ViewIds.tv_error).visibility = View.GONE
      }else{
          activity.findViewById<TextView>(ViewIds.tv_error).visibility = View.VISIBLE
      }
    }

}
