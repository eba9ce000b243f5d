/*
 * Shows one web page in a WebView under a toolbar, with a progress bar while pages load. onCreate
 * wires up the views, zoom and storage settings, and the page and console callbacks. It then loads
 * the URL from the starting intent, which createIntent builds, or after recreation restores the
 * WebView history and URL saved by onSaveInstanceState. Back presses walk back through the WebView
 * history before closing, while the toolbar's up button closes at once.
 */
package com.fenritra.drugs.activities

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.http.SslError
import android.os.Bundle
import android.view.MenuItem
import android.webkit.ConsoleMessage
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.Toolbar
import androidx.core.widget.ContentLoadingProgressBar
import com.fenritra.drugs.R

class WebViewActivity : BaseActivity() {

    /**
     * Assigned in onCreate before anything reads them; the back callback and the page callbacks
     * below depend on both being set.
     */
    lateinit var webView: WebView
    lateinit var progressBar: ContentLoadingProgressBar

    /**
     * The callback is always enabled and tied to this activity's lifecycle, so it takes every back
     * press: it steps back while the WebView has history and finishes the activity otherwise.
     */
    private fun initBackpress() {
        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    if (webView.canGoBack()) {
                        webView.goBack()
                    } else {
                        finish()
                    }
                }
            },
        )
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.webview_layout)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.show()

        // The !! makes creation fail at once if the layout lacks either id.
        webView = findViewById(R.id.webview)!!
        progressBar = findViewById(R.id.progressBar)!!

        // Registered only after webView is assigned, because the callback reads it.
        initBackpress()

        // Pinch zoom works, but the on-screen zoom buttons stay hidden.
        webView.settings.setBuiltInZoomControls(true)
        webView.settings.setDisplayZoomControls(false)
        // Pages get scripts, DOM storage and database storage.
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        webView.settings.databaseEnabled = true

        webView.webViewClient = object : WebViewClient() {

            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?,
            ): Boolean {
                // Every link loads in this same WebView rather than in another app; returning true
                // tells the WebView that the load was handled here.
                view?.loadUrl(request?.url.toString())
                return true
            }

            @SuppressLint("WebViewClientOnReceivedSslError")
            override fun onReceivedSslError(
                view: WebView?,
                handler: SslErrorHandler?,
                e: SslError?,
            ) {
                // Leaves SSL errors to WebViewClient's default handling, which cancels the load.
                super.onReceivedSslError(view, handler, e)
            }

            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                e: WebResourceError?,
            ) {
                super.onReceivedError(view, request, e)
            }

            override fun onPageStarted(view: WebView, url: String, favIcon: Bitmap?) {
                // The progress bar is shown on each page start and hidden on each finish;
                // ContentLoadingProgressBar holds back very short show and hide flashes.
                progressBar.show()
                super.onPageStarted(view, url, favIcon)
            }

            override fun onPageFinished(view: WebView, url: String) {
                progressBar.hide()
                super.onPageFinished(view, url)
            }
        }

        webView.webChromeClient = object : WebChromeClient() {
            override fun onConsoleMessage(cm: ConsoleMessage): Boolean {
                // Returning true marks console messages as handled, so the WebView does not log
                // them itself.
                return true
            }
        }

        // After recreation, both the URL and the WebView state come from the bundle written by
        // onSaveInstanceState; on a first start, the URL comes from the intent extra.
        val url: String?

        if (savedInstanceState != null) {
            val state = savedInstanceState.getBundle(WEBVIEW_STATE)
            url = savedInstanceState.getString(URL)

            if (state != null) webView.restoreState(state)
        } else {
            url = intent.getStringExtra(URL)
        }

        // Loads only when no history came back, so a restored back stack is not replaced. For
        // example, three restored entries give size 3 and nothing is reloaded, while no restored
        // state gives size 0 and the URL loads. A null URL loads nothing.
        if (url != null && webView.copyBackForwardList().size == 0) webView.loadUrl(url)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The up arrow finishes outright, unlike back, which steps through the page history first.
        return if (item.itemId == android.R.id.home) {
            finish()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        // webView.url is null when no page has loaded; onCreate then reads a null URL and skips
        // loading.
        outState.putString(URL, webView.url)

        val state = Bundle()
        webView.saveState(state)
        outState.putBundle(WEBVIEW_STATE, state)
    }

    companion object {
        /**
         * The same key names the intent extra and the saved-state entry, so onCreate reads the URL
         * the same way from either source.
         */
        const val URL = "url"
        const val WEBVIEW_STATE = "webview_state"

        /**
         * Creates an activity starter for the web view
         * @param context Context
         * @param url String
         * @return Intent
         */
        fun createIntent(context: Context, url: String): Intent {
            // The URL is the only extra the activity reads.
            val intent = Intent(context, WebViewActivity::class.java)
            intent.putExtra(URL, url)
            return intent
        }
    }
}
