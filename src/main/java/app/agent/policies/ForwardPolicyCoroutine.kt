package app.agent.policies

import app.insurance.mahalaxmilife.loginmodule.agent.online_policy.GarveVanDetailActivity
import app.network.ApiClient.ApiFactory

suspend fun forwardPolicy(ac: GarveVanDetailActivity) {

    val infoViewModel = ac.infoViewModel
    // Throws if the policy has no register number.
    val registerNo = ac.garveVanResponse.registerNo!!
    val response = ApiFactory.createTokenApi().forwardInsuranceByAgent(registerNo).await()

    if (response.b()) {
        val apiResponse = response.b!!
        // Any responseCode containing "100" counts as success, not only an exact match.
        if (apiResponse.responseCode.contains("100")) {
            ac.showMessage("The online policy has been forwarded.")
            ac.finish()
        } else {
            ac.showMessage(apiResponse.responseDescription.toString())
        }
    } else {
        ac.showMessage("Failed to forward the policy")
    }

}
