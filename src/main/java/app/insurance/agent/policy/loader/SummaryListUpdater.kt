/*
 * Runnable posted to the UI thread that installs the loaded summary list in the summary screen's
 * RecyclerView, with no separate handling for an empty list.
 */
package app.insurance.agent.policy.loader

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.agent.summary.Policy
import app.insurance.agent.policy.adapter.SummaryListAdapter
import app.insurance.mahalaxmilife.loginmodule.agent.business_report.AgentBusinessSummaryActivity
import app.resources.ids.ViewIds

class SummaryListUpdater(val activity:AgentBusinessSummaryActivity, val policies:List<Policy>):Runnable {
    override fun run() {
        activity.findViewById<RecyclerView>(ViewIds.agent_policies_summary_recycler_view).layoutManager =LinearLayoutManager(
            activity
        )
        // The activity itself is the click listener, so taps on summary rows are handled there.
        activity.findViewById<RecyclerView>(ViewIds.agent_policies_summary_recycler_view).adapter = SummaryListAdapter(policies,activity)
    }

}
