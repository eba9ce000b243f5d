/*
 * Exercises SectionAdapter under Robolectric with a small in-memory Section2 and an equality-based
 * DiffUtil callback. The tests check that item classes map to view types and binding variables,
 * that an unmapped class is refused, and that sections are flattened in order. They also check
 * that sections are re-diffed when added, replaced, removed or swapped wholesale. List changes are
 * diffed in the background, so each change is wrapped in await, which idles the main looper until
 * the adapter's commit callback runs.
 */
package app.adapter

import android.app.Application
import android.os.Looper
import androidx.recyclerview.widget.DiffUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.MissingResourceException

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SectionAdapterTest {

    /**
     * setUpCount counts the adapter's calls to setUpViews; the flattening test expects exactly one
     * call after construction.
     */
    private class TestSection(override val id: String, vararg items: Any) : Section2 {
        override val list: MutableList<Any> = items.toMutableList()
        var setUpCount = 0
        override fun add(item: Any) { list.add(item) }
        override fun add(list: List<Any>) { this.list.addAll(list) }
        override fun getItemWithAbsolutePosition(position: Int) = list[position]
        override fun setUpViews() { setUpCount++ }
    }

    private val diff = object : DiffUtil.ItemCallback<Any>() {
        override fun areItemsTheSame(oldItem: Any, newItem: Any) = oldItem == newItem
        override fun areContentsTheSame(oldItem: Any, newItem: Any) = oldItem == newItem
    }

    /**
     * Reads currentList by position up to itemCount, so it shows what the adapter has committed
     * rather than the sections' own lists.
     */
    private fun items(adapter: SectionAdapter) = (0 until adapter.itemCount).map { adapter.currentList[it] }

    /** Runs a list change and waits until the adapter's background diff has been applied. */
    private fun await(change: (Runnable) -> Unit) {
        var done = false
        change(Runnable { done = true })
        // The Runnable is the commit callback. The loop idles the main looper every 5 ms for up to
        // 5 seconds and fails the test if the callback never ran.
        val end = System.currentTimeMillis() + 5000
        while (!done && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        assertTrue("list change not applied", done)
    }

    @Test
    fun mapsEachItemClassToItsLayoutAndVariable() {
        // Position 0 holds "text", which takes the String mapping (type 1000, the adapter's
        // default variable), and position 1 holds 3, which takes the Int mapping (type 2000,
        // variable 7).
        val clickable = FunctionItem(2000, 7)
        val adapter = SectionAdapter(mutableListOf(TestSection("a", "text", 3)), diff)
            .map<String>(1000)
            .map<Int>(clickable)

        assertEquals(1000, adapter.getItemViewType(0))
        assertEquals(2000, adapter.getItemViewType(1))
        assertEquals(adapter.variable, adapter.getVariable(adapter.getType(0)!!))
        assertEquals(7, adapter.getVariable(adapter.getType(1)!!))
    }

    @Test(expected = MissingResourceException::class)
    fun anItemWithoutLayoutIsRefused() {
        // 1.5 is a Double, and no map call covers that class.
        SectionAdapter(mutableListOf(TestSection("a", 1.5)), diff).map<String>(1000).getItemViewType(0)
    }

    @Test
    fun sectionsAreFlattenedInOrderAndDiffedOnChange() {
        val first = TestSection("first", "a", "b")
        val adapter = SectionAdapter(mutableListOf(first, TestSection("second", "c")), diff)
        assertEquals(listOf("a", "b", "c"), items(adapter))
        assertEquals(1, first.setUpCount)

        await { adapter.addSection(1, TestSection("middle", "m"), it) }
        assertEquals(listOf("a", "b", "m", "c"), items(adapter))
        assertEquals(2, adapter.getIndexOfItem("m"))
        assertTrue(adapter.containsSection("middle"))

        await { adapter.updateSection(TestSection("middle", "m1", "m2"), it) }
        assertEquals(listOf("a", "b", "m1", "m2", "c"), items(adapter))

        await { adapter.removeSection("first", it) }
        assertEquals(listOf("m1", "m2", "c"), items(adapter))
        assertFalse(adapter.containsSection("first"))

        await { adapter.doDiff(mutableListOf(TestSection("only", "z")), it) }
        assertEquals(listOf("z"), items(adapter))
        assertFalse(adapter.containsSection("second"))
    }
}
