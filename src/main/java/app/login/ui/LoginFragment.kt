/*
 * Shows the login form and checks that the policy number and password fields are filled in. When
 * both are filled, it shows a modal progress dialog and runs doLogin in a coroutine. The
 * coroutine's Job is kept so that onDestroyView can cancel it. The dialog is built in onCreate, so
 * it exists before any click listener set in onViewCreated can fire. A second button opens
 * RegistrationActivity.
 */
package app.login.ui

import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.insurance.mahalaxmilife.R
import app.insurance.mahalaxmilife.loginmodule.login.view_model.AuthViewModel
import app.insurance.mahalaxmilife.loginmodule.user.registration.RegistrationActivity
import app.resources.ids.ViewIds
import com.google.android.material.textfield.TextInputEditText
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class LoginFragment : Fragment() {

    /**
     * Created on first access from the host activity's Application; activity!! throws if it is
     * first read while the fragment is detached.
     */
    internal val viewModel: AuthViewModel by lazy {
        ViewModelProvider.AndroidViewModelFactory(activity!!.application).create(AuthViewModel::class.java)
    }

    lateinit var progressDialog: ProgressDialog
    /**
     * Reassigned on each valid submit, so it refers only to the most recently started login.
     */
    private var job: Job? = null


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_user_login, container, false)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.findViewById<Button>(ViewIds.btn_submit).setOnClickListener {

            val username = requireView().findViewById<TextInputEditText>(ViewIds.et_username)
            var isValid = true

            // The checks run in order: an empty username returns before the password is read, so
            // when both fields are empty only the username shows an error.
            if (username.text!!.isEmpty()) {
                username.error = "Please Enter Policy Number"
                isValid = false
            } else {
                val password = requireView().findViewById<TextInputEditText>(ViewIds.et_user_password)
                if (password.text!!.isEmpty()) {
                    // Clears a username error left by an earlier submit with an empty username.
                    username.error = null
                    password.error = "Please Enter Password"
                    isValid = false
                }
            }
            if (isValid) {
                // setCancelable(false) in onCreate keeps the dialog open against back presses and
                // outside touches.
                progressDialog.show()
                // onDestroyView cancels the login work, so no response reaches a detached fragment.
                job = GlobalScope.launch {
                    doLogin()
                }

            }

        }
        view.findViewById<Button>(ViewIds.btn_register).setOnClickListener {
            // Navigate to RegistrationActivity
            val intent = Intent(context, RegistrationActivity::class.java)
            startActivity(intent)
        }
    }



    override fun onDestroyView() {
        super.onDestroyView()
        job?.cancel()

    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Built here rather than in onViewCreated, so the lateinit field is set before any submit
        // click can reach show().
        progressDialog = ProgressDialog(activity)
        progressDialog.setTitle("Logging In")
        progressDialog.setMessage("Please Wait...")
        progressDialog.setCancelable(false)
    }

    /**
     * Posts to the UI thread so that background coroutines can call it; activity!! throws if the
     * fragment is detached.
     */
    fun showMessage(msg: String) {
        this.activity!!.runOnUiThread(ToastRunnable(this, msg))
    }
}
