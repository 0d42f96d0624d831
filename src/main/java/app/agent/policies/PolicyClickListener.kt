/*
 * When a list row is tapped, opens the detail screen for that row's policy. It passes the policy
 * as the "policy" extra and starts the activity through the adapter's context.
 */
package app.agent.policies

import android.content.Intent
import android.view.View
import app.insurance.mahalaxmilife.loginmodule.agent.online_policy.GarveVanDetailActivity
import app.garvevan.model.GarveVanResponse

class PolicyClickListener(
    private val policyListAdapter: PolicyListAdapter,
    private val policy: GarveVanResponse
) : View.OnClickListener {

    override fun onClick(view: View) {
        val i = Intent(policyListAdapter.context, GarveVanDetailActivity::class.java)
        i.putExtra("policy", policy)
        policyListAdapter.context.startActivity(i)
    }
}
