/*
 * Walks a logged-in pro user from an interaction's article to the classification legend against a
 * stub backend server started for each test. logIn goes through the app's user repository and
 * stores the user and token. The interaction is fetched straight from the online data source and
 * handed to the details screen's intent. waitFor polls the main looper until a condition holds,
 * and texts reads the visible TextViews, which the test uses to wait for the article, the severity
 * levels and the quality levels in turn.
 */
package com.fenritra.drugs.interactions

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fenritra.drugs.R
import com.fenritra.drugs.data.AppBackend
import com.fenritra.drugs.data.dataSource.UserDataSource
import com.fenritra.drugs.data.repository.UserRepositoryImpl
import com.fenritra.drugs.extensions.Either
import com.fenritra.drugs.interactions.dataSource.InteractionsOnlineDataSource
import com.fenritra.drugs.interactions.interactionDetails.InteractionDetailsActivity
import com.fenritra.drugs.interactions.interactionsLegend.InteractionsLegendActivity
import com.fenritra.drugs.network.entity.AuthResponse
import com.fenritra.drugs.utils.UserUtil
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.BackendServer

/** Read an interaction's article and the classification legend, for a logged-in user. */
@RunWith(RobolectricTestRunner::class)
class InteractionCheckerScreenTest {
    /**
     * Started per test instance and closed in stop.
     */
    private val server = BackendServer.start()
    private val backend = AppBackend(server)

    @After
    fun stop() = server.close()

    /** Logs in through the app's user repository and keeps the account as the login screen does. */
    private fun logIn(): String = runBlocking {
        // The cast throws if login returns anything but Either.Right, which fails the test before
        // any screen opens.
        val auth = (UserRepositoryImpl(UserDataSource(backend.fenritraApi)).login("pl", AppBackend.PASSWORD, AppBackend.EMAIL)
            as Either.Right<AuthResponse>).value
        UserUtil.setUser(backend.context, auth.user)
        UserUtil.setAccessToken(backend.context, auth.accessToken)
        // Returned so the test can call the interactions endpoint directly with the same token.
        auth.accessToken
    }

    /**
     * Waits at most 10 s. Each round idles the main looper so posted work runs, then sleeps 20 ms
     * so background calls can post their results. On timeout, check throws IllegalStateException
     * with the visible texts.
     */
    private fun waitFor(what: String, screen: View, condition: () -> Boolean) {
        val until = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < until) { "timed out waiting for $what; the screen shows ${texts(screen)}" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /**
     * Reads the tree depth first. A view that is not VISIBLE drops its whole subtree, and Buttons
     * count because they are TextViews.
     */
    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun readsTheArticleOfAnInteractionAndTheLegend() {
        val token = logIn()
        // The entitlement is stored after login, so it is in place before either screen opens.
        UserUtil.setUserEntitlements(backend.context, setOf("pro"))
        backend.pointTheAppAtTheServer()
        val interaction = runBlocking {
            // single() fails if the stub returns no interaction or more than one for this pair.
            InteractionsOnlineDataSource(backend.fenritraApi).getInteractions(token, listOf("ix-d-warfin"), listOf("ix-ai-ibuprofen"))
        }.body()!!.interactions.single()

        val details = Robolectric.buildActivity(
            InteractionDetailsActivity::class.java,
            InteractionDetailsActivity.newIntent(backend.context, interaction),
        ).setup().get()
        waitFor("the article", details.window.decorView) { texts(details.window.decorView).any { it.startsWith("NSAIDs inhibit platelet aggregation") } }

        shadowOf(details).clickMenuItem(R.id.action_legend)
        // Robolectric only records the started intent, so the test builds the legend activity
        // itself from it.
        val next = shadowOf(details).nextStartedActivity
        assertEquals(InteractionsLegendActivity::class.java.name, next.component?.className)
        val legend = Robolectric.buildActivity(InteractionsLegendActivity::class.java, next).setup().get()
        waitFor("the severity levels", legend.window.decorView) { texts(legend.window.decorView).contains("Major") }
        // the quality levels follow below the severity levels, each title above its description
        val list = legend.findViewById<RecyclerView>(R.id.recycler_view_interaction_classifications)!!
        // The RecyclerView binds only the rows it lays out, so it scrolls to the last item before
        // the quality levels can be found.
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        waitFor("the quality levels", legend.window.decorView) { texts(legend.window.decorView).contains("Established") }
        // FIND_VIEWS_WITH_TEXT matches any view whose text contains the string, ignoring case, so
        // first picks the exact title.
        val title = arrayListOf<View>().also { list.findViewsWithText(it, "Established", View.FIND_VIEWS_WITH_TEXT) }
            .first { (it as TextView).text.toString() == "Established" }
        // The subtitle is looked up inside the title's own row, so it belongs to "Established" and
        // not to another level.
        val subtitle = (title.parent as View).findViewById<TextView>(R.id.subtitle)!!
        assertEquals("Well documented and established.", subtitle.text.toString())
        // Both views share that row as parent, so comparing top with bottom shows the subtitle
        // lies below the title.
        assertTrue(subtitle.top >= title.bottom)
    }
}
