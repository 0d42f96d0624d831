/*
 * Runnable that fills DownlinePolicyActivity's downline_recycler_view with a new PolicyListAdapter
 * when the policies are non-empty, and otherwise shows tv_error. Unlike DueListUpdater, it never
 * hides tv_error.
 */
package app.insurance.agent.policy

import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import app.agent.summary.Policy
import app.insurance.mahalaxmilife.loginmodule.agent.downline.DownlinePolicyActivity
import kotlinx.android.synthetic.main.activity_downline_policy.*

class DownlinePolicyUpdater(private val activity: DownlinePolicyActivity, private val policies: List<Policy>): Runnable {
    override fun run() {
        if (policies.isNotEmpty()){
            activity.downline_recycler_view.layoutManager = LinearLayoutManager(activity)
            activity.downline_recycler_view.adapter = PolicyListAdapter(policies)
        } else activity.tv_error.visibility = View.VISIBLE
    }
}
