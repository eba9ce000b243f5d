/*
 * Exercises the SmPC page and the chapter screen of one drug against a per-test stub backend. It
 * covers the dosing chapter's HTML and its Pro-only shortcuts, and the SmPC PDF downloaded and
 * handed over as a content URI. It also checks the browser fallback when the server is gone and a
 * chapter retried after the network returns. Chapter activities are built from the intents that
 * the clicks record. The last test needs no server: it wraps the application so the download
 * service is a stub, then calls the receiver directly.
 */
package com.fenritra.drugs.newDrugDetails.smpcChapters

import android.app.DownloadManager
import android.content.ContextWrapper
import android.content.Intent
import android.database.Cursor
import android.database.MatrixCursor
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Environment
import android.webkit.WebView
import androidx.core.content.FileProvider
import com.fenritra.drugs.R
import com.fenritra.drugs.activities.PaywallActivity
import com.fenritra.drugs.app.DownloadIntentReceiver
import com.fenritra.drugs.data.AppBackend
import com.fenritra.drugs.newDrugDetails.DrugScreen
import com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc.NewSmpcFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities
import stubserver.BackendServer
import java.io.File

/** Read the SmPC of a drug: its chapters from the drug's SmPC tab, a chapter's screen, the SmPC PDF. A document the system downloaded opens. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h3000dp")
class SmpcChapterTest {
    private val server = BackendServer.start()
    @After
    fun stop() = server.close()

    @Test
    fun readsTheDosingChapterAndOpensTheSmpcPdf() {
        val backend = AppBackend(server)
        backend.pointTheAppAtTheServer()
        // Page 1 with NewSmpcFragment is the SmPC tab. The restrictions tests pass 0 for the
        // basic-info page.
        val detail = DrugScreen.open(DrugScreen.detailIntent(AppBackend.ATORIS, ATORIS_NAME, "atorvastatin", 1, "C10AA05"))
        val root = DrugScreen.page(detail, NewSmpcFragment::class.java)

        DrugScreen.click(root, detail.getString(R.string.Dosing))
        val chapterIntent = shadowOf(detail).nextStartedActivity
        assertEquals(SmpcChapterActivity::class.java.name, chapterIntent.component?.className)

        // The activity is built from the recorded intent so its title and content can be read.
        val chapter = Robolectric.buildActivity(SmpcChapterActivity::class.java, chapterIntent).setup().get()
        assertEquals(chapter.getString(R.string.Dosing), chapter.title)
        // The chapter's HTML reaches the first WebView through loadDataWithBaseURL. The shadow
        // keeps the last such call, so the block stays null until data has been loaded.
        val content = DrugScreen.waitFor(chapter.window.decorView) {
            DrugScreen.views(chapter.window.decorView).filterIsInstance<WebView>().firstOrNull()
                ?.let { shadowOf(it).lastLoadDataWithBaseURL?.data }
        }
        // The content is passed as the message so a mismatch prints the loaded HTML.
        assertTrue(content, content.startsWith("<p>10 to 80 mg once daily.</p>"))
        assertTrue(DrugScreen.composeTexts(chapter.window.decorView).any { it.startsWith("Summary of product characteristics") })

        // ConfigCat's production flags show the dosing shortcuts, Pro-only: a basic user's tap opens the paywall
        assertTrue(chapter.getString(R.string.shortcut_elderly) in DrugScreen.composeTexts(chapter.window.decorView))
        // No user is stored, so the user is basic and the hepatic shortcut records a paywall start
        // on the chapter activity.
        DrugScreen.composeClick(chapter.window.decorView, chapter.getString(R.string.shortcut_hepatic))
        assertEquals(PaywallActivity::class.java.name, shadowOf(chapter).nextStartedActivity.component?.className)

        // the SmPC PDF is downloaded and handed to a viewer app
        DrugScreen.click(root, detail.getString(R.string.SmPC_PDF))
        // The viewer is started from the application rather than the activity, so the
        // application's shadow is polled until the download finishes and the intent appears.
        val viewer: Intent = DrugScreen.waitFor { shadowOf(detail.application).nextStartedActivity }
        assertEquals(Intent.ACTION_VIEW, viewer.action)
        // The saved file is exposed through the FileProvider's external_cache root under the name
        // atoris.pdf.
        assertEquals("content://com.fenritra.drugs.provider/external_cache/atoris.pdf", viewer.data.toString())
    }

    @Test
    fun anSmpcPdfThatCannotBeDownloadedOpensInABrowserTab() {
        AppBackend(server).pointTheAppAtTheServer()
        val detail = DrugScreen.open(DrugScreen.detailIntent(AppBackend.ATORIS, ATORIS_NAME, "atorvastatin", 1, "C10AA05"))
        val root = DrugScreen.page(detail, NewSmpcFragment::class.java)
        // The server is closed after the page has loaded but before the click, so only the PDF
        // request fails.
        server.close() // the connection to the document's server is refused

        DrugScreen.click(root, detail.getString(R.string.SmPC_PDF))
        val tab: Intent = DrugScreen.waitFor { shadowOf(detail.application).nextStartedActivity }
        assertEquals(Intent.ACTION_VIEW, tab.action)
        // On failure the intent carries a web URL instead of a content URI: http or https, ending
        // with the file name.
        assertTrue(tab.data.toString(), tab.data.toString().startsWith("http") && tab.data.toString().endsWith("/atoris.pdf"))
    }

    @Test
    fun withoutAConnectionTheChapterOffersARetry() {
        val backend = AppBackend(server)
        backend.pointTheAppAtTheServer()
        val connectivity = backend.context.getSystemService(ConnectivityManager::class.java)!!
        // Empty capabilities on the active network leave it without any transport or internet
        // capability, so the chapter sees no connection.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, ShadowNetworkCapabilities.newInstance())
        val intent = SmpcChapterActivity.getSmpcChapterIntent(backend.context, AppBackend.ATORIS, null, ATORIS_NAME, SmpcChapterType.DOSING)
        // This starts the chapter directly from its own intent factory, skipping the detail
        // screen.
        val chapter = DrugScreen.start(SmpcChapterActivity::class.java, intent)
        val root = chapter.window.decorView

        // takeIf yields null until the no-connection message is among the composed texts.
        DrugScreen.waitFor(root) { DrugScreen.composeTexts(root).takeIf { chapter.getString(R.string.no_connection_message) in it } }
        AppBackend(server) // the device is online again
        // Retry must reload the chapter; the wait below only succeeds once HTML reaches a WebView.
        DrugScreen.composeClick(root, chapter.getString(R.string.retry))
        val content = DrugScreen.waitFor(root) {
            DrugScreen.views(root).filterIsInstance<WebView>().firstOrNull()?.let { shadowOf(it).lastLoadDataWithBaseURL?.data }
        }
        assertTrue(content, content.startsWith("<p>10 to 80 mg once daily.</p>"))
    }

    @Test
    fun aDocumentTheSystemDownloadedOpensInAViewerApp() {
        val app = RuntimeEnvironment.getApplication()
        // the system's DownloadManager has saved a PDF, without its extension, in the app's Download folder
        val saved = File(app.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "atoris").apply { writeText("%PDF-1.4") }
        // Whatever the query, it answers with one row: a successful status, the PDF media type and
        // the file's URI.
        val downloads = object : DownloadManager(app) {
            override fun query(query: Query): Cursor = MatrixCursor(arrayOf(COLUMN_STATUS, COLUMN_MEDIA_TYPE, COLUMN_LOCAL_URI))
                .apply { addRow(arrayOf<Any>(STATUS_SUCCESSFUL, "application/pdf", Uri.fromFile(saved).toString())) }
        }
        // Only DOWNLOAD_SERVICE is swapped for the stub; every other service comes from the
        // application.
        val phone = object : ContextWrapper(app) {
            override fun getSystemService(name: String): Any? = if (name == DOWNLOAD_SERVICE) downloads else super.getSystemService(name)
        }
        // FileProvider keeps its roots in a static cache that a phone's new process starts without (ToolsTabFragmentTest)
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as HashMap<*, *>).clear()

        // The stub ignores the query, so any download ID in the broadcast gets the same row.
        DownloadIntentReceiver().onReceive(phone, Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, 7L))

        val viewer = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, viewer.action)
        assertEquals("application/pdf", viewer.type)
        // The extension is added from the media type: "atoris" becomes atoris.pdf under the
        // external_downloads root, and the type is set explicitly.
        assertEquals("content://com.fenritra.drugs.provider/external_downloads/atoris.pdf", viewer.data.toString())
    }

    companion object {
        const val ATORIS_NAME = "Atoris 20 mg tabletki powlekane"
    }
}
