/*
 * Runnable that fetchDueData posts with runOnUiThread. A non-empty list gets a vertical
 * LinearLayoutManager and a new DueListAdapter, and tv_error is hidden. An empty list only makes
 * tv_error visible.
 */
package app.insurance.agent.duepayment

import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import app.insurance.mahalaxmilife.loginmodule.agent.duepayment.DuePaymentAgentActivity
import kotlinx.android.synthetic.main.activity_due_payment_agent.*

class DueListUpdater(private val activity: DuePaymentAgentActivity, private val policies:List<DueItem>): Runnable {
        override fun run() {
            if (policies.size > 0) {
                activity.due_recycler_view.layoutManager = LinearLayoutManager(activity)
                activity.due_recycler_view.adapter = DueListAdapter(policies)
                activity.tv_error.visibility = View.GONE
            } else {
                activity.tv_error.visibility = View.VISIBLE
            }
        }
}
