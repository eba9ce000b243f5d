package com.tools.library

import com.tools.library.data.model.tool.JavaScriptCoreModel
import com.tools.library.viewModel.javascript.JavaScriptCoreViewModel
import com.tools.library.viewModel.question.NumberQuestionViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.BackendServer

/** A JavaScript tool (BMI) run through Rhino on the spec that the backend serves. */
@RunWith(RobolectricTestRunner::class)
class JavaScriptToolTest {
    private val server = BackendServer.start()
    private val tool = ToolScreen("BMI", BackendToolsManager(server))

    @After
    fun stop() = server.close()

    @Test
    fun bmiIsComputedByTheToolsScript() {
        assertTrue(tool.model is JavaScriptCoreModel)
        assertTrue(tool.viewModel is JavaScriptCoreViewModel)
        // Until both weight and height are answered the script gives no score, so the bar asks for
        // all answers.
        assertEquals("answerAll", tool.resultBar.id)

        tool.question<NumberQuestionViewModel>("weight").setValue("70")
        tool.question<NumberQuestionViewModel>("height").setValue("175")

        // 70 / 1.75^2 = 22.86, rounded to one decimal by the script
        assertEquals(22.9, tool.model.score, 0.0)
        assertEquals("normal", tool.resultBar.id)
        // The bar writes the score followed by the range's unit.
        assertEquals("22.9 kg/m²", tool.resultBar.score)

        // the script converts pounds: 200 lb = 90.7 kg, BMI 29.6
        val weight = tool.question<NumberQuestionViewModel>("weight")
        // The unit is switched before the value is typed, so 200 is read as pounds; the 175 cm
        // height stays.
        weight.switchUnit("lb")
        weight.setValue("200")
        assertEquals("overweight", tool.resultBar.id)
        assertEquals("29.6 kg/m²", tool.resultBar.score)
    }
}
