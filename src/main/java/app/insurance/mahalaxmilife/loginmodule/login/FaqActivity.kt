/*
 * Shows a help page inside a WebView with JavaScript enabled, and lets the action bar's Up arrow
 * behave like the Back button.
 */
package app.insurance.mahalaxmilife.loginmodule.login

import android.os.Bundle
import android.view.MenuItem
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import app.resources.ids.ViewIds
import app.insurance.mahalaxmilife.R

class FaqActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_faq)
        // The !! assumes the activity's theme supplies an action bar; without one, onCreate
        // throws.
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        val settings: WebSettings = findViewById<WebView>(ViewIds.web_view).settings
        // JavaScript is switched on before loadUrl, so the page's scripts can run from its first
        // load.
        settings.javaScriptEnabled = true
        findViewById<WebView>(ViewIds.web_view)
                .loadUrl("https://insurer.example/frequently-asked-questions/")
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // Up is handled as Back, so it returns to whichever screen opened this one rather than
            // to a declared parent.
            android.R.id.home -> {
                onBackPressed()
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }
}
