/*
 * Stores the fetched banks on the activity and appends each bank's name to bankNames, keeping the
 * same order as the list.
 */
package app.creditrequest.task

import app.agent.summary.BankInfo
import app.insurance.mahalaxmilife.loginmodule.agent.request_credit.CreditRequestActivity

class BankListRunnable constructor(
  private val activity: CreditRequestActivity,
  private val banks: List<BankInfo>
) : Runnable {
  override fun run() {
    activity.banks = banks
    banks.forEach { activity.bankNames.add(it.bankName!!) }
  }
}
