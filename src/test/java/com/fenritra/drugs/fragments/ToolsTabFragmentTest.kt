/*
 * Robolectric tests of the tools tab against a stub backend. They cover the list of backend and
 * local tools, search and the category filter, favourite tools listed first, and what a tapped
 * tool opens: the native tool screen with its questions, info screen and PDF report, the WebView
 * with its two kinds of download, or the register dialog when free uses are gone. openToolsTab
 * starts MainActivity and keeps its controller in main, which tapTool needs in order to deliver
 * the tool's link back through newIntent. Started intents are read by draining main's shadow
 * queue, so openToolsTab drains it once and later calls see only new starts. The polling helpers
 * lay lists out at a fixed size and advance the main looper while background work runs.
 */
package com.fenritra.drugs.fragments

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.FileProvider
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import com.fenritra.drugs.R
import com.fenritra.drugs.activities.JavascriptInterface
import com.fenritra.drugs.activities.MainActivity
import com.fenritra.drugs.activities.ToolWebViewActivity
import com.fenritra.drugs.activities.tools.AtcActivity
import com.fenritra.drugs.data.AppBackend
import com.fenritra.drugs.utils.UserUtil
import com.fenritra.drugs.views.customView.MainSearchView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.github.nitrico.lastadapter.Holder
import com.tools.library.activities.PDFViewerActivity
import com.tools.library.activities.tools.ToolActivity
import com.tools.library.databinding.NumberQuestionBinding
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import stubserver.BackendServer
import java.io.File
import java.time.Duration
import java.util.Base64

/**
 * The tools tab lists the backend's tools and the local ones, searches them, filters them by category and
 * lists the favourite tools first. A tapped tool opens its screen (native tools on the tool screen, web
 * tools in the WebView) while an unregistered user has free tool uses left.
 */
@RunWith(RobolectricTestRunner::class)
class ToolsTabFragmentTest {
    private val server = BackendServer.start()
    private val backend = AppBackend(server)
    /**
     * Set only by openToolsTab, so started() and tapTool() may only run after that call.
     */
    private lateinit var main: ActivityController<MainActivity>

    @After
    fun stop() = server.close()

    /** The app started from its launcher, on the tools tab. */
    private fun openToolsTab(): RecyclerView {
        backend.pointTheAppAtTheServer()
        PreferenceManager.getDefaultSharedPreferences(backend.context).edit().putBoolean(MainActivity.FIRST_LAUNCH, false).commit()
        main = Robolectric.buildActivity(MainActivity::class.java).setup()
        main.get().findViewById<BottomNavigationView>(R.id.bottom_navigation)!!.selectedItemId = R.id.toolsTabFragment
        shadowOf(Looper.getMainLooper()).idle()
        // "MELD score" comes from the backend's tools, so its appearance marks the tab as loaded.
        val list = waitFor(main.get().findViewById(R.id.tab_recycler_view)!!, "MELD score")
        started() // the start's own screens (no drug database here)
        return list
    }

    /** Taps a tool: its link goes to the home screen (MainActivity, singleTask), which opens the tool. */
    private fun tapTool(list: RecyclerView, title: String): List<Intent> {
        click(list, title)
        val link = started().single()
        // resolveActivity with flags 0 resolves the link through the manifest, and the !! fails if
        // no activity handles it.
        assertEquals(MainActivity::class.java.name, main.get().packageManager.resolveActivity(link, 0)!!.activityInfo.name)
        // newIntent delivers the link to the already-created MainActivity rather than building a
        // second one.
        main.newIntent(link)
        shadowOf(Looper.getMainLooper()).idle()
        return started()
    }

    @Test
    fun browsesSearchesAndFiltersTheTools() {
        val list = openToolsTab()
        val tools = listOf("Body mass index (BMI)", "eGFR calculator (CKD-EPI)", "MELD score", "Nutritional risk screening (NRS-2002)")
        assertTrue(texts(list).containsAll(tools + listOf("ATC classification", "Suggest a tool")))

        main.get().findViewById<MainSearchView>(R.id.search_view)!!.setQuery("liver")
        // Only the four tool titles are compared, so headers and local entries cannot disturb the
        // check. "liver" leaves only MELD score.
        waitFor(list, tools) { it == listOf("MELD score") }

        // An empty query restores all four tools in their original order.
        main.get().findViewById<MainSearchView>(R.id.search_view)!!.setQuery("")
        waitFor(list, tools) { it == tools }
        // the category choice lists the loaded tools' categories
        val categories = views(main.get().findViewById(R.id.main_fragment_container)!!).filterIsInstance<Spinner>().single()
        val choices = (0 until categories.adapter.count).map { categories.adapter.getItem(it).toString() }
        // The first choice shows everything, followed by the loaded tools' categories.
        assertEquals(listOf("All categories", "calculators", "scores", "hepatology", "nephrology"), choices)
        categories.setSelection(choices.indexOf("scores"))
        waitFor(list, tools) { it == listOf("MELD score", "Nutritional risk screening (NRS-2002)") }
        // Selection 0, "All categories", restores the full list.
        categories.setSelection(0)
        waitFor(list, tools) { it == tools }
    }

    @Test
    fun aToolMadeAFavouriteIsListedFirst() {
        val list = openToolsTab()
        val webTool = tapTool(list, "eGFR calculator (CKD-EPI)").single()
        // The favourite is set from the web tool's own screen, and the tab list updates to show
        // it.
        val screen = Robolectric.buildActivity(ToolWebViewActivity::class.java, webTool).setup().get()

        shadowOf(screen).clickMenuItem(R.id.action_favorite)
        waitFor(list, "Favorite tools")
        val shown = texts(list)
        // indexOf gives -1 for a missing text, so a missing header or title makes one of these
        // order checks fail.
        assertTrue(shown.indexOf("Favorite tools") < shown.indexOf("eGFR calculator (CKD-EPI)"))
        assertTrue(shown.indexOf("eGFR calculator (CKD-EPI)") < shown.indexOf("Tools"))
    }

    @Test
    fun aTappedToolOpensOnTheToolScreen() {
        val list = openToolsTab()
        val intent = tapTool(list, "MELD score").single()
        assertEquals(ToolActivity::class.java.name, intent.component!!.className)
        // The tap counts against the free tool uses, and the counter reads 9 afterwards.
        assertEquals(9, UserUtil.getRemainingToolUsages(backend.context))

        val tool = Robolectric.buildActivity(ToolActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("MELD score", tool.supportActionBar!!.title)
        // "Creatinine" is one of the tool's question rows and marks the questions as bound.
        val rows = waitFor(tool.findViewById(com.tools.library.R.id.tools_recycler_view)!!, "Creatinine")
        assertTrue(texts(rows).contains("Bilirubin"))
    }

    @Test
    fun aToolsInfoRowOpensItsInfoScreen() {
        val list = openToolsTab()
        val tool = Robolectric.buildActivity(ToolActivity::class.java, tapTool(list, "MELD score").single()).setup().get()
        click(waitFor(tool.findViewById(com.tools.library.R.id.tools_recycler_view)!!, "About this tool"), "About this tool")

        // The info row opens a separate recycler view with the tool's description and reference.
        val info = waitFor(tool.findViewById(com.tools.library.R.id.info_screen_recycler_view)!!, "About the MELD score")
        assertTrue(texts(info).contains("Kamath PS et al. Hepatology 2001;33:464–470."))
    }

    @Test
    fun aToolsAnswersAndResultAreExportedAsAPdfReport() {
        val list = openToolsTab()
        val tool = Robolectric.buildActivity(ToolActivity::class.java, tapTool(list, "Body mass index (BMI)").single()).setup().get()
        val rows = waitFor(tool.findViewById(com.tools.library.R.id.tools_recycler_view)!!, "Create PDF report")
        // The bindings of the bound rows are gathered and keyed by question id. The cast fails for
        // a holder that is not a Holder, and with duplicate ids the last row wins.
        val numbers = (0 until rows.childCount).map { (rows.getChildViewHolder(rows.getChildAt(it)) as Holder<*>).binding }
            .filterIsInstance<NumberQuestionBinding>().associateBy { it.item!!.id }
        // as a user does: tap a field (a number field empties itself on focus), then type
        numbers["weight"]!!.numberEntry.apply { requestFocus(); setText("70") }
        // The height field gets the same focus-then-type steps as the weight field.
        numbers["height"]!!.numberEntry.apply { requestFocus(); setText("175") }
        shadowOf(Looper.getMainLooper()).idle()
        // BMI = 70 / 1.75² = 70 / 3.0625 ≈ 22.857, shown rounded to one decimal as 22.9 kg/m².
        assertEquals("22.9 kg/m²", tool.findViewById<TextView>(com.tools.library.R.id.status_score)!!.text.toString())

        click(waitFor(rows, "Create PDF report"), "Create PDF report")
        val viewer = waitForStart(tool)
        assertEquals(PDFViewerActivity::class.java.name, viewer.component!!.className)
        val report = viewer.getSerializableExtra(PDFViewerActivity.PDF_FILE) as File
        // ISO-8859-1 maps every byte to one char, so the binary PDF reads without decoding errors.
        val text = report.readText(Charsets.ISO_8859_1)
        assertTrue(text.startsWith("%PDF"))
        // the report service got the tool's title, the market and the tool's questions
        assertTrue(text.contains("(Body mass index \\(BMI\\))") && text.contains("(country: PL)") && text.contains("\"questionId\":\"height\""))
    }

    @Test
    fun anUnregisteredUserWithoutFreeToolUsesIsAskedToRegister() {
        // The counter is set to 0 before the app starts, so the first backend tool tapped is
        // refused.
        UserUtil.setRemainingToolUsages(backend.context, 0)
        val list = openToolsTab()

        // The link still reaches the home screen, but it starts nothing and shows the dialog
        // instead.
        assertTrue(tapTool(list, "MELD score").isEmpty())
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        assertEquals(main.get().getString(R.string.register_dialog_text), dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())

        // the app's own local tools (here the ATC browser) are not counted
        dialog.dismiss()
        // The dialog is dismissed first, and the local tool then opens even though the counter is
        // still 0.
        assertEquals(AtcActivity::class.java.name, tapTool(list, "ATC classification").single().component!!.className)
    }

    @Test
    fun aWebToolOpensInTheWebViewAndDownloadsItsReports() {
        val list = openToolsTab()
        val intent = tapTool(list, "eGFR calculator (CKD-EPI)").single()
        assertEquals(ToolWebViewActivity::class.java.name, intent.component!!.className)
        assertEquals(server.url() + "web-tools/egfr", intent.getStringExtra(ToolWebViewActivity.URL))

        val screen = Robolectric.buildActivity(ToolWebViewActivity::class.java, intent).setup().get()
        assertEquals("eGFR calculator (CKD-EPI)", screen.supportActionBar!!.title)
        val webView = screen.findViewById<WebView>(R.id.web_view)!!
        // The query is cleared to compare the base URL, and the app's own parameters are checked
        // one by one afterwards.
        val loaded = android.net.Uri.parse(shadowOf(webView).lastLoadedUrl)
        assertEquals(server.url() + "web-tools/egfr", loaded.buildUpon().clearQuery().build().toString())
        assertEquals("1", loaded.getQueryParameter("from_app"))
        assertEquals("light", loaded.getQueryParameter("theme"))

        // a PDF link of the page: downloaded and handed to a PDF viewer. FileProvider keeps its roots in a static cache
        // that a phone's new process starts without; tests of one JVM share it, each with its own temporary folders.
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as HashMap<*, *>).clear()
        // The arguments follow Android's DownloadListener order: url, user agent, content
        // disposition, MIME type and content length. Both strings are empty and the length is 0.
        shadowOf(webView).downloadListener.onDownloadStart(server.url() + "web-tools/egfr/report.pdf", "", "", "application/pdf", 0)
        val pdf = waitForStart(screen)
        assertEquals(Intent.ACTION_VIEW, pdf.action)
        assertEquals("application/pdf", pdf.type)
        // The downloaded PDF lands in the activity's external cache directory under the link's
        // file name.
        val file = File(screen.externalCacheDir, "report.pdf")
        assertTrue(file.readText(Charsets.ISO_8859_1).startsWith("%PDF"))

        // a report the page makes itself (a blob): read through the page's bridge, opened in the app's PDF viewer
        shadowOf(webView).downloadListener.onDownloadStart("blob:" + server.url() + "1234", "", "", "application/pdf", 0)
        // A blob URL can only be read inside the page, so the app injects script that hands the
        // data to the "Android" bridge.
        assertTrue(shadowOf(webView).lastEvaluatedJavascript.contains("Android.processBase64Data"))
        val bridge = shadowOf(webView).getJavascriptInterface("Android") as JavascriptInterface
        // The bridge gets a data URL built from the file downloaded above, so the viewer's file
        // can be compared by length.
        val base64 = "data:application/pdf;base64," + Base64.getEncoder().encodeToString(file.readBytes())
        bridge.processBase64Data("EGFR", "eGFR calculator (CKD-EPI)", "egfr.pdf", "application/pdf", base64)
        val viewer = shadowOf(screen).nextStartedActivity
        assertEquals(PDFViewerActivity::class.java.name, viewer.component!!.className)
        assertEquals(file.length(), (viewer.getSerializableExtra(PDFViewerActivity.PDF_FILE) as File).length())
    }

    /**
     * Drains main's queue of started intents, the same way as in the ICD tests.
     */
    private fun started(): List<Intent> = generateSequence { shadowOf(main.get()).nextStartedActivity }.toList()

    /**
     * Up to 100 rounds of 100 ms looper time plus a 50 ms real sleep. It returns the first intent
     * the activity starts and throws if none comes.
     */
    private fun waitForStart(activity: android.app.Activity): Intent {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            shadowOf(activity).nextStartedActivity?.let { return it }
            Thread.sleep(50)
        }
        throw AssertionError("nothing started")
    }

    /**
     * Any occurrence of the text ends the wait, because the filtered list is non-empty as soon as
     * the text is shown.
     */
    private fun waitFor(list: RecyclerView, text: String): RecyclerView = waitFor(list, listOf(text)) { it.isNotEmpty() }

    /** Waits (the list's diff is worked out in the background) until the shown ones of [texts] are as [expected] says. */
    private fun waitFor(list: RecyclerView, texts: List<String>, expected: (List<String>) -> Boolean): RecyclerView {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 8000)
            // The filter keeps the shown texts that belong to the given titles, in shown order and
            // with duplicates. So with "liver" as the query the filtered list is ["MELD score"],
            // and the checks are order-sensitive.
            if (expected(texts(list).filter { it in texts })) return list
            Thread.sleep(50)
        }
        throw AssertionError("$texts not shown as expected; shown: ${texts(list)}")
    }

    private fun click(list: RecyclerView, text: String) {
        // Takes the first TextView, in pre-order, with exactly this text, climbs to the row that
        // is the list's direct child, and clicks that row. first() throws if the text is not
        // shown.
        var view: View = views(list).first { it is TextView && it.text.toString() == text }
        while (view.parent !== list) view = view.parent as View
        view.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Pre-order: the view first, then each child's subtree in child order, which is the order
     * texts() and the index checks rely on.
     */
    private fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    private fun texts(view: View) = views(view).filterIsInstance<TextView>().map { it.text.toString() }
}
