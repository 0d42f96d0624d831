/*
 * Opens PolicyDetailActivity for one tapped policy row and passes the Policy as the "policy"
 * extra. It uses the adapter's context, which PolicyListAdapter sets when it creates rows.
 */
package app.insurance.agent.policy

import android.content.Intent
import android.view.View

import app.agent.summary.Policy
import app.insurance.mahalaxmilife.loginmodule.agent.business_report.PolicyDetailActivity

class PolicyClickListener(private val adapter: PolicyListAdapter, private val policy: Policy) : View.OnClickListener {
    override fun onClick(v: View?) {
        val intent = Intent(adapter.context, PolicyDetailActivity::class.java)
        intent.putExtra("policy", policy)
        adapter.context.startActivity(intent)
    }
}
