/*
 * Shows a fixed list of Policy objects in a RecyclerView, one row per entry. onCreateViewHolder
 * inflates the row layout and captures the parent's context. The holder looks up its text views
 * once, and onBindViewHolder fills them from the Policy at that position. It also attaches a
 * PolicyClickListener, which later uses the captured context to open the detail screen.
 */
package app.insurance.agent.policy.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import app.agent.summary.Policy
import app.insurance.mahalaxmilife.R
import app.resources.ids.ViewIds

class PolicyListAdapter(val policyResponseList:List<Policy>):RecyclerView.Adapter<PolicyListAdapter.PolicyViewHolder>() {
   /**
    * Assigned in onCreateViewHolder. RecyclerView creates a holder before it binds one, so this is
    * set before any row click reads it.
    */
   lateinit var context:Context
    override fun getItemCount() =policyResponseList.size

    override fun onBindViewHolder(holder: PolicyViewHolder, position: Int) {
        val policy = policyResponseList.get(position)
        holder.policyNoView.text = policy.policyNo
        // For example, serialNumber 3 and policyName "Endowment" show as "3. Endowment".
        holder.policyNameView.text = "${policy.serialNumber}. ${policy.policyName}"
        holder.termView.text ="Term:  ${policy.term}"
        holder.payModeView.text ="PayMode:  ${policy.payMode}"
        holder.branchView.text = "${policy.branchName}  (${policy.branchCode})"
        holder.sumAssuredView.text = "SumAssured: ${policy.sumAssured}"
        holder.policyHolderView.text = "${policy.policyHolderId}"

        // A new listener is set on each bind, so a recycled row opens the policy it now shows.
        holder.itemView.setOnClickListener(PolicyClickListener(this,policy))



    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PolicyViewHolder {
        this.context = parent.context
        val view=     LayoutInflater.from(parent.context).inflate(R.layout.user_policy_list_item,null)
        return PolicyViewHolder(view)
    }

    class PolicyViewHolder(itemView:View):RecyclerView.ViewHolder(itemView){
        val policyNoView=itemView.findViewById(ViewIds.tv_policy_no) as TextView
        val policyNameView=itemView.findViewById(ViewIds.tv_policy_name) as TextView
        val termView=itemView.findViewById(ViewIds.tv_policy_term) as TextView
        val payModeView=itemView.findViewById(ViewIds.tv_policy_paymode) as TextView
        val branchView=itemView.findViewById(ViewIds.tv_policy_branch) as TextView
        val policyHolderView=itemView.findViewById(ViewIds.tv_policyholder) as TextView
        val sumAssuredView=itemView.findViewById(ViewIds.tv_policy_sum) as TextView



    }
}
