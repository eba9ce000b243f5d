/*
 * Answers MELD's lab values, clicks the result bar's action, and checks that the click starts
 * ScoreInfoActivity with the tool id as an extra. The test then launches that activity from the
 * captured intent. It lays out the activity's recycler view at a fixed size so that rows are
 * bound, and reads each row's data binding: the section header, one row per score range with its
 * mortality, and a single text row.
 */
package com.tools.library

import android.view.View
import com.tools.library.activities.ScoreInfoActivity
import androidx.recyclerview.widget.RecyclerView
import com.github.nitrico.lastadapter.Holder
import com.tools.library.databinding.ScoreReferenceItemBinding
import com.tools.library.databinding.SectionHeaderItemBinding
import com.tools.library.databinding.TextItemBinding
import org.robolectric.Robolectric
import com.tools.library.fragments.ScoreInfoActivityFragment
import com.tools.library.viewModel.question.NumberQuestionViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.BackendServer

/** The score-info screen of a tool, opened from its result bar, lists the score ranges of the current result. */
@RunWith(RobolectricTestRunner::class)
class ScoreInfoTest {
    /**
     * Each test instance gets its own server and tool, and stop() closes the server.
     */
    private val server = BackendServer.start()
    private val tool = ToolScreen("MELD", BackendToolsManager(server))

    @After
    fun stop() = server.close()

    @Test
    fun scoreInfoOfTheMeldResult() {
        tool.question<NumberQuestionViewModel>("creatinine").setValue("1.9")
        tool.question<NumberQuestionViewModel>("bilirubin").setValue("2.3")
        tool.question<NumberQuestionViewModel>("inr").setValue("1.6")
        // Once there is a result, the bar's action title offers the score info.
        assertEquals("Score info", tool.resultBar.actionTitle)

        // The listener is called directly, so any View on the tool's activity serves as its
        // argument.
        tool.resultBar.actionTitleClickListener!!.onClick(View(tool.activity))

        // Robolectric records the started activity instead of running it, so the intent is read
        // from the activity's shadow.
        val intent = shadowOf(tool.activity).nextStartedActivity
        assertEquals(ScoreInfoActivity::class.java.name, intent.component!!.className)
        assertEquals("MELD", intent.getStringExtra(ScoreInfoActivityFragment.TOOL_ID))
        // the app's MaterialComponents theme needs android:lStar colours, which the aapt1 build drops
        val screen = Robolectric.buildActivity(ScoreInfoActivity::class.java, intent).let { controller ->
            controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
            // setup() moves the activity through its lifecycle up to resumed, which creates its
            // fragment and list.
            controller.setup().get()
        }
        val list = screen.findViewById<RecyclerView>(R.id.score_info_recycler_view)!!
        // Measured and laid out at 1080 by 4000 px so every row fits and gets a view holder; an
        // unlaid-out list has no children.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        // Each row's holder is a LastAdapter Holder, and its binding class tells the row's type.
        val rows = (0 until list.childCount).map { list.getChildViewHolder(list.getChildAt(it)) as Holder<*> }.map { it.binding }

        assertEquals("3-month mortality by MELD score", (rows.first() as SectionHeaderItemBinding).sectionHeaderText.text.toString())
        assertEquals(
            listOf("≤ 9" to "1.9 %", "10–19" to "6.0 %", "20–29" to "19.6 %", "30–39" to "52.6 %", "≥ 40" to "71.3 %"),
            rows.filterIsInstance<ScoreReferenceItemBinding>().map { it.scoreRange.text.toString() to it.scoreTitle.text.toString() })
        // single() also requires exactly one text row.
        assertEquals("Wiesner R et al. Gastroenterology 2003;124:91–96.", rows.filterIsInstance<TextItemBinding>().single().textItemTitle.text.toString())
    }
}
