/*
 * Ends a credit request on the activity by closing the progress dialog in both branches, then
 * closing the screen on success or showing the server's description on failure.
 */
package app.creditrequest.task

import android.widget.Toast
import app.agent.summary.MainResponse
import app.insurance.mahalaxmilife.loginmodule.agent.request_credit.CreditRequestActivity

class CreditResultRunnable constructor(
  private val activity: CreditRequestActivity,
  private val response: MainResponse
) : Runnable {
  override fun run() {
    // Any response code containing "100" counts as success.
    if (response.responseCode!!.contains("100")) {
      activity.progressDialog.dismiss()
      Toast.makeText(activity, "Success", Toast.LENGTH_SHORT).show()
      activity.finish()
    } else {
      activity.progressDialog.dismiss()
      Toast.makeText(activity, response.responseDescription, Toast.LENGTH_SHORT).show()
    }
  }
}
