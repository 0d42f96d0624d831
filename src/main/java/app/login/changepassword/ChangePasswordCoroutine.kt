/*
 * Sends a password change for the signed-in user and shows the outcome on screen. submitChange
 * reads both passwords from the form, picks the client or agent endpoint from authModel.isAgent,
 * suspends until the reply arrives, and hands it to handleChangeResponse. The account id comes
 * from AppPrefs: "client_id" as saved by doLogin, or "agent_code". It is sent as stored, even when
 * null.
 */
package app.login.changepassword

import app.insurance.mahalaxmilife.loginmodule.login.change_password.ChangePasswordActivity
import app.login.model.ChangePasswordRequest
import app.login.model.ClientPasswordChangeRequest
import app.login.model.StatusResponse
import app.network.ApiFactory
import app.network.AppPrefs
import app.resources.ids.ViewIds
import com.google.android.material.textfield.TextInputEditText
import retrofit2.Response

/**
 * Must run in a coroutine. Nothing here catches an exception from the call, so any exception
 * reaches the caller.
 */
internal suspend fun ChangePasswordActivity.submitChange() {
    authModel.run {
        if (!isAgent) {
            val clientID = AppPrefs.pref.getString("client_id", null)
            // Both passwords are trimmed, so " abc " is sent as "abc". An empty field is still
            // sent as an empty string.
            val oldPwd = findViewById<TextInputEditText>(ViewIds.et_old_password).text.toString().trim()
            val newPwd = findViewById<TextInputEditText>(ViewIds.et_new_password).text.toString().trim()
            val clientPasswordRequest = ClientPasswordChangeRequest(clientID, oldPwd, newPwd)
            val response = ApiFactory.createTokenApi().changeClientPassword(clientPasswordRequest).await()

            handleChangeResponse(response)
        } else {
            val agentCode = AppPrefs.pref.getString("agent_code", null)
            val oldPwd = findViewById<TextInputEditText>(ViewIds.et_old_password).text.toString().trim()
            val newPwd = findViewById<TextInputEditText>(ViewIds.et_new_password).text.toString().trim()

            val changePasswordRequest = ChangePasswordRequest(agentCode, oldPwd, newPwd)
            val response = ApiFactory.createTokenApi().changeAgentPassword(changePasswordRequest).await()

            handleChangeResponse(response)
        }
    }
}

// A response code of "100" means the password was changed
private fun ChangePasswordActivity.handleChangeResponse(response: Response<StatusResponse>) {
    if (response.isSuccessful) {
        // responseCode may be null; a null code does not equal "100" and goes to the else branch,
        // which reads responseDescription.
        if (response.body()!!.responseCode.equals("100")) {
            showMessage("Password Change Successful", true)
        } else {
            showMessage(response.body()!!.responseDescription!!, false)
        }
    } else {
        showMessage(response.message().toString(), false)
    }
}
