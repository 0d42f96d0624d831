/*
 * Shows each policy from a fixed list as a row of labelled text fields, and makes each row open
 * that policy's detail screen. onCreateViewHolder inflates the row layout and keeps the parent's
 * context, which PolicyClickListener later uses to start the detail activity. onBindViewHolder
 * fills a recycled holder from the policy at its position and gives the row a fresh click listener
 * bound to that policy.
 */
package app.agent.policies

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.insurance.mahalaxmilife.R
import app.garvevan.model.GarveVanResponse
import app.resources.ids.ViewIds

class PolicyListAdapter(private val policyResponseList: List<GarveVanResponse>) : RecyclerView.Adapter<PolicyListAdapter.PolicyViewHolder>() {
    override fun getItemCount(): Int {
        return policyResponseList.size
    }

    /**
     * Set only in onCreateViewHolder, so reading it before the first row is created throws
     * UninitializedPropertyAccessException.
     */
    lateinit var context: Context

    override fun onBindViewHolder(holder: PolicyViewHolder, position: Int) {
        val policy = policyResponseList[position]
        holder.policyNo.text = policy.registerNo
        // If fullName is null, toString makes the row show the word null instead of failing.
        holder.policyName.text = policy.fullName.toString()
        holder.policyTerm.text = "Payment Status:  " + policy.paymentStatus
        // Every row hides the paymode field, and the branch field below shows the creation date
        // instead.
        holder.paymode.visibility = View.GONE
        // Requires a non-null createdDate of at least ten characters, and keeps the year-month-day
        // part, characters 0 through 9.
        holder.branch.text = "Date: " + policy.createdDate!!.substring(0, 10)
        holder.policyHolder.text = "Premium: " + policy.premium
        holder.policySum.text = "Status: " + policy.applicationStatus

        holder.itemView.setOnClickListener(PolicyClickListener(this, policy))
    }

    override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
    ): PolicyViewHolder {
        context = parent.context
        // With a null parent, the layout parameters from the item's root element are not applied.
        val v = LayoutInflater.from(parent.context).inflate(R.layout.user_policy_list_item, null)

        return PolicyViewHolder(v)
    }

    class PolicyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val policySum: TextView = itemView.findViewById(ViewIds.tv_policy_sum)
        val policyHolder: TextView = itemView.findViewById(ViewIds.tv_policyholder)
        val branch: TextView = itemView.findViewById(ViewIds.tv_policy_branch)
        val paymode: TextView = itemView.findViewById(ViewIds.tv_policy_paymode)
        val policyTerm: TextView = itemView.findViewById(ViewIds.tv_policy_term)
        val policyName: TextView = itemView.findViewById(ViewIds.tv_policy_name)
        val policyNo: TextView = itemView.findViewById(ViewIds.tv_policy_no)
    }
}
