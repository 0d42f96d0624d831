/*
 * Click handler for each policy row that opens PolicyDetailActivity with the row's Policy as the
 * "policy" extra, started through the adapter's context.
 */
package app.insurance.agent.policy.adapter

import android.content.Intent
import android.view.View

import app.agent.summary.Policy
import app.insurance.mahalaxmilife.loginmodule.agent.business_report.PolicyDetailActivity

class PolicyClickListener(val adapter: PolicyListAdapter,val policy: Policy):View.OnClickListener {
    override fun onClick(v: View?) {
        val intent =Intent(adapter.context,PolicyDetailActivity::class.java)
        intent.putExtra("policy",policy)
        adapter.context.startActivity(intent)
    }
}
