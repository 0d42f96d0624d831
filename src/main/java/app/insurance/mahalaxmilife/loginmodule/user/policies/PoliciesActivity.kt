/*
 * Shows the signed-in client's policies. On creation it reads the stored client id, wraps it in a
 * ClientRequest and starts a background coroutine that runs FetchPoliciesCoroutine with this
 * activity. showPolicies takes a policy list from a background thread and posts a
 * PoliciesListUpdater to the UI thread.
 */
package app.insurance.mahalaxmilife.loginmodule.user.policies

import android.content.SharedPreferences
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import app.insurance.mahalaxmilife.R
import app.insurance.mahalaxmilife.loginmodule.user.view_model.UserViewModel
import app.network.AppPrefs
import app.agent.summary.Policy
import app.ui.policies.ClientRequest
import app.ui.policies.FetchPoliciesCoroutine
import app.ui.policies.PoliciesListUpdater
import java.io.IOException
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class PoliciesActivity : AppCompatActivity() {
    
    /**
     * Created on first access by calling the application factory's create directly rather than
     * going through a ViewModelProvider, so each activity instance gets its own UserViewModel.
     */
    internal val userViewModel : UserViewModel by lazy {
        ViewModelProvider.AndroidViewModelFactory.getInstance(application).create(UserViewModel::class.java)
    }
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_policies)

        val sharedPreferences: SharedPreferences = AppPrefs.pref
        // This is null when no client id has been stored, and the null goes into the request
        // unchanged.
        var clientId = sharedPreferences.getString("client_id", null)
        
        var clientReqObj = ClientRequest(clientId)
        
        // Loads the client's policies in the background and hands them to the UI
        GlobalScope.launch {
            try {
                FetchPoliciesCoroutine(this@PoliciesActivity, clientReqObj).fetch()
            } catch (e: IOException) {
                // Only IOException is caught and printed, so the screen keeps whatever the layout
                // shows.
                println(e)
            }
        }
    }
    
    companion object {
        /**
         * This is called from the background coroutine, so the list update is posted to the UI
         * thread.
         */
        fun showPolicies(activity: PoliciesActivity, data: List<Policy>) {
            // runOnUiThread runs the updater at once if the caller is already on the main thread,
            // and otherwise queues it there.
            val task = PoliciesListUpdater(activity, data)
            activity.runOnUiThread(task)
        }
    }
}
