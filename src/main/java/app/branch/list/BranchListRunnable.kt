/*
 * When run, this finds the activity's recycler view and gives it a vertical list layout and a
 * BranchAdapter over branches. branches must be non-null by then, or run throws.
 */
package app.branch.list

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.insurance.mahalaxmilife.branch.BranchActivity
import app.branch.model.Branch
import app.resources.ids.ViewIds

class BranchListRunnable(private val activity: BranchActivity, private val branches: List<Branch>?) :
    Runnable {
    override fun run() {
        val recyclerView: RecyclerView =
            activity.findViewById(ViewIds.recycler)
        recyclerView.layoutManager = LinearLayoutManager(activity)
        recyclerView.adapter = BranchAdapter(branches!!)

    }
}
