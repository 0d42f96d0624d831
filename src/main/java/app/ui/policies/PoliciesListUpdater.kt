/*
 * A Runnable that fills the policies RecyclerView with the given list, attaching a
 * LinearLayoutManager and a PolicyListAdapter. It changes views, so it must run on the main
 * thread.
 */
package app.ui.policies

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.agent.summary.Policy
import app.insurance.mahalaxmilife.R
import app.insurance.mahalaxmilife.loginmodule.user.policies.PoliciesActivity
import app.policy.list.PolicyListAdapter

class PoliciesListUpdater(private val activity: PoliciesActivity,private val policies: List<Policy>) : Runnable {


    override fun run() {

        // The layout manager is set before the adapter, and each assignment looks the RecyclerView
        // up again by its id.
        activity.findViewById<RecyclerView>(R.id.policies_recycler_view).layoutManager =
            LinearLayoutManager(activity)
        activity.findViewById<RecyclerView>(R.id.policies_recycler_view).adapter =
            PolicyListAdapter(policies)
    }
}
