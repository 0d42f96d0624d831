/*
 * Fetches the child plan list through the token API and stores it on the activity, then posts
 * PlanNamesUpdater to the UI thread to fill the plan names; a failed response only prints its
 * error body.
 */
package app.agent.kyc

import app.network.ApiFactory
import app.insurance.mahalaxmilife.loginmodule.agent.kyc.UnderWritingActivity
import kotlinx.coroutines.CoroutineScope

internal class GetPlansCoroutine(private val activity: UnderWritingActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val response = ApiFactory.createTokenApi().getPlanChildList().await()

        if (response.isSuccessful) {
            activity.planChild = response.body()!!
            activity.runOnUiThread(PlanNamesUpdater(activity))
        } else {
            println(response.errorBody())
        }
    }
}
