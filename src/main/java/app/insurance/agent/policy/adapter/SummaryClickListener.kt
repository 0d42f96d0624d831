/*
 * Forwards a tapped summary row's Policy to the OnSummaryClickListener the adapter was built with.
 */
package app.insurance.agent.policy.adapter

import android.view.View

import app.agent.summary.Policy

class SummaryClickListener(val adapter:SummaryListAdapter, val policy:Policy):View.OnClickListener {
    override fun onClick(v: View?) {
        adapter.onSummaryClickListener.onSummaryClick(policy)
    }
}
