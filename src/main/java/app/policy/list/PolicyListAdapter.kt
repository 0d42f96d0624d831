/*
 * Binds a fixed list of Policy objects to RecyclerView rows, one row per entry. onCreateViewHolder
 * inflates the row layout and records the parent's context. onBindViewHolder fills the text views
 * and attaches a PolicyClickListener, which later reads that context to start the detail screen.
 * So the context field is shared state that a create call has to set before any click.
 */
package app.policy.list

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.agent.summary.Policy
import app.insurance.mahalaxmilife.R
import app.resources.ids.ViewIds

class PolicyListAdapter(
    val policies: List<Policy>
) : RecyclerView.Adapter<PolicyListAdapter.PolicyViewHolder>() {

    override fun getItemCount(): Int {
        return policies.size
    }

    override fun onBindViewHolder(holder: PolicyViewHolder, position: Int) {
        val policy = policies[position]

        holder.policyNoView.text = policy.policyNo
        // Title joins serial and name, e.g. serialNumber 3 and policyName "Plan A" give "3. Plan A".
        holder.policyNameView.text = "${policy.serialNumber}. ${policy.policyName}"
        holder.termView.text = "Term:  ${policy.term}"
        holder.payModeView.text = "PayMode:  ${policy.payMode}"
        holder.sumAssuredView.text = "SumAssured: ${policy.sumAssured}"
        // Shown as plain digits through toString, with no label, unlike the other fields.
        holder.policyholderView.text = policy.policyHolderId.toString()
        holder.itemView.setOnClickListener(PolicyClickListener(this,policy))
    }

    /**
     * Set from the parent on each view holder creation; a click can only come from a row that was
     * created first, so it is set by then.
     */
    lateinit var context: Context

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PolicyViewHolder {
        context = parent.context
        val view = LayoutInflater.from(parent.context).inflate(R.layout.user_policy_list_item, null)
        return PolicyViewHolder(view)
    }

    class PolicyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val policyNoView: TextView = itemView.findViewById(ViewIds.tv_policy_no)
        val policyNameView: TextView = itemView.findViewById(ViewIds.tv_policy_name)
        val policyholderView: TextView = itemView.findViewById(ViewIds.tv_policyholder)
        val termView = itemView.findViewById<TextView>(ViewIds.tv_policy_term)
        val payModeView = itemView.findViewById<TextView>(ViewIds.tv_policy_paymode)
        val branchView = itemView.findViewById<TextView>(ViewIds.tv_policy_branch)
        val sumAssuredView = itemView.findViewById<TextView>(ViewIds.tv_policy_sum)
    }


}
