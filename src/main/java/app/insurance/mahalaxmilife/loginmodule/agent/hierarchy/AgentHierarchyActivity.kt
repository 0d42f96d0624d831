/*
 * Shows the agent hierarchy screen. onCreate starts HierarchyFetchCoroutine.fetch on a GlobalScope
 * coroutine and puts up a non-cancelable progress dialog, while updateHierarchy hands a list of
 * AgentHierarchy to HierarchyUpdateRunnable on the UI thread. The coroutine's Job is kept so
 * onDestroy can cancel the load, and an IOException from the fetch dismisses the dialog.
 */
package app.insurance.mahalaxmilife.loginmodule.agent.hierarchy

import android.app.ProgressDialog
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import app.agent.hierarchy.AgentHierarchy
import app.agent.hierarchy.HierarchyFetchCoroutine
import app.agent.hierarchy.HierarchyUpdateRunnable
import app.insurance.mahalaxmilife.R
import app.insurance.mahalaxmilife.loginmodule.agent.viewmodel.AgentViewModel
import java.io.IOException
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class AgentHierarchyActivity : AppCompatActivity() {

    /**
     * Created on first access straight from the factory, so it lives outside the activity's
     * ViewModelStore and is not kept when the activity is recreated.
     */
    val agentViewModel: AgentViewModel by lazy {
        ViewModelProvider.AndroidViewModelFactory(this.application).create(AgentViewModel::class.java)
    }

    lateinit var progressDialog: ProgressDialog
    private lateinit var job: Job

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_agent_hierarchy)

        supportActionBar!!.setDisplayHomeAsUpEnabled(true)

        // onDestroy cancels the load. A failed connection dismisses the dialog.
        job = GlobalScope.launch {
            try {
                HierarchyFetchCoroutine(this@AgentHierarchyActivity).fetch()
            } catch (e: IOException) {
                println(e)
                // Posted, so it runs after onCreate has made the dialog.
                runOnUiThread { progressDialog.dismiss() }
            }
        }

        progressDialog = ProgressDialog.show(this, "Loading", "Please Wait...")
        // In this file the dialog is dismissed only when the fetch throws an IOException, and back
        // cannot close it.
        progressDialog.setCancelable(false)
        progressDialog.show()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancellation is cooperative, so fetch stops only at a suspension point that checks for
        // it.
        job.cancel()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    companion object {
        @JvmStatic
        fun updateHierarchy(activity: AgentHierarchyActivity, hierarchyList: List<AgentHierarchy>) {
            // runOnUiThread runs the runnable at once when called on the UI thread and posts it
            // otherwise, so callers may use any thread.
            activity.runOnUiThread(HierarchyUpdateRunnable(activity, hierarchyList))
        }
    }
}
