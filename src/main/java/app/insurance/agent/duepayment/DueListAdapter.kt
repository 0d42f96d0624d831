/*
 * Shows pending renewal items in a RecyclerView, with one due_date_list_item row per DueItem.
 * onCreateViewHolder inflates a row and its holder caches the text views. onBindViewHolder fills
 * those views from the item at that position and puts a label in front of most values. The list is
 * a public var, and the item count reads it on every call.
 */
package app.insurance.agent.duepayment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import app.insurance.mahalaxmilife.R
import kotlinx.android.synthetic.main.due_date_list_item.view.*

class DueListAdapter(var duePaymentList: List<DueItem>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    // tv_policy_term, tv_policy_paymode, tv_policy_branch and tv_policyholder are reused here to
    // show the installment, client ID, next due date and agent code.
    class DueViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        internal val policyNoView: TextView = itemView.tv_policy_no
        internal val policyNameView: TextView = itemView.tv_policy_name
        internal val termView: TextView = itemView.tv_policy_term
        internal val payModeView: TextView = itemView.tv_policy_paymode
        internal val branchView: TextView = itemView.tv_policy_branch
        internal val agentCodeView: TextView = itemView.tv_policyholder
        internal val sumAssuredView: TextView = itemView.tv_policy_sum
        internal val phoneView: TextView = itemView.tv_phone
    }

    override fun getItemCount(): Int = duePaymentList.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val policyHolder: DueViewHolder = holder as DueViewHolder
        val item = duePaymentList[position]
        policyHolder.policyNoView.text = item.policyNumber
        policyHolder.policyNameView.text = item.productName.toString()
        // String concatenation turns a null value into the text "null", so a missing premiumAmount
        // shows as "Amount: null".
        policyHolder.termView.text = "Installment:  " + item.installment
        policyHolder.payModeView.text = "Client ID:  " + item.clientId
        policyHolder.branchView.text = "Next Due Date: " + item.renewalDeadlineDate
        policyHolder.sumAssuredView.text = "Amount: " + item.premiumAmount
        policyHolder.agentCodeView.text = "AgentCode: " + item.agentCode
        policyHolder.phoneView.text  = "Phone: " + item.mobileNo
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The row is inflated without a parent and is not attached here, because RecyclerView adds
        // it to the list itself.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.due_date_list_item, null)
        return DueViewHolder(view)
    }
}
