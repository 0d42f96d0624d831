/*
 * Opens a non-cancelable progress dialog as soon as it is created and starts PoliciesDataLoader in
 * a GlobalScope coroutine, handing it the activity itself. The loader can therefore reach the
 * intent extras and the internal progressDialog and viewModel. onStop cancels the job.
 */
package app.insurance.mahalaxmilife.loginmodule.agent.business_report

import android.app.ProgressDialog
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import app.insurance.mahalaxmilife.R
import app.insurance.agent.policy.loader.PoliciesDataLoader
import app.insurance.mahalaxmilife.loginmodule.agent.viewmodel.AgentViewModel
import java.io.IOException
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class AgentPoliciesActivity : AppCompatActivity() {

    /**
     * Assigned in onCreate, which the lifecycle always runs before onStop, so the cancel there
     * never sees it uninitialized.
     */
    private lateinit var job: Job
    internal val viewModel: AgentViewModel by lazy {
        return@lazy ViewModelProvider.AndroidViewModelFactory(application).create(AgentViewModel::class.java)
    }
    internal lateinit var progressDialog: ProgressDialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_agent_policies)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)

        progressDialog = ProgressDialog.show(this, "Loading", "Please Wait...")
        progressDialog.setCancelable(false)
        progressDialog.show()
        // The load starts only in onCreate, so coming back after onStop's cancel does not restart
        // it.
        job = GlobalScope.launch {
            try {
                PoliciesDataLoader(this@AgentPoliciesActivity).load()
            } catch (e: IOException) {
                println(e)
                progressDialog.dismiss()
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> onBackPressed()
            else -> return super.onOptionsItemSelected(item)
        }
        return true
    }

    override fun onStop() {
        super.onStop()
        job.cancel()
    }
}
