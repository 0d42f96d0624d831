/*
 * Asks the server to forward the shown policy by its register number. It then shows a message on
 * the detail screen, and closes that screen only when the reply code contains 100.
 */
package app.agent.policies

import app.insurance.mahalaxmilife.loginmodule.agent.online_policy.GarveVanDetailActivity
import app.network.ApiFactory

suspend fun forwardPolicy(activity: GarveVanDetailActivity) {

    val registerNo = activity.garveVanResponse.registerNo!!
    val response = ApiFactory.createTokenApi().forwardInsuranceByAgent(registerNo).await()

    if (response.isSuccessful) {
        val apiResponse = response.body()!!
        // The test matches when 100 appears anywhere in the code. A null code or a null body
        // throws before any message is shown.
        if (apiResponse.responseCode!!.contains("100")) {
            GarveVanDetailActivity.showMessage(activity, "The online policy has been forwarded.")
            activity.finish()
        } else {
            GarveVanDetailActivity.showMessage(activity, apiResponse.responseDescription.toString())
        }
    } else {
        GarveVanDetailActivity.showMessage(activity, "Failed to forward the policy")
    }

}
