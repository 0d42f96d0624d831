/*
 * Shows a list of Branch records as rows built from the branch_item layout, one row per list
 * entry. onCreateViewHolder inflates a row, and its holder looks up five text views once.
 * onBindViewHolder then fills those views from the branch at the given position.
 */
package app.branch.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.insurance.mahalaxmilife.R
import app.branch.model.Branch
import app.resources.ids.ViewIds

class BranchAdapter constructor(var branchList: List<Branch>) :
    RecyclerView.Adapter<BranchAdapter.BranchViewHolder>() {
    override fun getItemCount(): Int = branchList.size

    override fun onBindViewHolder(holder: BranchViewHolder, position: Int) {
        // position ranges over 0 until branchList.size, which is the count getItemCount reports.
        val branch = branchList[position]
        holder.nameView.text = branch.branchName
        holder.addressView.text = branch.branchAdd
        holder.managerView.text = branch.branchMng
        holder.phoneView.text = branch.tel

        // A field equal to the empty string hides its row view instead of showing a blank line. A
        // recycled row shows again the views an earlier branch hid.
        holder.addressView.visibility = if (branch.branchAdd.equals("")) View.GONE else View.VISIBLE
        holder.nameView.visibility = if (branch.branchName.equals("")) View.GONE else View.VISIBLE
        holder.managerView.visibility = if (branch.branchMng.equals("")) View.GONE else View.VISIBLE
        holder.emailView.text = branch.email
        holder.phoneView.visibility = if (branch.tel.equals("")) View.GONE else View.VISIBLE
        holder.emailView.visibility = if (branch.email.equals("")) View.GONE else View.VISIBLE
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BranchViewHolder {
        // attachToRoot is false because RecyclerView adds the row itself; passing parent still
        // lets the layout's own size parameters apply.
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.branch_item, parent, false)
        return BranchViewHolder(view)
    }

    /**
     * Each holder finds its views once, so binding a recycled row only sets text and visibility.
     */
    inner class BranchViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val nameView: TextView = itemView.findViewById(ViewIds.title)
        val addressView: TextView = itemView.findViewById(ViewIds.address)
        val phoneView: TextView = itemView.findViewById(ViewIds.phone)
        val managerView: TextView = itemView.findViewById(ViewIds.manager)
        val emailView: TextView = itemView.findViewById(ViewIds.email)
    }
}
