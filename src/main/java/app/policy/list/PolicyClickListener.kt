/*
 * Click handler for one policy row: opens PolicyDetailActivity with the row's Policy under
 * "policy" and "USER" set to true, started from the adapter's context.
 */
package app.policy.list

import android.content.Intent
import android.view.View
import app.agent.summary.Policy
import app.insurance.mahalaxmilife.loginmodule.agent.business_report.PolicyDetailActivity

class PolicyClickListener(
    private val adapter: PolicyListAdapter,
    private val policy: Policy,

    ) : View.OnClickListener {
    override fun onClick(v: View?) {

        val intent = Intent(adapter.context, PolicyDetailActivity::class.java)
        intent.putExtra("policy",policy)
        intent.putExtra("USER",true)
        adapter.context.startActivity(intent)

    }
}
