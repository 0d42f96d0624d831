/*
 * Displays a list of AgentHierarchy entries in a RecyclerView, one agent_hierarchy_item row per
 * entry. onCreateViewHolder inflates a row, and HierarchyViewHolder looks up its seven TextViews
 * once. onBindViewHolder then only writes labelled text into those cached views for the entry at
 * the given position. The list is fixed when the adapter is built, and the adapter never modifies
 * it.
 */
package app.agent.hierarchy

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.insurance.mahalaxmilife.R
import app.resources.ids.ViewIds

class HierarchyAdapter(private val agentHierarchyList: List<AgentHierarchy>) : RecyclerView.Adapter<HierarchyAdapter.HierarchyViewHolder>() {
    override fun getItemCount(): Int {
        return agentHierarchyList.size
    }

    override fun onBindViewHolder(holder: HierarchyViewHolder, position: Int) {
        val hierarchyItem = agentHierarchyList[position]

        holder.agentCodeView.text = "Agent Code: "+hierarchyItem.agentCode
        holder.nameView.setText("Name: "+hierarchyItem.name)
        holder.licenseView.text = "Lisence: "+hierarchyItem.license
        // The entry's level is written into the view held as superiorIdView.
        holder.superiorIdView.text = "Level: "+hierarchyItem.level
        holder.activeView.text = "Status: "+hierarchyItem.status

        // An entry whose level starts with "0", such as level "0", gets no parent lines. The
        // parent views are set to empty text rather than left alone because a recycled row may
        // still show the parent text of an earlier entry.
        if (hierarchyItem.level.startsWith("0")){
            holder.parentCodeView.text = ""
            holder.parentNameView.text = ""
        }else{
            holder.parentCodeView.text = "ParentCode: "+hierarchyItem.parentCode
            holder.parentNameView.text = "ParentName: "+hierarchyItem.parentName
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HierarchyViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.agent_hierarchy_item, null)
        return HierarchyViewHolder(view)
    }

    class HierarchyViewHolder(view: View): RecyclerView.ViewHolder(view) {
        val agentCodeView: TextView = itemView.findViewById(ViewIds.tv_agent_code)
        val nameView: TextView = itemView.findViewById(ViewIds.tv_agent_name)
        val licenseView: TextView = itemView.findViewById(ViewIds.tv_agent_lisence)
        val superiorIdView: TextView = itemView.findViewById(ViewIds.tv_agent_superior_id)
        val activeView: TextView = itemView.findViewById(ViewIds.tv_active)
        val parentCodeView: TextView = itemView.findViewById(ViewIds.tv_parent_code)
        val parentNameView: TextView = itemView.findViewById(ViewIds.tv_parent_name)
    }
}
