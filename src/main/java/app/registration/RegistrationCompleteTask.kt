/*
 * Runs after a registration call: dismisses the progress dialog, toasts the server's description,
 * and closes the activity only when responseCode contains "100", e.g. "100" or "1001".
 */
package app.registration

import android.widget.Toast
import app.insurance.mahalaxmilife.loginmodule.user.registration.RegistrationActivity
import app.insurance.plan.model.ApiResponse

class RegistrationCompleteTask(
    private val activity: RegistrationActivity,
    private val result: ApiResponse
) : Runnable {
    override fun run() {
        activity.progressDialog.dismiss()
        Toast.makeText(activity, result.responseDescription, Toast.LENGTH_LONG).show()

        if (result.responseCode!!.contains("100")) {
            activity.finish()
        }
    }
}
