/*
 * Checks how MELD's number questions turn typed text into values and how they switch units.
 * setValue takes the raw text: getValue returns that text, while the model holds the parsed
 * number. The model holds null when the text is empty, incomplete or outside the limits, and only
 * the out-of-limit case sets an error text. A unit switch reaches every question that offers the
 * unit, and also a tool opened later with the same tools manager.
 */
package com.tools.library

import com.tools.library.viewModel.question.NumberQuestionViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.BackendServer

/** Number questions: how typed text becomes a value, and switching a question's unit (MELD's lab values). */
@RunWith(RobolectricTestRunner::class)
class NumberQuestionRulesTest {
    /**
     * The manager is kept in a field so the second test can reopen MELD with it.
     */
    private val server = BackendServer.start()
    private val toolsManager = BackendToolsManager(server)
    private val tool = ToolScreen("MELD", toolsManager)
    private val creatinine = tool.question<NumberQuestionViewModel>("creatinine")
    private val bilirubin = tool.question<NumberQuestionViewModel>("bilirubin")

    @After
    fun stop() = server.close()

    @Test
    fun typedTextIsParsedAsADecimalNumber() {
        // The hint shows the current unit's limits joined by an en dash.
        assertEquals("0.1–40", creatinine.getHint())

        // A comma is read as the decimal separator, so 1,9 becomes 1.9, while getValue keeps the
        // text as typed.
        creatinine.setValue("1,9")
        assertEquals(1.9, creatinine.model.value!!, 0.0)
        assertEquals("1,9", creatinine.getValue())

        // A lone minus sign yields no value and no error.
        creatinine.setValue("-")
        assertNull(creatinine.model.value)
        assertNull(creatinine.numberErrorText)

        // 0.05 parses, but it lies below the 0.1 minimum, so the value is dropped and the error
        // names the limits.
        creatinine.setValue("0.05")
        assertNull(creatinine.model.value)
        assertEquals(tool.activity.getString(R.string.number_question_outside_limit, "0.1", "40"), creatinine.numberErrorText)

        // Empty text clears both the value and the error.
        creatinine.setValue("")
        assertNull(creatinine.model.value)
        assertNull(creatinine.numberErrorText)
    }

    @Test
    fun switchingAUnitResetsTheAnswerAndAppliesTheUnitsLimitsEverywhereItIsOffered() {
        creatinine.setValue("1.9")
        bilirubin.setValue("2.3")
        tool.question<NumberQuestionViewModel>("inr").setValue("1.6")
        assertEquals("21", tool.resultBar.score)

        // Calling the listener directly with the window's decor view switches creatinine from
        // mg/dL to µmol/L, as the asserts below show.
        creatinine.OnUnitChangeListener(creatinine.activity.window.decorView)

        assertEquals("µmol/L", creatinine.currentUnit!!.id)
        assertNull(creatinine.model.value)
        // The limits now come from the new unit: 9 to 3536 µmol/L.
        assertEquals(9.0, creatinine.model.minValue!!, 0.0)
        assertEquals(3536.0, creatinine.model.maxValue!!, 0.0)
        // the other question that offers the unit follows it, and its answer is reset too
        assertEquals("µmol/L", bilirubin.currentUnit!!.id)
        assertNull(bilirubin.model.value)
        // With both answers reset, the result falls back to the answer-all range.
        assertEquals("answerAll", tool.resultBar.id)

        creatinine.setValue("168")
        bilirubin.setValue("39.3")
        // 168 µmol/L and 39.3 µmol/L stand for the same lab values as 1.9 and 2.3 mg/dL, so the
        // score is again 21.
        assertEquals("21", tool.resultBar.score)

        // the chosen unit is kept for the next time the tool is opened
        val reopened = ToolScreen("MELD", toolsManager)
        // The reopened tool builds a new model and view model from the same manager, and its
        // creatinine starts in µmol/L.
        assertEquals("µmol/L", reopened.question<NumberQuestionViewModel>("creatinine").currentUnit!!.id)
    }
}
