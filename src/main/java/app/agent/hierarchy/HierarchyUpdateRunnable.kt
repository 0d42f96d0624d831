/*
 * Applies the fetched hierarchy to AgentHierarchyActivity's screen, so it touches views and
 * belongs on the UI thread. The progress dialog is dismissed in both outcomes. A non-empty list
 * gets a vertical LinearLayoutManager and a HierarchyAdapter, while an empty list hides the
 * RecyclerView and shows tv_error instead.
 */
package app.agent.hierarchy

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.insurance.mahalaxmilife.loginmodule.agent.hierarchy.AgentHierarchyActivity
import app.resources.ids.ViewIds

class HierarchyUpdateRunnable(private val activity: AgentHierarchyActivity, private val hierarchyList: List<AgentHierarchy>) : Runnable {
    override fun run() {
        activity.progressDialog.dismiss()
        if (hierarchyList.isNotEmpty()) {
            activity.findViewById<RecyclerView>(ViewIds.recyclerView).layoutManager = LinearLayoutManager(activity)
            activity.findViewById<RecyclerView>(ViewIds.recyclerView).adapter = HierarchyAdapter(hierarchyList)
        } else {
            activity.findViewById<RecyclerView>(ViewIds.recyclerView).visibility = View.GONE
            activity.findViewById<AppCompatTextView>(ViewIds.tv_error).visibility = View.VISIBLE
        }
    }
}
