/*
 * Click listener that opens the dashboard's dialog fragment through the activity's static
 * showDialogFragment, whichever view was clicked.
 */
package app.agent.dashboard

import android.view.View
import app.insurance.mahalaxmilife.loginmodule.agent.AgentDashboardActivity

class DashboardClickListener(private val activity: AgentDashboardActivity) : View.OnClickListener{
    override fun onClick(v: View?) {
       AgentDashboardActivity.showDialogFragment(activity)
    }
}
