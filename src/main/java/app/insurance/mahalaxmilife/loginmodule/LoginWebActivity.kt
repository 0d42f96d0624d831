/*
 * Shows a web-based login page in an in-app WebView, loading the address stored under
 * "web_login_url" in AppPrefs settings; the action-bar up arrow closes the screen.
 */
package app.insurance.mahalaxmilife.loginmodule

import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import app.insurance.mahalaxmilife.R
import app.network.AppPrefs
import kotlinx.android.synthetic.main.activity_login_web.*

class LoginWebActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login_web)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)

        // JavaScript, DOM storage, popups and geolocation are switched on before loadUrl so the
        // first page load already runs with them.
        webView.settings.javaScriptEnabled = true
        webView.settings.allowContentAccess = true
        webView.settings.setGeolocationEnabled(true)
        webView.settings.javaScriptCanOpenWindowsAutomatically = true
        webView.settings.domStorageEnabled = true
        // The stored address is used when the key exists; the literal default applies only when it
        // is absent.
        webView.loadUrl(AppPrefs.settings.getString("web_login_url", "http://203.0.113.10/")!!)
    }


    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The up arrow enabled in onCreate arrives as android.R.id.home; finishing returns to
            // whichever activity opened this one.
            android.R.id.home -> {
                finish()
                return true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }
}
