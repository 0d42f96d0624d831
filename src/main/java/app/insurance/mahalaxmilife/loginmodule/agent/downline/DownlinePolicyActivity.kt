/*
 * Fetches the policies pending renewal for the stored agent and hands the result to
 * DownlinePolicyUpdater on the UI thread. onCreate shows a progress dialog that cannot be
 * cancelled, then launches a coroutine. The coroutine builds AgentCredentials from the
 * "agent_code" and "password" preferences and awaits the API call. A success posts the response
 * body to the updater through runOnUiThread. An IO failure, an error response and a success each
 * dismiss the dialog, and the action-bar up arrow acts as back.
 */
package app.insurance.mahalaxmilife.loginmodule.agent.downline

import android.app.ProgressDialog
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import app.network.ApiFactory
import app.network.AppPrefs
import app.insurance.mahalaxmilife.R
import app.insurance.agent.policy.DownlinePolicyUpdater
import app.insurance.mahalaxmilife.loginmodule.agent.viewmodel.AgentViewModel
import app.login.model.AgentCredentials
import com.google.gson.Gson
import java.io.IOException
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class DownlinePolicyActivity : AppCompatActivity() {
    private val agentViewModel by lazy {
        ViewModelProvider.AndroidViewModelFactory.getInstance(application)
            .create(AgentViewModel::class.java)
    }

    private lateinit var progressDialog: ProgressDialog
    private lateinit var job: Job

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_downline_policy)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        progressDialog = ProgressDialog.show(this, "Loading", "Please Wait...")
        // Not cancelable, so the back key cannot dismiss the dialog while the request is loading.
        progressDialog.setCancelable(false)
        progressDialog.show()

        // The request runs off the main thread; onDestroy cancels this job, so closing the screen
        // stops the fetch and the later update.
        job = GlobalScope.launch {
            // This is the first access to the lazy view model, so it is created here on the
            // coroutine's background thread.
            agentViewModel.run {

                // getString defaults to null, so either value is null when that preference was
                // never stored.
                val agent =
                    AgentCredentials(
                        AppPrefs.pref.getString("agent_code", null),
                        AppPrefs.pref.getString("password", null)
                    )
                // On IOException the coroutine returns at once, so the response checks below never
                // run.
                val response = try {
                    ApiFactory.createTokenApi().getRenewalPendingPoliciesForAgent(agent).await()
                } catch (e: IOException) {
                    println(e)
                    progressDialog.dismiss()
                    return@launch
                }

                // isSuccessful holds for HTTP status codes 200 to 299.
                if (response.isSuccessful) {
                    progressDialog.dismiss()
                    val gson = Gson()
                    // The body is serialized to JSON only for printing; the original object goes
                    // to the updater. The !! throws if the body is null.
                    val downlineResponse = gson.toJson(response.body()!!)
                    println(downlineResponse)

                    /**Updates DownlinePolicy in caller class*/
                    runOnUiThread(DownlinePolicyUpdater(this@DownlinePolicyActivity, response.body()!!))
                } else {
                    println(response.errorBody()!!.string())
                    progressDialog.dismiss()
                }
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId

        // This is the up arrow enabled in onCreate.
        if (id == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }


    override fun onDestroy() {
        super.onDestroy()
        job.cancel()
    }
}
