/*
 * Opens the MELD tool from the served spec, sets its lab values through the number questions'
 * setValue, and checks the model's score and the result bar's score, range id and subtitle after
 * each input. Dialysis is answered through a ToggleButton wired by the yes/no binding helper, as
 * the screen wires it. A value outside a question's limits is rejected at the question. The model
 * is then left without a result, and the bar returns to its first range.
 */
package com.tools.library

import android.widget.ToggleButton
import com.tools.library.data.model.tool.MeldModel
import com.tools.library.viewModel.question.NumberQuestionViewModel
import com.tools.library.viewModel.question.YesNoQuestionViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.BackendServer

/** A native calculator (MELD) run through its model from the answers typed into its questions. */
@RunWith(RobolectricTestRunner::class)
class NativeCalculatorTest {
    /**
     * Each test instance gets its own server and tool, and stop() closes the server after the
     * test.
     */
    private val server = BackendServer.start()
    private val tool = ToolScreen("MELD", BackendToolsManager(server))

    @After
    fun stop() = server.close()

    @Test
    fun meldScoreFromTheLabValues() {
        // Before any value is entered, the bar shows the range that asks for all answers.
        assertTrue(tool.model is MeldModel)
        assertEquals("answerAll", tool.resultBar.id)

        tool.question<NumberQuestionViewModel>("creatinine").setValue("1.9")
        tool.question<NumberQuestionViewModel>("bilirubin").setValue("2.3")
        tool.question<NumberQuestionViewModel>("inr").setValue("1.6")

        // 9.57 ln(1.9) + 3.78 ln(2.3) + 11.2 ln(1.6) + 6.43 = 20.98
        assertEquals(21.0, tool.model.score, 0.0)
        // The sum of 20.98 is rounded to 21, both in the model's score and in the bar's text.
        assertEquals("21", tool.resultBar.score)
        // A score of 21 falls in the range starting at 20, and that range's subtitle gives its
        // mortality.
        assertEquals("from20", tool.resultBar.id)
        assertEquals("3-month mortality 19.6 %", tool.resultBar.subtitle)

        // creatinine above 4.0 mg/dL counts as 4.0 (without the cap: 9.57 ln(6) + ... = 32)
        tool.question<NumberQuestionViewModel>("creatinine").setValue("6")
        // Capped at 4.0, creatinine gives 9.57 ln(4) + 3.78 ln(2.3) + 11.2 ln(1.6) + 6.43 = 13.27
        // + 3.15 + 5.26 + 6.43 = 28.1, written as 28.
        assertEquals("28", tool.resultBar.score)

        // dialysis counts creatinine as 4.0 mg/dL: 9.57 ln(4) + ... = 28.1
        val dialysis = ToggleButton(tool.activity)
        YesNoQuestionViewModel.setOncheckedChangedListener(dialysis, tool.question<YesNoQuestionViewModel>("dialysis").model, tool.viewModel)
        dialysis.performClick()
        // Creatinine is already capped at 6, so dialysis, which also counts it as 4.0, leaves the
        // score at 28.
        assertEquals("28", tool.resultBar.score)
    }

    @Test
    fun aValueOutsideTheQuestionsLimitsIsNotCounted() {
        val creatinine = tool.question<NumberQuestionViewModel>("creatinine")
        tool.question<NumberQuestionViewModel>("bilirubin").setValue("2.3")
        tool.question<NumberQuestionViewModel>("inr").setValue("1.6")

        // 45 is above the question's 0.1–40 limits.
        creatinine.setValue("45")

        // The rejected value is not stored, and the error text quotes both limits.
        assertNull(creatinine.model.value)
        assertEquals(tool.activity.getString(R.string.number_question_outside_limit, "0.1", "40"), creatinine.numberErrorText)
        // With one lab value missing, the model's score is -1 and the bar goes back to the
        // answer-all range.
        assertEquals(-1.0, tool.model.score, 0.0)
        assertEquals("answerAll", tool.resultBar.id)

        creatinine.setValue("1.9")
        // A valid value clears the error, and the score returns to 21 as in the first test.
        assertNull(creatinine.numberErrorText)
        assertEquals("21", tool.resultBar.score)
    }
}
