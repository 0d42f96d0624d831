/*
 * Appends the title of each plan stored on the activity to its plan name list, without clearing it
 * first.
 */
package app.agent.kyc

import app.insurance.mahalaxmilife.loginmodule.agent.kyc.UnderWritingActivity

class PlanNamesUpdater(private val activity: UnderWritingActivity) : Runnable {
    override fun run() {
        for (planChild in activity.planChild) activity.plans.add(planChild.title!!)
    }
}
