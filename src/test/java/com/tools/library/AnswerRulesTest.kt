/*
 * Drives the NRS2002 tool through real Android widgets. Each test opens the tool from the spec the
 * local backend server serves, builds a ToggleButton or RadioGroup, and hands it to the question
 * view model's binding helper with the question model and the tool view model. It then clicks the
 * widget and reads the question model, the list of visible items and the result bar. Clicks have
 * an effect only after the helper has wired the widget, because a bare widget has no listener that
 * reaches a model.
 */
package com.tools.library

import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.ToggleButton
import com.tools.library.data.model.tool.NRS2002Model
import com.tools.library.viewModel.question.SegmentedQuestionViewModel
import com.tools.library.viewModel.question.YesNoQuestionViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.BackendServer

/**
 * Segmented and yes/no answers as the calculators read them, through the buttons their binding
 * adapters wire (NRS-2002: yes/no initial screening, segmented final screening shown on any yes).
 */
@RunWith(RobolectricTestRunner::class)
class AnswerRulesTest {
    /**
     * JUnit makes a new instance per test, so each test gets its own server and freshly opened
     * tool, and stop() closes that server afterwards.
     */
    private val server = BackendServer.start()
    private val tool = ToolScreen("NRS2002", BackendToolsManager(server))

    @After
    fun stop() = server.close()

    /**
     * Each call builds and wires a new button, so a test can make a second widget for the same
     * question, as the weightLoss toggle gets one at the end.
     */
    private fun toggle(id: String): ToggleButton {
        val button = ToggleButton(tool.activity)
        YesNoQuestionViewModel.setOncheckedChangedListener(button, tool.question<YesNoQuestionViewModel>(id).model, tool.viewModel)
        return button
    }

    /**
     * The group starts empty, and the helper fills it with the segment buttons, which the tests
     * then pick by child index.
     */
    private fun segments(id: String): RadioGroup {
        val group = RadioGroup(tool.activity)
        SegmentedQuestionViewModel.createRadioGroup(group, tool.question<SegmentedQuestionViewModel>(id).model, tool.viewModel)
        return group
    }

    /**
     * An item counts as shown only while its id is among the view model's visible view models.
     */
    private fun visible(id: String) = tool.viewModel.getVisibleViewModels().any { it.id == id }

    @Test
    fun yesNoAnswerTogglesBetweenItsTwoAnswers() {
        // Before any click the question already holds the no answer with value 0 but reports
        // itself unanswered, so a default answer is told apart from a chosen one.
        val lowBmi = tool.question<YesNoQuestionViewModel>("lowBmi")
        assertEquals("no", lowBmi.model.answerId)
        assertEquals(0.0, lowBmi.model.value, 0.0)
        assertFalse(lowBmi.model.isAnswered)

        val button = toggle("lowBmi")
        // The first click selects yes with value 1, and a second click flips it back to no.
        button.performClick()
        assertEquals("yes", lowBmi.model.answerId)
        assertEquals(1.0, lowBmi.model.value, 0.0)
        assertTrue(lowBmi.isChecked)

        button.performClick()
        assertEquals("no", lowBmi.model.answerId)
        assertFalse(lowBmi.isChecked)
    }

    @Test
    fun segmentedAnswersScoreOnlyOnceTheirSectionIsShown() {
        // With every initial screening answer at no, the final screening is hidden and the result
        // is the weekly rescreen range.
        assertTrue(tool.model is NRS2002Model)
        assertFalse(visible("nutritionalStatus"))
        assertEquals("rescreenWeekly", tool.resultBar.id)

        // A single yes in the initial screening shows both final screening questions.
        toggle("weightLoss").performClick()
        assertTrue(visible("nutritionalStatus"))
        assertTrue(visible("diseaseSeverity"))

        val status = segments("nutritionalStatus")
        // A newly shown segmented question has no answer index until a segment is clicked.
        assertNull(tool.question<SegmentedQuestionViewModel>("nutritionalStatus").model.answerIndex)
        (status.getChildAt(2) as RadioButton).performClick()
        // The third segment (index 2) is the moderate answer, worth 2 points on its own.
        assertEquals("moderate", tool.question<SegmentedQuestionViewModel>("nutritionalStatus").model.answerId)
        assertEquals("2", tool.resultBar.score)

        (segments("diseaseSeverity").getChildAt(1) as RadioButton).performClick()
        // The second disease severity segment adds 1 point: 2 + 1 = 3, which reaches the at-risk
        // range.
        assertEquals("3", tool.resultBar.score)
        assertEquals("atRisk", tool.resultBar.id)

        toggle("age70OrOlder").performClick()
        // Age 70 or older adds one more point: 3 + 1 = 4.
        assertEquals("4", tool.resultBar.score)

        // with every initial answer back to no, the final screening is hidden and not counted
        toggle("weightLoss").performClick()
        assertFalse(visible("nutritionalStatus"))
        // The age answer still holds yes, yet the score drops to 0 rather than 1, so the age point
        // also counts only while the final screening is shown.
        assertEquals("0", tool.resultBar.score)
        assertEquals("rescreenWeekly", tool.resultBar.id)
    }
}
