/*
 * Requests the policies of one client through the token API and passes a successful body to
 * PoliciesActivity.showPolicies. When the response is unsuccessful, it only prints the error body
 * and the status code. fetch has to be called from a coroutine because it suspends on await.
 */
package app.ui.policies

import app.insurance.mahalaxmilife.loginmodule.user.policies.PoliciesActivity
import app.network.ApiFactory

class FetchPoliciesCoroutine(
    private val activity: PoliciesActivity,
    private val request: ClientRequest
) {

    suspend fun fetch() {
        // the view model is created lazily on first access
        activity.userViewModel
        val response = ApiFactory.createTokenApi().getPoliciesByClient(request).await()

        if (response.isSuccessful)
            PoliciesActivity.showPolicies(activity, response.body()!!)
        else {
            println("Error ${response.errorBody()}")
            println("Error ${response.code()}")
        }

    }

}
