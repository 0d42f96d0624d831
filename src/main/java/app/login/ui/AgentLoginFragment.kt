/*
 * Validates the agent code and password when submit is tapped, then shows a blocking progress
 * dialog and calls verifyAgent in a coroutine off the main thread. The coroutine's outcomes come
 * back to the UI thread. Success stores the credentials and session and swaps to the dashboard,
 * while each handled failure shows a toast through showMessage, which also dismisses the dialog.
 * The dialog is built in onCreate before any tap can reach it, and the job is kept so
 * onDestroyView can cancel a call still waiting.
 */
package app.login.ui

import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.Toast
import androidx.fragment.app.Fragment
import app.insurance.mahalaxmilife.R
import app.insurance.mahalaxmilife.loginmodule.agent.AgentDashboardActivity
import app.login.model.AgentLoginRequest
import app.network.ApiFactory
import app.network.AppPrefs
import app.resources.ids.ViewIds
import com.google.android.material.textfield.TextInputEditText
import java.io.IOException
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The "Agent" tab of the login screen: verifies the agent code and password with verifyagent and
 * opens AgentDashboardActivity.
 */
class AgentLoginFragment : Fragment() {

    lateinit var progressDialog: ProgressDialog
    private var job: Job? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_agent_login, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.findViewById<Button>(ViewIds.btn_submit).setOnClickListener {

            val agentCode = requireView().findViewById<TextInputEditText>(ViewIds.et_username)
            val password = requireView().findViewById<TextInputEditText>(ViewIds.et_password)
            var isValid = true

            // Only the first empty field gets an error, as on the policyholder tab.
            if (agentCode.text!!.isEmpty()) {
                agentCode.error = "Please Enter Agent Code"
                isValid = false
            } else if (password.text!!.isEmpty()) {
                agentCode.error = null
                password.error = "Please Enter Password"
                isValid = false
            }
            if (isValid) {
                // The dialog was made non-cancelable in onCreate, so it stays up until
                // doAgentLogin dismisses it.
                progressDialog.show()
                val request = AgentLoginRequest(agentCode.text.toString(), password.text.toString())
                // GlobalScope.launch without a dispatcher runs on a background pool, which is why
                // every UI change in doAgentLogin goes through runOnUiThread.
                job = GlobalScope.launch {
                    doAgentLogin(request)
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancelling interrupts a pending await with a cancellation exception, which is not an
        // IOException, so no toast is attempted for a closed view.
        job?.cancel()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        progressDialog = ProgressDialog(activity)
        progressDialog.setTitle("Logging In")
        progressDialog.setMessage("Please Wait...")
        progressDialog.setCancelable(false)
    }

    /**
     * A response code of "100" accepts the login: the code, password and mobile number are saved
     * for the agent screens, the agent becomes the session and the dashboard opens.
     */
    private suspend fun doAgentLogin(request: AgentLoginRequest) {
        val response = try {
            // Only connection failures arrive as IOException; an HTTP error status comes back as
            // an unsuccessful response handled below.
            ApiFactory.createTokenApi().verifyAgent(request).await()!!
        } catch (e: IOException) {
            showMessage(e.message.toString())
            return
        }
        if (response.isSuccessful) {
            val agent = response.body()!!
            // A null responseCode compares unequal and is treated as a refusal.
            if (agent.responseCode.equals("100")) {
                // commit writes synchronously, which is acceptable off the main thread and means
                // the saved values exist before the dashboard opens.
                AppPrefs.pref.edit()
                    .putString("agent_code", request.AgentCode)
                    .putString("password", request.UserPwd)
                    .putString("mobile_number", agent.mobile)
                    .commit()
                AppPrefs.session = agent
                activity!!.runOnUiThread {
                    progressDialog.dismiss()
                    startActivity(Intent(context, AgentDashboardActivity::class.java))
                    activity!!.finish()
                }
            } else {
                showMessage(agent.responseDescription!!)
            }
        } else {
            showMessage(response.errorBody()!!.string())
        }
    }

    fun showMessage(msg: String) {
        this.activity!!.runOnUiThread {
            progressDialog.dismiss()
            Toast.makeText(activity!!, msg, Toast.LENGTH_LONG).show()
        }
    }
}
