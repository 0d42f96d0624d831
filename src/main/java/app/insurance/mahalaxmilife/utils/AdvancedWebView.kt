package app.insurance.mahalaxmilife.utils

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.webkit.WebView
import android.webkit.WebViewClient
import java.lang.ref.WeakReference

/**
 * WebView that loads HTML pages and reports page start, finish and errors to its listener [f].
 */
class AdvancedWebView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    WebView(context, attrs) {

    /**
     * Page listener: [e] page started, [l] page finished, [i] page error, [m] download requested,
     * [j] external page requested.
     */
    interface a {
        fun e(url: String, bitmap: Bitmap)
        fun l(url: String)
        fun i(code: Int, message: String, url: String)
        fun m(url: String, fileName: String, mimeType: String, length: Long, disposition: String, agent: String)
        fun j(url: String)
    }

    /** The hosting activity. */
    var e: WeakReference<Activity>? = null

    /** Receives the page events. */
    var f: a? = null

    /** Request code the host uses for the file picker. */
    var l: Int = 0

    init {
        webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                if (favicon != null) f?.e(url, favicon)
            }

            override fun onPageFinished(view: WebView, url: String) {
                f?.l(url)
            }

            @Suppress("DEPRECATION", "OverridingDeprecatedMember")
            override fun onReceivedError(view: WebView, errorCode: Int, description: String, failingUrl: String) {
                f?.i(errorCode, description, failingUrl)
            }
        }
    }

    /** Loads [html] as a page of its own. */
    fun d(html: String) {
        loadDataWithBaseURL(null, html, "text/html", "utf-8", null)
    }
}
