/*
 * Pays the open online policy by sending the loaded response's register number and the stored
 * agent code to the pay endpoint, then reports the outcome through showMessage.
 */
package app.agent.policies

import app.network.ApiFactory
import app.network.AppPrefs
import app.insurance.mahalaxmilife.loginmodule.agent.online_policy.GarveVanDetailActivity

class PayPolicyCoroutine(private val activity: GarveVanDetailActivity) {
  suspend fun pay() {
    val response = activity.garveVanResponse
    val registerNo = response.registerNo!!
    val agentCode = AppPrefs.pref.getString("agent_code", null)!!
    val result = ApiFactory.createTokenApi().payInsuranceByAgent(registerNo, agentCode).await()
    if (result.isSuccessful) {
      val body = result.body()!!
      // Any response code containing "100" counts as paid and closes the screen, while other codes
      // show the server's description.
      if (body.responseCode!!.contains("100")) {
        GarveVanDetailActivity.showMessage(activity, "The online policy has been paid.")
        activity.finish()
      } else {
        GarveVanDetailActivity.showMessage(activity, body.responseDescription.toString())
      }
    } else {
      GarveVanDetailActivity.showMessage(activity, "Failed to pay the policy")
    }
  }
}
