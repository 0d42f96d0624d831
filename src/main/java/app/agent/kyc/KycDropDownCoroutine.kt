/*
 * Fetches the static KYC dropdown lists and stores the body in activity.kycDropDown before posting
 * KycDropDownPopulateRunnable to the UI thread. The order matters because the runnable reads that
 * field. A failed response is only printed.
 */
package app.agent.kyc

import app.network.ApiFactory
import app.insurance.mahalaxmilife.loginmodule.agent.kyc.KycActivity

class KycDropDownCoroutine(private val activity: KycActivity) {
    suspend fun fetch() {
        val request = ApiFactory.createTokenApi().getStaticDropdownList()
        val response = request.await()
        if (response.isSuccessful) {
            activity.kycDropDown = response.body()!!
            println("paymode section "+activity.kycDropDown.payModes)
            activity.runOnUiThread(KycDropDownPopulateRunnable(activity))
        } else {
            println(response.errorBody())
        }
    }
}
