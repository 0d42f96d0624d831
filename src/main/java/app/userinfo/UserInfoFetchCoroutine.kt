/*
 * Looks up the stored client_id, sends it in a ClientRequest to the token API's client-detail call
 * and suspends until the reply. A successful body, possibly null, goes to
 * UserInfoActivity.showUserInfo; otherwise the error body is only printed to standard output.
 */
package app.userinfo

import app.network.ApiFactory
import app.network.AppPrefs
import app.insurance.mahalaxmilife.loginmodule.user.user_info.UserInfoActivity
import app.ui.policies.ClientRequest

class UserInfoFetchCoroutine(
    private val activity: UserInfoActivity
) {



    suspend fun fetch() {
        val clientId = AppPrefs.pref!!.getString("client_id", null)
        val request = ClientRequest(clientId)
        // the lazily created view model has to exist before the request is sent
        activity.userViewModel
        val response = ApiFactory.createTokenApi().validateClientDetail(request).await()

        if (response.isSuccessful) {
            UserInfoActivity.showUserInfo(activity, response.body())
        } else {
            println("${response.errorBody()}")
        }

    }

}
