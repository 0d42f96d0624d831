package app.insurance.mahalaxmilife.utils

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.webkit.WebView
import android.webkit.WebViewClient
import java.lang.ref.WeakReference

/**
 * WebView that loads HTML pages and reports page start, finish and errors to its [listener].
 */
class AdvancedWebView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    WebView(context, attrs) {

    /**
     * Page listener: [onPageStarted] page started, [onPageFinished] page finished, [onPageError] page
     * error, [onDownloadRequested] download requested, [onExternalPageRequest] external page
     * requested.
     */
    interface Listener {
        fun onPageStarted(url: String, bitmap: Bitmap)
        fun onPageFinished(url: String)
        fun onPageError(code: Int, message: String, url: String)
        fun onDownloadRequested(url: String, fileName: String, mimeType: String, length: Long, disposition: String, agent: String)
        fun onExternalPageRequest(url: String)
    }

    /** The hosting activity. */
    var activity: WeakReference<Activity>? = null

    /** Receives the page events. */
    var listener: Listener? = null

    /** Request code the host uses for the file picker. */
    var requestCodeFilePicker: Int = 0

    init {
        webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                if (favicon != null) listener?.onPageStarted(url, favicon)
            }

            override fun onPageFinished(view: WebView, url: String) {
                listener?.onPageFinished(url)
            }

            @Suppress("DEPRECATION", "OverridingDeprecatedMember")
            override fun onReceivedError(view: WebView, errorCode: Int, description: String, failingUrl: String) {
                listener?.onPageError(errorCode, description, failingUrl)
            }
        }
    }

    /** Loads [html] as a page of its own. */
    fun loadHtml(html: String) {
        loadDataWithBaseURL(null, html, "text/html", "utf-8", null)
    }
}
