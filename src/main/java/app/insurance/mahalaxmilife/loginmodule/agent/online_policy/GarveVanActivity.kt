/*
 * Lists online policies for the agent. Opening the screen shows a progress dialog that the user
 * cannot cancel. Each onResume starts a background coroutine that calls getOnlinePolicies with
 * this activity, and onPause cancels that coroutine. Through showPolicies in the companion, code
 * running off the main thread can hand a list of GarveVanResponse back by posting a
 * PolicyListRunnable to the UI thread.
 */
package app.insurance.mahalaxmilife.loginmodule.agent.online_policy

import android.app.ProgressDialog
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import app.insurance.mahalaxmilife.R
import app.agent.policies.getOnlinePolicies
import app.agent.policies.PolicyListRunnable
import app.garvevan.model.GarveVanResponse
import app.insurance.mahalaxmilife.loginmodule.agent.viewmodel.AgentViewModel
import java.io.IOException
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class GarveVanActivity : AppCompatActivity() {
    /**
     * This is lateinit and is set in onCreate, which always runs before onResume, so the catch
     * block there can reach it.
     */
    lateinit var progressDialog: ProgressDialog
    /**
     * Each onResume replaces this job. onPause cancels it, which depends on the lifecycle running
     * onResume before onPause.
     */
    private lateinit var job: Job
    val viewModel: AgentViewModel by lazy {
        ViewModelProvider.AndroidViewModelFactory.getInstance(application).create(AgentViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_online_policy)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        progressDialog = ProgressDialog.show(this@GarveVanActivity, "Loading", "Please Wait...")
        progressDialog.setCancelable(false)
        progressDialog.show()
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so coming back to the screen starts it again; onPause cancels
        // it. A failed connection dismisses the dialog, so it does not stay over the list.
        job = GlobalScope.launch {
            try {
                getOnlinePolicies(this@GarveVanActivity)
            } catch (e: IOException) {
                println(e)
                progressDialog.dismiss()
            }
        }
    }

    override fun onPause() {
        super.onPause()
        job.cancel()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    companion object {

        /**
         * This lives in the companion, so the target activity is passed in explicitly. The list
         * may be null, and it is handed to PolicyListRunnable unchanged, which then runs on the
         * main thread.
         */
        fun showPolicies(activity: GarveVanActivity, dataList: List<GarveVanResponse>?) {
            activity.runOnUiThread(PolicyListRunnable(activity, dataList))
        }
    }
}
