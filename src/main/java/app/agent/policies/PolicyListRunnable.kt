/*
 * Closes the policies screen's progress dialog, then gives its RecyclerView a linear layout and a
 * PolicyListAdapter over the fetched list. A null list throws at that last step.
 */
package app.agent.policies

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.insurance.mahalaxmilife.loginmodule.agent.online_policy.GarveVanActivity
import app.garvevan.model.GarveVanResponse
import app.resources.ids.ViewIds

class PolicyListRunnable(
    private val activity: GarveVanActivity,
    private val policies: List<GarveVanResponse>?
) : Runnable {

    override fun run() {
        activity.progressDialog.dismiss()
        activity.findViewById<RecyclerView>(ViewIds.policies_recycler_view).layoutManager = LinearLayoutManager(activity)
        activity.findViewById<RecyclerView>(ViewIds.policies_recycler_view).adapter = PolicyListAdapter(policies!!)
    }
}
