/*
 * Lists policy summary entries in a RecyclerView, one row per Policy. onCreateViewHolder inflates
 * the summary row layout, and the holder caches its text views. onBindViewHolder fills those views
 * and attaches a SummaryClickListener. That listener hands the row's Policy to the constructor's
 * OnSummaryClickListener, which decides what a tap does.
 */
package app.insurance.agent.policy.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import app.agent.summary.Policy
import app.insurance.mahalaxmilife.R
import app.resources.ids.ViewIds

class SummaryListAdapter(val policyResponseList:List<Policy>,val onSummaryClickListener:OnSummaryClickListener):RecyclerView.Adapter<SummaryListAdapter.SummaryViewHolder>() {

    override fun getItemCount() =policyResponseList.size

    override fun onBindViewHolder(holder: SummaryViewHolder, position: Int) {
        val policy = policyResponseList.get(position)
        holder.nameView.text = policy.planName
        // The match is case-sensitive: "F" shows "First", but "f" or any value without an
        // uppercase F shows "Renewal".
        if(policy.installmentType.contains("F")){
            holder.installmentTypeView.text ="First"
        }
        else{
            holder.installmentTypeView.text ="Renewal"
        }
        // The term and pay-mode views are reused here to show the premium and the policy number.
        holder.termView.text ="Premium:  ${policy.premium}"
        holder.payModeView.text ="Policy No:  ${policy.policyNo}"
        holder.sumAssuredView.text = "SumAssured: ${policy.sumAssured}"
        holder.itemView.setOnClickListener(SummaryClickListener(this,policy))

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SummaryViewHolder {
        val view=     LayoutInflater.from(parent.context).inflate(R.layout.summary_policy_list_item,null)
        return SummaryViewHolder(view)
    }

    class SummaryViewHolder(itemView:View):RecyclerView.ViewHolder(itemView){
        val nameView=itemView.findViewById(ViewIds.tv_policy_name) as TextView
        val installmentTypeView=itemView.findViewById(ViewIds.tv_installment_type) as TextView
        val termView=itemView.findViewById(ViewIds.tv_policy_term) as TextView
        val payModeView=itemView.findViewById(ViewIds.tv_policy_paymode) as TextView
        val sumAssuredView=itemView.findViewById(ViewIds.tv_policy_sum) as TextView



    }
}
