/*
 * Loads the bank dropdown list and hands its body to CreditRequestActivity.showBankList, while a
 * failed HTTP response only logs to standard output and leaves the list unchanged.
 */
package app.creditrequest.task

import app.network.ApiFactory
import app.insurance.mahalaxmilife.loginmodule.agent.request_credit.CreditRequestActivity

class CreditBanksCoroutine(private val activity: CreditRequestActivity) {
  suspend fun fetch() {
    val response = ApiFactory.createTokenApi().getBankDropdownList().await()
    if (response.isSuccessful) {
      CreditRequestActivity.showBankList(activity, response.body()!!)
    } else {
      println("Fetching Bank Info Error")
    }
  }
}
