package com.fenritra.drugs.newDrugDetails.smpcChapters

import android.content.Intent
import android.net.ConnectivityManager
import android.webkit.WebView
import com.fenritra.drugs.R
import com.fenritra.drugs.activities.PaywallActivity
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities
import stubserver.BackendServer

/** J13: read the SmPC of a drug: its chapters from the drug's SmPC tab, a chapter's screen, the SmPC PDF. */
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
        val detail = DrugScreen.open(DrugScreen.detailIntent(AppBackend.ATORIS, ATORIS_NAME, "atorvastatin", 1, "C10AA05"))
        val root = DrugScreen.page(detail, NewSmpcFragment::class.java)

        DrugScreen.click(root, detail.getString(R.string.Dosing))
        val chapterIntent = shadowOf(detail).nextStartedActivity
        assertEquals(SmpcChapterActivity::class.java.name, chapterIntent.component?.className)

        val chapter = Robolectric.buildActivity(SmpcChapterActivity::class.java, chapterIntent).setup().get()
        assertEquals(chapter.getString(R.string.Dosing), chapter.title)
        val content = DrugScreen.waitFor(chapter.window.decorView) {
            DrugScreen.views(chapter.window.decorView).filterIsInstance<WebView>().firstOrNull()
                ?.let { shadowOf(it).lastLoadDataWithBaseURL?.data }
        }
        assertTrue(content, content.startsWith("<p>10 to 80 mg once daily.</p>"))
        assertTrue(DrugScreen.composeTexts(chapter.window.decorView).any { it.startsWith("Summary of product characteristics") })

        // ConfigCat's production flags show the dosing shortcuts, Pro-only: a basic user's tap opens the paywall
        assertTrue(chapter.getString(R.string.shortcut_elderly) in DrugScreen.composeTexts(chapter.window.decorView))
        DrugScreen.composeClick(chapter.window.decorView, chapter.getString(R.string.shortcut_hepatic))
        assertEquals(PaywallActivity::class.java.name, shadowOf(chapter).nextStartedActivity.component?.className)

        // the SmPC PDF is downloaded and handed to a viewer app
        DrugScreen.click(root, detail.getString(R.string.SmPC_PDF))
        val viewer: Intent = DrugScreen.waitFor { shadowOf(detail.application).nextStartedActivity }
        assertEquals(Intent.ACTION_VIEW, viewer.action)
        assertEquals("content://com.fenritra.drugs.provider/external_cache/atoris.pdf", viewer.data.toString())
    }

    @Test
    fun withoutAConnectionTheChapterOffersARetry() {
        val backend = AppBackend(server)
        backend.pointTheAppAtTheServer()
        val connectivity = backend.context.getSystemService(ConnectivityManager::class.java)!!
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, ShadowNetworkCapabilities.newInstance())
        val intent = SmpcChapterActivity.getSmpcChapterIntent(backend.context, AppBackend.ATORIS, null, ATORIS_NAME, SmpcChapterType.DOSING)
        val chapter = DrugScreen.start(SmpcChapterActivity::class.java, intent)
        val root = chapter.window.decorView

        DrugScreen.waitFor(root) { DrugScreen.composeTexts(root).takeIf { chapter.getString(R.string.no_connection_message) in it } }
        AppBackend(server) // the device is online again
        DrugScreen.composeClick(root, chapter.getString(R.string.retry))
        val content = DrugScreen.waitFor(root) {
            DrugScreen.views(root).filterIsInstance<WebView>().firstOrNull()?.let { shadowOf(it).lastLoadDataWithBaseURL?.data }
        }
        assertTrue(content, content.startsWith("<p>10 to 80 mg once daily.</p>"))
    }

    companion object {
        const val ATORIS_NAME = "Atoris 20 mg tabletki powlekane"
    }
}
