package com.fenritra.drugs.newDrugDetails

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.robolectric.RuntimeEnvironment
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Drives the drug detail screens as a user would: waits for the backend, reads texts, clicks rows. */
object DrugScreen {
    fun detailIntent(uuid: String, name: String, activeIngredient: String?, tab: Int, atc: String?): Intent =
        NewDrugDetailActivity.newIntent(
            RuntimeEnvironment.getApplication(), uuid, name, activeIngredient, tab, atc,
            true, true, true, null, null, false,
        )

    fun open(intent: Intent): NewDrugDetailActivity = start(NewDrugDetailActivity::class.java, intent)

    /**
     * setup() runs the activity through create, start and resume and makes it visible.
     */
    fun <A : Activity> start(screen: Class<A>, intent: Intent): A {
        return Robolectric.buildActivity(screen, intent).setup().get()
    }

    /** The view of the drug detail tab that [page] shows (the pager keeps its neighbours laid out too). */
    fun page(detail: NewDrugDetailActivity, page: Class<out androidx.fragment.app.Fragment>): View = waitFor(detail.window.decorView) {
        detail.supportFragmentManager.fragments.firstNotNullOfOrNull { tabs ->
            tabs.childFragmentManager.fragments.firstOrNull { page.isInstance(it) }?.view
        }
    }

    /** Runs the main looper until [found] answers (the app's calls run on background threads), at most 10 s. */
    fun <T> waitFor(root: View? = null, found: () -> T?): T {
        // 200 rounds × 50 ms is about 10 s. The looper is idled first, so posted results are seen
        // on the first check.
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            // Only null means "not yet". A false or empty value is returned as found.
            found()?.let { return it }
            Thread.sleep(50)
        }
        throw AssertionError("the screen never showed what was awaited" + (root?.let { "; it shows:\n" + dump(it, "") } ?: ""))
    }

    /** Runs the main looper until [condition] holds, at most 10 s. */
    fun waitUntil(condition: () -> Boolean) {
        // takeIf maps false to null, so waitFor keeps polling until the condition is true.
        waitFor { condition().takeIf { it } }
    }

    private fun dump(view: View, indent: String): String {
        // Views without an id are skipped. runCatching covers ids that have no resource entry
        // name.
        val id = if (view.id > 0) runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull() else null
        val text = (view as? TextView)?.text?.let { " \"$it\"" } ?: ""
        val line = indent + view.javaClass.simpleName + (id?.let { " #$it" } ?: "") + text +
            (if (view.isShown) "" else " (hidden)") + (if (view.isClickable) " [clickable]" else "") + "\n"
        return line + if (view is ViewGroup) (0 until view.childCount).joinToString("") { dump(view.getChildAt(it), "$indent  ") } else ""
    }

    /**
     * isShown requires every ancestor to be visible too. Only an exact full-text match counts.
     */
    fun textView(root: View, text: String): TextView? = views(root).filterIsInstance<TextView>().firstOrNull {
        it.isShown && it.text.toString() == text
    }

    fun texts(root: View): List<String> = views(root).filterIsInstance<TextView>().filter { it.isShown }.map { it.text.toString() }

    fun texts(activity: Activity): List<String> = texts(activity.window.decorView)

    /** Whether the screen shows each of the strings [ids] names. */
    fun shows(activity: Activity, vararg ids: Int): Boolean = texts(activity).containsAll(ids.map { activity.getString(it) })

    /** Clicks the row that shows [text] (its first clickable ancestor). */
    fun click(root: View, text: String) {
        var view: View? = waitFor(root) { textView(root, text) }
        // The click goes to the nearest clickable ancestor, since row texts are usually not
        // clickable themselves.
        while (view != null && !view.isClickable) view = view.parent as? View
        if (view == null) throw AssertionError("nothing to click at \"$text\"; the screen shows:\n" + dump(root, ""))
        view.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Pre-order, root first. Hidden views are included; callers filter on isShown.
     */
    fun views(root: View): List<View> =
        listOf(root) + if (root is ViewGroup) (0 until root.childCount).flatMap { views(root.getChildAt(it)) } else emptyList()

    /** The Compose nodes of a screen (its ComposeViews' semantics). */
    fun composeNodes(root: View): List<SemanticsNode> =
        views(root).filterIsInstance<ViewRootForTest>().flatMap { nodes(it.semanticsOwner.unmergedRootSemanticsNode) }

    /**
     * The unmerged tree is walked so that children's texts are not folded into their parents'.
     */
    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }

    fun composeTexts(root: View): List<String> =
        composeNodes(root).flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    /** Clicks the Compose node that shows [text], or its nearest clickable parent. */
    fun composeClick(root: View, text: String) {
        var node: SemanticsNode? = waitFor(root) {
            composeNodes(root).firstOrNull { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }
        }
        // If no node up to the root has a click action, node ends null and the next line throws.
        while (node != null && node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent
        node!!.config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
    }
}
