/*
 * Runnable that writes the credit limit from a BankInfo into the dashboard's tv_credit_limit view.
 * A null BankInfo leaves the view unchanged, and since it edits views it must execute on the main
 * thread.
 */
package app.agent.dashboard

import android.widget.TextView
import app.agent.summary.BankInfo
import app.insurance.mahalaxmilife.loginmodule.agent.AgentDashboardActivity
import app.resources.ids.ViewIds

class CreditLimitUpdater(private val activity: AgentDashboardActivity,
                         private val credit: BankInfo?
) : Runnable {
    override fun run() {
        activity.apply {
            if (credit != null) {
                val textView: TextView = findViewById(ViewIds.tv_credit_limit)
                textView.text = credit.creditLimit.toString()
            }
        }
    }
}
