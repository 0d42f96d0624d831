/*
 * Logs a client in from LoginFragment. doLogin posts the form values as a PolicyLoginRequest and
 * awaits the reply. On response code "100" it saves the returned client id, opens
 * UserDashboardActivity with the response attached, and finishes the login activity. Any other
 * result, HTTP error, or IOException is shown through showMessage.
 */
package app.login.ui

import android.content.Intent
import app.insurance.mahalaxmilife.loginmodule.user.UserDashboardActivity
import app.network.ApiFactory
import app.network.AppPrefs
import app.resources.ids.ViewIds
import app.login.model.PolicyLoginRequest
import com.google.android.material.textfield.TextInputEditText
import com.google.gson.Gson
import java.io.IOException

internal suspend fun LoginFragment.doLogin() {
    viewModel.run {
        // Username and password are sent exactly as typed, without trimming.
        val request = PolicyLoginRequest(requireView().findViewById<TextInputEditText>(ViewIds.et_username).text.toString(), requireView().findViewById<TextInputEditText>(ViewIds.et_user_password).text.toString())

        // A failed connection dismisses the progress dialog and shows the failure.
        val response = try {
            ApiFactory.createTokenApi().validateClient(request).await()
        } catch (e: IOException) {
            showMessage(e.message.toString())
            return
        }
        if (response.isSuccessful) {
            val userValidResponse = response.body()!!

            // A response code of "100" means the login was accepted
            if (userValidResponse.responseCode.equals("100")) {
                progressDialog.dismiss()
                // On success the body must carry a clientId. It is saved as "client_id", which
                // submitChange later reads for client password changes.
                val clientId = userValidResponse.clientId!!

                // This apply is Kotlin's scope function, not SharedPreferences.apply. The commit()
                // call writes synchronously, so the id is stored before the dashboard starts.
                AppPrefs.pref.edit().apply {
                    putString(
                        "client_id",
                        clientId
                    )
                }.commit()

                val intent = Intent(
                    context,
                    UserDashboardActivity::class.java
                )
                intent.putExtra(
                    "USER",
                    userValidResponse
                )
                startActivity(intent)
                // Finishing the host activity means Back from the dashboard does not return to the
                // login form.
                activity!!.finish()
            } else {
                val errorMessage= userValidResponse.responseDescription!!
                showMessage(errorMessage)
            }

            // Runs after both the success and the rejection branch, printing the whole response as
            // JSON to standard output.
            val gson = Gson()
            val json: String = gson.toJson(userValidResponse)
            println(json)
        } else {
            // The raw error body text is printed and then shown to the user unchanged.
            val errorMessage = response.errorBody()!!.string()
            println(errorMessage)
            showMessage(errorMessage)
        }
    }
}
