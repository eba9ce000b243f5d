/*
 * Inflates fragment_tools with the MELD view model and result bar as its variables, puts it on the
 * activity and types into the number entries. The bindings carry the text changes to the question
 * view models. The main looper is idled after typing so posted work runs before the asserts. The
 * rows helper measures and lays out the recycler view so that every row is bound, and the test
 * reads titles, units, values and error text from the row bindings.
 */
package com.tools.library

import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.ViewDataBinding
import com.github.nitrico.lastadapter.Holder
import com.tools.library.databinding.FragmentToolsBinding
import com.tools.library.databinding.NumberQuestionBinding
import com.tools.library.databinding.SectionHeaderItemBinding
import com.tools.library.databinding.YesNoQuestion2Binding
import com.tools.library.viewModel.question.NumberQuestionViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.BackendServer

/**
 * The tool screen's list and result bar as the tool fragment binds them (fragment_tools with the tool's
 * view model and result bar): typing into a question's field updates the result bar.
 */
@RunWith(RobolectricTestRunner::class)
class ToolScreenTest {
    /**
     * Each test instance gets its own server and tool, and stop() closes the server.
     */
    private val server = BackendServer.start()
    private val tool = ToolScreen("MELD", BackendToolsManager(server))

    @After
    fun stop() = server.close()

    /** The rows of the tool's list, all of them laid out. */
    private fun rows(screen: FragmentToolsBinding): List<ViewDataBinding> {
        val list = screen.toolsRecyclerView
        // A 6000 px tall layout binds every row, not only the rows a phone screen would show.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 6000)
        // The bindings come back in list order.
        return (0 until list.childCount).map { (list.getChildViewHolder(list.getChildAt(it)) as Holder<*>).binding }
    }

    @Test
    fun typingTheLabValuesShowsTheScoreInTheResultBar() {
        // The layout is inflated without a parent, and setContentView attaches it below.
        val screen = FragmentToolsBinding.inflate(LayoutInflater.from(tool.activity), null, false)
        screen.viewModel = tool.viewModel
        screen.resultBar = tool.resultBar
        tool.activity.setContentView(screen.root)
        // Pending bindings run now so the list's rows and the result bar's texts exist before they
        // are read.
        screen.executePendingBindings()
        val rows = rows(screen)

        assertEquals("Patient", (rows.first() as SectionHeaderItemBinding).sectionHeaderText.text.toString())
        assertEquals("Answer all questions", screen.includeResultBar.statusText.text.toString())
        // associateBy keeps list order, so the keys follow the order of the questions on screen.
        val numbers = rows.filterIsInstance<NumberQuestionBinding>().associateBy { it.item!!.id }
        assertEquals(listOf("creatinine", "bilirubin", "inr"), numbers.keys.toList())
        assertEquals("Creatinine", numbers["creatinine"]!!.includeQuestionTitle.questionTitle.text.toString())
        assertEquals("mg/dL", numbers["creatinine"]!!.includeUnitSwitcher.showUnits.text.toString())
        // The tool's one yes/no question appears as exactly one YesNoQuestion2 row.
        assertEquals(1, rows.filterIsInstance<YesNoQuestion2Binding>().size)

        numbers["creatinine"]!!.numberEntry.setText("1.9")
        numbers["bilirubin"]!!.numberEntry.setText("2.3")
        numbers["inr"]!!.numberEntry.setText("1.6")
        // Idling the main looper runs the work that the text changes posted.
        shadowOf(Looper.getMainLooper()).idle()

        // The typed text has reached the inr question's model.
        assertEquals(1.6, (numbers["inr"]!!.item as NumberQuestionViewModel).model.value!!, 0.0)
        assertEquals("21", screen.includeResultBar.statusScore.text.toString())
        assertEquals("MELD score", screen.includeResultBar.statusText.text.toString())
        assertEquals("3-month mortality 19.6 %", screen.includeResultBar.subtitleText.text.toString())
        // Once there is a result, the explanation button is shown.
        assertEquals(View.VISIBLE, screen.includeResultBar.showExplanationButton.visibility)
        // laid out on a phone's screen, the result bar leaves the list its room: the questions stay in sight
        tool.activity.window.decorView.apply {
            // The whole window is laid out at a phone's 1080 by 1920 px, result bar included.
            measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            layout(0, 0, 1080, 1920)
        }
        // The bar must stay under half of the 1920 px height.
        assertTrue(screen.includeResultBar.root.height < 960)
        // Rows whose bottom edge is at or above the list's top are off screen; the rest count as
        // shown.
        val shown = (0 until screen.toolsRecyclerView.childCount).map { screen.toolsRecyclerView.getChildAt(it) }.filter { it.bottom > 0 }
        assertTrue(shown.map { (screen.toolsRecyclerView.getChildViewHolder(it) as Holder<*>).binding }.any { it is NumberQuestionBinding })

        numbers["creatinine"]!!.numberEntry.setText("45")
        shadowOf(Looper.getMainLooper()).idle()
        // The list is laid out again so the creatinine row is bound to the current state, and the
        // looper is idled again for work the layout posted.
        val creatinine = rows(screen).filterIsInstance<NumberQuestionBinding>().single { it.item!!.id == "creatinine" }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.VISIBLE, creatinine.numberErrorText.visibility)
        // 45 lies outside 0.1–40, so the row shows the error and the bar goes back to asking for
        // all answers.
        assertEquals("The value must be between 0.1 and 40", creatinine.numberErrorText.text.toString())
        assertEquals("Answer all questions", screen.includeResultBar.statusText.text.toString())
    }
}
