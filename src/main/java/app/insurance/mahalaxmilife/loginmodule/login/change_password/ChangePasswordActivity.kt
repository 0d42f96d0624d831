/*
 * Collects the old, new and confirm password fields, checks them when Submit is pressed, and
 * passes a valid form to submitChange on a background coroutine. isAgent is read from the
 * launching Intent, and authModel is created lazily on first access. Both are available to the
 * submit path. showMessage lets results reach the user from any thread: it posts a Toast to the UI
 * thread and can also close the screen.
 */
package app.insurance.mahalaxmilife.loginmodule.login.change_password

import android.os.Bundle
import android.view.MenuItem
import android.widget.Button
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import app.resources.ids.ViewIds
import app.login.changepassword.submitChange
import app.insurance.mahalaxmilife.loginmodule.login.view_model.AuthViewModel
import app.insurance.mahalaxmilife.R
import com.google.android.material.textfield.TextInputEditText
import java.io.IOException
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class ChangePasswordActivity : AppCompatActivity() {

    /**
     * Stays false when the launching Intent carries no isAgent extra.
     */
    var isAgent = false
    /**
     * Built on first access and reused for the life of this activity object; a recreated activity
     * gets a new model.
     */
    val authModel by lazy { ViewModelProvider.AndroidViewModelFactory(application).create(AuthViewModel::class.java) }

    /**
     * Can be called from a worker thread, because the Toast and finish are posted with
     * runOnUiThread. When close is true, the activity finishes right after the Toast is shown.
     */
    fun showMessage(value: String, close: Boolean) {
        println("message $value")
        runOnUiThread {
            Toast.makeText(this@ChangePasswordActivity, value, Toast.LENGTH_LONG).show()
            if (close)
                this.finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_change_password)
        title = "Change Password"
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        isAgent = intent.getBooleanExtra("isAgent", false)
        findViewById<Button>(ViewIds.btn_submit).setOnClickListener {
            validateAndSubmit(this)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                true
            }

            else -> super.onOptionsItemSelected(item)
        }

    }

    companion object {
        /**
         * Checks stop at the first failure, so at most one field shows an error. For example, an
         * empty old password leaves the new and confirm fields unchecked. With the old password
         * filled, new set to "abc" and confirm set to "abd", only the confirm field gets an error
         * and nothing is submitted.
         */
        fun validateAndSubmit(activity: ChangePasswordActivity) {
            var result = true
            val etOldPassword = activity.findViewById<TextInputEditText>(ViewIds.et_old_password)
            if (etOldPassword.text!!.isEmpty()) {
                etOldPassword.error = "Please Enter Old Password"
                result = false
            } else {
                val etNewPassword = activity.findViewById<TextInputEditText>(ViewIds.et_new_password)
                if (etNewPassword.text!!.isEmpty()) {
                    etNewPassword.error = "Please Enter New Password"
                    result = false
                } else {
                    val etConfirmPassword = activity.findViewById<TextInputEditText>(ViewIds.et_confirm_password)
                    // Only equality is tested here. An empty confirm field fails against a
                    // non-empty new password, and whitespace-only input counts as content for the
                    // isEmpty checks above.
                    if (etNewPassword.text.toString() != etConfirmPassword.text.toString()) {
                        etConfirmPassword.error = "New Password Not Matched"
                        result = false
                    }
                }
            }
            if (result)
                // Submission runs on a background coroutine. Only IOException is caught; its
                // message appears as a Toast and the screen stays open, while other exceptions are
                // not handled here.
                GlobalScope.launch {
                    try {
                        activity.submitChange()
                    } catch (e: IOException) {
                        activity.showMessage(e.message.toString(), false)
                    }
                }
        }
    }
}
