/*
 * Submits the credit enhancement request, handing a successful HTTP body to
 * CreditRequestActivity.showVerifyResult, while a failed response closes the progress dialog and
 * shows a short server error toast.
 */
package app.creditrequest.task

import android.widget.Toast
import app.network.ApiFactory
import app.insurance.mahalaxmilife.loginmodule.agent.request_credit.CreditRequestActivity
import app.model.credit.CreditRequest

class CreditRequestCoroutine(
  private val activity: CreditRequestActivity,
  private val creditRequest: CreditRequest
) {
  suspend fun send() {
    val response = ApiFactory.createTokenApi()
      .requestAgentCreditEnhancement(creditRequest).await()
    if (response.isSuccessful) {
      CreditRequestActivity.showVerifyResult(activity, response.body()!!)
    } else {
      println("Fetching Bank Info Error")
      activity.progressDialog.dismiss()
      // The toast goes through runOnUiThread so it is shown on the main thread.
      activity.runOnUiThread { Toast.makeText(activity.applicationContext, "Server Error", Toast.LENGTH_SHORT).show() }
    }
  }
}
