/*
 * Reads the policy number, date of birth and password from the registration form, trimmed, and
 * sends them as a RegisterRequest through the token API, suspending until the reply arrives. A
 * successful reply's body goes to RegistrationActivity.showSubmitResult; a failed one dismisses
 * the progress dialog and toasts the HTTP message.
 */
package app.registration

import android.widget.Toast
import app.network.ApiFactory
import app.insurance.mahalaxmilife.loginmodule.user.registration.RegistrationActivity
import app.registration.model.RegisterRequest
import app.resources.ids.ViewIds
import com.google.android.material.textfield.TextInputEditText

class SubmitRegistrationCoroutine(
    private val activity: RegistrationActivity
) {


    suspend fun submit() {
        val policyNo = activity.findViewById<TextInputEditText>(ViewIds.et_policyno).text.toString().trim()
        val dob = activity.findViewById<TextInputEditText>(ViewIds.et_dob).text.toString().trim()
        val password = activity.findViewById<TextInputEditText>(ViewIds.et_password).text.toString().trim()

        val request = RegisterRequest(policyNo, dob, password)
        // the lazily created view model has to exist before the request is sent
        activity.viewModel
        val response = ApiFactory.createTokenApi().registerOnline(request).await()

        if (response.isSuccessful) {
            RegistrationActivity.showSubmitResult(activity, response.body()!!)
        } else {
            // Switched to the main thread because this code does not fix the coroutine's
            // dispatcher, and views may only be touched there.
            activity.runOnUiThread {
                activity.progressDialog.dismiss()
                Toast.makeText(activity, response.message(), Toast.LENGTH_LONG).show()
            }
        }

    }

}
