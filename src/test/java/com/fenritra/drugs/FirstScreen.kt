package com.fenritra.drugs

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.fenritra.drugs.activities.MainActivity
import com.fenritra.drugs.app.analytics.ConfigCatWrapper
import com.fenritra.drugs.network.FenritraClient
import com.fenritra.drugs.utils.ABTestUtil
import com.tools.library.retrofit.ToolsClient
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import stubserver.BackendServer

/**
 * The start (README): the app from its launcher under Robolectric, its backends on the stand-in server
 * (the app's own host settings point at it before the app starts), and what the first screen shows.
 * Run with `mvn -B -q test -Dtest=FirstScreen`; `mvn test` leaves it out (it checks nothing).
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
class FirstScreen {
    @Test
    fun start() {
        val server = BackendServer.start()
        try {
            // Each backend client keeps its own host, so all four are pointed at the server before
            // the activity starts.
            FenritraClient.setHostBaseUrl(server.url())
            ToolsClient.setHostBaseUrl(server.url())
            ABTestUtil.setHostBaseUrl(server.url())
            ConfigCatWrapper.setHostBaseUrl(server.url())
            // setup() runs create through resume, so a screen that starts the next one and
            // finishes does so here.
            var screen: Activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            // This follows screens that finish after starting another until one stays. A finishing
            // screen that started nothing ends the loop.
            while (screen.isFinishing) {
                val next = shadowOf(screen).nextStartedActivity ?: break
                @Suppress("UNCHECKED_CAST")
                screen = Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<Activity>, next).setup().get()
            }
            println("First screen: ${screen.javaClass.simpleName}")
            printTexts(screen.window.decorView)
        } finally {
            // Closed in finally, so a failing start doesn't leave the server running.
            server.close()
        }
    }

    private fun printTexts(view: View) {
        // A hidden view's whole subtree is skipped, whatever its children's own visibility.
        if (view.visibility != View.VISIBLE) return
        if (view is TextView && view.text.isNotBlank()) println("  ${view.text}")
        if (view is ViewGroup) (0 until view.childCount).forEach { printTexts(view.getChildAt(it)) }
    }
}
