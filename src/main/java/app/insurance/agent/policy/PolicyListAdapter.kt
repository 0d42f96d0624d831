/*
 * Lists policies in a RecyclerView using user_policy_list_item rows, and tapping a row opens that
 * policy's detail screen. onCreateViewHolder stores the parent's context and inflates a row whose
 * holder keeps its text views. onBindViewHolder writes the policy fields and attaches a
 * PolicyClickListener that reads the stored context, so binding relies on a row having been
 * created first.
 */
package app.insurance.agent.policy

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import app.insurance.mahalaxmilife.R

import app.agent.summary.Policy
import kotlinx.android.synthetic.main.user_policy_list_item.view.*

class PolicyListAdapter(private val policyResponseList: List<Policy>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // Set in onCreateViewHolder from the RecyclerView's context. Because it is lateinit, reading
    // it before that throws.
    lateinit var context: Context

    class PolicyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        internal val policyNoView: TextView
        internal val policyNameView: TextView
        internal val termView: TextView
        internal val payModeView: TextView
        internal val branchView: TextView
        internal val agentCodeView: TextView
        internal val sumAssuredView: TextView

        init {
            policyNoView = view.tv_policy_no
            policyNameView = view.tv_policy_name
            termView = view.tv_policy_term
            payModeView = view.tv_policy_paymode
            branchView = view.tv_policy_branch
            agentCodeView = view.tv_policyholder
            sumAssuredView = view.tv_policy_sum
        }
    }

    override fun getItemCount(): Int = policyResponseList.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val policyHolder: PolicyViewHolder = holder as PolicyViewHolder
        val item = policyResponseList[position]
        policyHolder.policyNoView.text = item.policyNo
        // Puts the serial number first, so serialNumber 3 with policyName "Endowment" shows as "3.
        // Endowment".
        policyHolder.policyNameView.text = "${item.serialNumber}. ${item.policyName}"
        policyHolder.termView.text = "Term:  " + item.term
        policyHolder.payModeView.text = "PayMode:  " + item.payMode
        // The branch and sum assured views are hidden on every bind, so this adapter leaves them
        // unused.
        policyHolder.branchView.visibility = View.GONE
        policyHolder.sumAssuredView.visibility = View.GONE
        policyHolder.agentCodeView.text = "Agent Code: " + item.agentCode + " "
        // Each bind sets a new listener that replaces the old one, so a recycled row opens the
        // policy now bound at its position.
        policyHolder.itemView.setOnClickListener(PolicyClickListener(this, item))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        context = parent.context
        val view = LayoutInflater.from(parent.context).inflate(R.layout.user_policy_list_item, null)
        return PolicyViewHolder(view)
    }
}
