package app.login.ui

import app.insurance.mahalaxmilife.loginmodule.login.view_model.AuthViewModel
import app.login.model.UserCredentials
import app.network.ApiFactory
import app.network.AppPrefs
import java.io.IOException

/**
 * Asks auth/token when the login screen opens and keeps the token under "access_token", where
 * ApiFactory and AuthInterceptor read it. A failed request or connection leaves any earlier token
 * in place.
 */
class TokenFetchCoroutine(private val viewModel: AuthViewModel) {

    suspend fun fetch() {
        viewModel.run {
            val response = try {
                ApiFactory.createTokenApi().requestToken(UserCredentials()).await()
            } catch (e: IOException) {
                println("Error " + e.message)
                return
            }
            if (response.isSuccessful) {
                AppPrefs.pref.edit().putString("access_token", response.body()!!.token).commit()
            } else {
                println("Error ${response.errorBody()}")
            }
        }
    }
}
