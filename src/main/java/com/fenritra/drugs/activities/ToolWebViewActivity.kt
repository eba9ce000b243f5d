/*
 * Shows a web-based tool inside a WebView, given a tool id, title and start address passed through
 * the launching Intent or restored from saved state. onCreate wires the back handling, the
 * favorite menu, the WebView clients and settings, the download handling and a network callback,
 * then loads the start page only when no history was restored. Links on the tool's own host stay
 * in the WebView, and other links are handed to external apps. Downloads are split between blob
 * addresses, handled by script inside the page, and ordinary links, fetched off the main thread.
 * The fields url, toolId and toolTitle are shared state that most handlers dereference with !!, so
 * they must be set before those handlers run.
 */
package com.fenritra.drugs.activities

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkRequest
import android.net.Uri
import android.os.Bundle
import android.os.Message
import android.text.TextUtils
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.webkit.ConsoleMessage
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.OnBackPressedCallback
import androidx.core.view.MenuProvider
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import com.fenritra.drugs.R
import com.fenritra.drugs.app.ToolsManager
import com.fenritra.drugs.databinding.ActivityToolWebviewBinding
import com.fenritra.drugs.useCases.AddRemoveFavoritesUseCase
import com.fenritra.drugs.utils.NetworkUtil
import com.fenritra.drugs.utils.PDFUtil
import com.fenritra.drugs.utils.ThemeUtils
import com.fenritra.drugs.utils.UrlUtil
import com.tools.library.app.rx_subjects.rx_objects.FavoriteToolUpdatedSubject
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.File
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import javax.inject.Inject

@AndroidEntryPoint
class ToolWebViewActivity : Hilt_ToolWebViewActivity() {

    lateinit var binding: ActivityToolWebviewBinding

    @Inject
    lateinit var toolManager: ToolsManager

    lateinit var connectivityManager: ConnectivityManager

    /**
     * Start address of the tool; its host decides which links stay inside the WebView.
     */
    var url: String? = null

    var toolId: String? = null

    var toolTitle: String? = null

    /**
     * Registered in onCreate and unregistered in onDestroy, so both must refer to this same
     * instance.
     */
    lateinit var networkCallbackAny: ConnectivityManager.NetworkCallback

    private lateinit var menuProvider: MenuProvider

    @Inject
    lateinit var addRemoveFavoritesUseCase: AddRemoveFavoritesUseCase

    /**
     * Builds the favorite toggle and up-navigation menu; onCreateMenu relies on toolId already
     * being set when the menu is built.
     */
    private fun createMenuProvider(): MenuProvider =
        object : MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {

                menuInflater.inflate(R.menu.menu_no_search_settings, menu)

                val favoriteItem = menu.findItem(R.id.action_favorite)

                // Picks the icon from the stored favorite state, so reopening the screen shows the
                // current state.
                favoriteItem.setIcon(if (toolManager.isFavorite(toolId!!)) R.drawable.ic_credential_favorite else R.drawable.ic_credential_no_favorite)
            }

            override fun onPrepareMenu(menu: Menu) {}

            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                if (menuItem.itemId == R.id.action_favorite) {
                    // Runs in lifecycleScope, so the toggle is cancelled if the activity is
                    // destroyed before it finishes.
                    lifecycleScope.launch {
                        // The returned flag is treated as the new state: true means just added,
                        // which selects the filled icon and the added message.
                        val state = toolManager.toogleFavorite(toolId!!)
                        // Publishes the tool id so other listeners of the subject can refresh
                        // their favorite state.
                        FavoriteToolUpdatedSubject.favoriteToolUpdated(toolId!!)
                        menuItem.setIcon(if (state) R.drawable.ic_credential_favorite else R.drawable.ic_credential_no_favorite)

                        Snackbar
                            .make(
                                findViewById<View>(android.R.id.content)!!,
                                if (state) R.string.favorites_added_message else R.string.favorites_removed_message,
                                BaseTransientBottomBar.LENGTH_SHORT,
                            ).show()
                    }
                    return true
                } else if (menuItem.itemId == android.R.id.home) {
                    // Routes the toolbar up arrow through the same dispatcher as the system back
                    // key, so both walk the WebView history first.
                    onBackPressedDispatcher.onBackPressed()
                    return true
                }
                return false
            }

            override fun onMenuClosed(menu: Menu) {}
        }

    private fun initBackpress() {
        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // Steps back through pages viewed inside the WebView and leaves the screen
                    // only when no page is left.
                    if (binding.webView.canGoBack()) {
                        binding.webView.goBack()
                    } else {
                        finish()
                    }
                }
            },
        )
    }

    private fun initNetworkCallback() {
        networkCallbackAny =
            object : ConnectivityManager.NetworkCallback() {
                override fun onAvailable(network: Network) {
                    // Drops any no-connection dialog once a network appears.
                    alertDialog?.dismiss()
                    // Network callbacks are not delivered on the main thread, so the UI work is
                    // posted with runOnUiThread.
                    runOnUiThread(InitNetworkRunnable(2, this@ToolWebViewActivity))
                }

                override fun onLost(network: Network) {}
            }

        // An empty request with no added capabilities, so the callback fires for networks in
        // general.
        val builder = NetworkRequest.Builder()

        connectivityManager.registerNetworkCallback(builder.build(), networkCallbackAny)
    }

    private fun loadCurrentUrl() {
        loadUrl(url!!)
    }

    private fun initWebViewSettings() {
        binding.webView.settings.apply {
            builtInZoomControls = false
            displayZoomControls = false
            javaScriptEnabled = true
            javaScriptCanOpenWindowsAutomatically = true
            domStorageEnabled = true
            databaseEnabled = true
            setSupportMultipleWindows(false)
        }
    }

    fun initMenuProvider() {
        menuProvider = createMenuProvider()
        // The provider stays active while the lifecycle is at least CREATED and is removed once it
        // falls below that.
        addMenuProvider(menuProvider, this@ToolWebViewActivity, Lifecycle.State.CREATED)
    }

    fun initWebViewClient() {
        binding.webView.webViewClient =
            object : WebViewClient() {
                override fun shouldOverrideUrlLoading(
                    view: WebView?,
                    request: WebResourceRequest?,
                ): Boolean {
                    // With no request address, returning false lets the WebView load as it
                    // normally would.
                    val target = request?.url ?: return false
                    // Same-host http or https links are loaded here and return true, so navigation
                    // stays inside this screen.
                    if (isToolHost(target)) {
                        view?.loadUrl(target.toString())
                        return true
                    }
                    try {
                        // Any other link goes to an external app; if none can handle it, the
                        // exception is caught and the WebView stays on its current page.
                        startActivity(Intent(Intent.ACTION_VIEW, target))
                    } catch (e: ActivityNotFoundException) {
                    }
                    return true
                }

                override fun onReceivedHttpError(
                    view: WebView?,
                    request: WebResourceRequest?,
                    errorResponse: WebResourceResponse?,
                ) {
                    super.onReceivedHttpError(view, request, errorResponse)
                }

                override fun onReceivedError(
                    view: WebView?,
                    request: WebResourceRequest?,
                    error: WebResourceError?,
                ) {
                    super.onReceivedError(view, request, error)
                }
            }

        binding.webView.webChromeClient =
            object : WebChromeClient() {
                override fun onCreateWindow(
                    view: WebView,
                    isDialog: Boolean,
                    isUserGesture: Boolean,
                    resultMsg: Message?,
                ): Boolean {
                    // Reads the link under the last touch from the hit test and opens it in an
                    // external viewer; returning false tells the WebView no new window was
                    // created.
                    val href = view.hitTestResult.extra

                    view.context.startActivity(
                        Intent(
                            Intent.ACTION_VIEW, Uri.parse(href),
                        ),
                    )

                    return false
                }

                override fun onConsoleMessage(cm: ConsoleMessage): Boolean {
                    // Returning true marks console messages as handled, so the default handler
                    // does not log them.
                    return true
                }
            }
    }

    fun initWebViewDownloads() {
        val jsInterface = JavascriptInterface(this)
        // Bridge used by blob downloads
        binding.webView
            .addJavascriptInterface(jsInterface, "Android")

        // Blob downloads are read as base64 through the JavaScript bridge
        binding.webView.setDownloadListener { url, userAgent, contentDisposition, mimeType, contentLength ->
            if (url.startsWith("blob:")) {
                // For downloads within blob url
                val filename =
                    run {
                        // Without a content disposition, the name is built from the tool id and
                        // the current time with dots and colons swapped for underscores, so a time
                        // of 10:15:30.5 appears as 10_15_30_5 before .pdf is added.
                        if (TextUtils.isEmpty(contentDisposition)) {
                            "${toolId}_${
                                DateTimeFormatter.ISO_LOCAL_DATE_TIME
                                    .format(ZonedDateTime.now()).replace(".", "_").replace(":", "_")
                            }.pdf"
                        } else {
                            // The whole content disposition value is used as the name.
                            contentDisposition
                        }
                    }
                // Runs the generated script in the page, because only the page can read its own
                // blob addresses; toolId and toolTitle must already be set.
                binding.webView.evaluateJavascript(
                    jsInterface.getBase64StringFromBlobUrl(
                        toolId!!,
                        toolTitle!!,
                        filename,
                        mimeType,
                        url,
                    ), null,
                )
            } else {
                // For downloads from pdf links
                this@ToolWebViewActivity.lifecycleScope.launch(Dispatchers.IO) {
                    // The fetch runs on the IO dispatcher, and the finished file is opened back on
                    // the main dispatcher, since opening it is UI work.
                    PDFUtil.downloadUrl(
                        this@ToolWebViewActivity,
                        url,
                        object : PDFUtil.DownloadListener {
                            override fun onDownloadFinished(downloadedFile: File) {
                                lifecycleScope.launch(Dispatchers.Main) {
                                    PDFUtil.openFile(downloadedFile, this@ToolWebViewActivity)
                                }
                            }
                        },
                    )
                }
            }
        }
    }

    private fun isToolHost(target: Uri): Boolean {
        // Without a start address nothing counts as the tool host, so every link goes to an
        // external app.
        val toolHost = url?.let { Uri.parse(it).host } ?: return false
        val scheme = target.scheme?.lowercase()
        // Schemes are compared in lowercase, so HTTPS passes while schemes such as mailto or tel
        // return false and are opened externally.
        if (scheme != "http" && scheme != "https") return false
        // Hosts are compared without case, so a target host in a different case still matches.
        return target.host.equals(toolHost, ignoreCase = true)
    }

    fun loadUrl(url: String) {
        var uri = Uri.parse(url)

        // Extra parameters are added to every load, including the retry from the no-connection
        // dialog.
        uri = UrlUtil.buildLinkWithAdditionalParameters(this, uri)

        binding.webView.loadUrl(uri.toString())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_tool_webview)

        setSupportActionBar(findViewById(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        connectivityManager = getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager

        // Handlers are installed before any page loads, so the first page already uses these
        // clients and settings.
        initBackpress()
        initMenuProvider()
        initWebViewClient()
        initWebViewSettings()
        initWebViewDownloads()
        initNetworkCallback()

        // After recreation the fields and WebView history come from the saved bundle instead of
        // the Intent.
        if (savedInstanceState != null) {
            val state = savedInstanceState.getBundle(WEBVIEW_STATE)
            url = savedInstanceState.getString(URL)
            toolId = savedInstanceState.getString(TOOL_ID)
            toolTitle = savedInstanceState.getString(TOOL_TITLE)
            if (state != null) {
                binding.webView.restoreState(state)
            }
        } else {
            url = intent.getStringExtra(URL)
            toolId = intent.getStringExtra(TOOL_ID)
            toolTitle = intent.getStringExtra(TOOL_TITLE)
        }

        supportActionBar?.setTitle(toolTitle)

        // A restored WebView already has history and keeps its page; only an empty history, as on
        // a first launch, triggers loading the start address.
        if (binding.webView.copyBackForwardList().size == 0) url?.let { loadUrl(it) }
    }

    override fun onDestroy() {
        super.onDestroy()

        connectivityManager.unregisterNetworkCallback(networkCallbackAny)
    }

    override fun onResume() {
        super.onResume()
        val rootView: View = binding.root

        setStatusAndNavigationBarColor(
            rootView,
            R.color.pdf_reader_toolbar_color,
            R.color.pdf_reader_toolbar_color,
            !ThemeUtils.isDarkMode(this),
        )

        // Checked on every resume, so returning to the screen offline shows the retry dialog
        // again; retry reloads the start address rather than the current page.
        if (!NetworkUtil.isNetworkAvailable(this)) {
            showAlertDialogWithMessageAndAction(R.string.no_internet_connection, R.string.retry) {
                loadUrl(url!!)
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        outState.putString(URL, url)
        outState.putString(TOOL_ID, toolId)
        outState.putString(TOOL_TITLE, toolTitle)
        val state = Bundle()
        // The WebView writes its history into a nested bundle under WEBVIEW_STATE, which onCreate
        // hands back to restoreState.
        binding.webView.saveState(state)
        outState.putBundle(WEBVIEW_STATE, state)
    }

    companion object {
        @JvmStatic
        fun loadCurrentUrl(activity: ToolWebViewActivity) = activity.loadCurrentUrl()

        /**
         * Stores the extras under the same keys that onCreate reads on a first launch.
         */
        fun createIntent(
            context: Context,
            toolId: String,
            toolTitle: String,
            url: String,
        ): Intent {
            val intent =
                Intent(context, ToolWebViewActivity::class.java).apply {
                    putExtra(TOOL_ID, toolId)
                    putExtra(TOOL_TITLE, toolTitle)
                    putExtra(URL, url)
                }

            return intent
        }

        const val WEBVIEW_STATE = "webview_state"
        const val URL = "url"
        const val TOOL_ID = "tool_id"
        const val TOOL_TITLE = "tool_title"
        val TAG = "ToolWebViewActivity"
    }
}
