package com.tools.library

import android.view.View
import com.tools.library.activities.ScoreInfoActivity
import com.tools.library.data.model.ScoreInfoModel
import com.tools.library.data.model.item.SectionHeaderModel
import com.tools.library.data.model.item.Sections
import com.tools.library.fragments.ScoreInfoActivityFragment
import com.tools.library.viewModel.ScoreInfoViewModel
import com.tools.library.viewModel.item.ScoreReferenceViewModel
import com.tools.library.viewModel.item.TextItemViewModel
import com.tools.library.viewModel.question.NumberQuestionViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubserver.BackendServer

/** J23: the score-info screen of a tool, opened from its result bar, lists the score ranges of the current result. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ScoreInfoTest {
    private val server = BackendServer.start()
    private val tool = ToolScreen("MELD", BackendToolsManager(server))

    @After
    fun stop() = server.close()

    @Test
    fun scoreInfoOfTheMeldResult() {
        tool.question<NumberQuestionViewModel>("creatinine").setValue("1.9")
        tool.question<NumberQuestionViewModel>("bilirubin").setValue("2.3")
        tool.question<NumberQuestionViewModel>("inr").setValue("1.6")
        assertEquals("Score info", tool.resultBar.actionTitle)

        tool.resultBar.actionTitleClickListener!!.onClick(View(tool.activity))

        val intent = shadowOf(tool.activity).nextStartedActivity
        assertEquals(ScoreInfoActivity::class.java.name, intent.component!!.className)
        assertEquals("MELD", intent.getStringExtra(ScoreInfoActivityFragment.TOOL_ID))
        val sections = intent.getSerializableExtra(ScoreInfoActivityFragment.SCORE_INFO_ITEMS) as Sections
        val screen = ScoreInfoViewModel(tool.activity, ScoreInfoModel(sections))

        assertEquals("3-month mortality by MELD score", (screen.itemViewModels.first() as SectionHeaderModel).text)
        assertEquals(
            listOf("≤ 9" to "1.9 %", "10–19" to "6.0 %", "20–29" to "19.6 %", "30–39" to "52.6 %", "≥ 40" to "71.3 %"),
            screen.itemViewModels.filterIsInstance<ScoreReferenceViewModel>().map { it.scoreString to it.title })
        assertEquals("orange", screen.itemViewModels.filterIsInstance<ScoreReferenceViewModel>()[2].color)
        assertEquals(1, screen.itemViewModels.filterIsInstance<TextItemViewModel>().size)
    }
}
