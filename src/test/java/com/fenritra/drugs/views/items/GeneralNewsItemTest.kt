/*
 * Opens the home tab through NewsFragmentTest's helpers against a per-test stub backend, finds a
 * news card by its title and taps it. It then follows the recorded intent into HtmlViewActivity.
 * It checks both the HTML passed as an extra and what the activity's WebView actually loads.
 */
package com.fenritra.drugs.views.items

import android.os.Looper
import android.view.View
import android.webkit.WebView
import androidx.recyclerview.widget.RecyclerView
import com.fenritra.drugs.activities.DatabaseInfoActivity
import com.fenritra.drugs.activities.HtmlViewActivity
import com.fenritra.drugs.data.AppBackend
import com.fenritra.drugs.fragments.NewsFragmentTest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.BackendServer

/** Tapping a news card with a detail story opens the story, with its title, on its own screen. */
@RunWith(RobolectricTestRunner::class)
class GeneralNewsItemTest {
    private val server = BackendServer.start()
    private val backend = AppBackend(server)

    @After
    fun stop() = server.close()

    @Test
    fun opensADetailStory() {
        val list = NewsFragmentTest.openHomeTab(backend)
        val title = "Atorvastatin: updated reimbursement list"
        NewsFragmentTest.waitForText(list, title)

        var card: View = NewsFragmentTest.findText(list, title)!!
        // The loop climbs from the title TextView to the view directly inside the RecyclerView,
        // which is the item view the tap goes to.
        while (card.parent !is RecyclerView) card = card.parent as View
        card.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // without a database the home screen also sends the user to the download screen, earlier or later
        val started = generateSequence { shadowOf(backend.context as android.app.Application).nextStartedActivity }.toList()
        val intent = started.first { it.component?.className != DatabaseInfoActivity::class.java.name }
        assertEquals(HtmlViewActivity::class.java.name, intent.component?.className)
        val html = intent.getStringExtra(HtmlViewActivity.HTML)!!
        assertTrue(html, html.contains("lowers the patient co-payment for atorvastatin"))
        // The title is wrapped in an h1 with inline styling, ahead of the story body.
        assertTrue(html, html.contains("<h1 style=\"font-size: 22px; margin: 10px 0px 5px 0px;\">$title</h1>"))

        val story = Robolectric.buildActivity(HtmlViewActivity::class.java, intent).setup().get()
        // single() requires the activity to hold exactly one fragment, and that fragment's root
        // view must be the WebView.
        val webView = story.supportFragmentManager.fragments.single().requireView() as WebView
        // The HTML is loaded as Base64, so it is decoded before checking the text.
        val loaded = String(android.util.Base64.decode(shadowOf(webView).lastLoadData.data, android.util.Base64.DEFAULT))
        assertTrue(loaded, loaded.contains("lowers the patient co-payment for atorvastatin"))
    }
}
