package com.tools.library

import com.tools.library.app.rx_subjects.ToolErrorSubject
import com.tools.library.data.model.tool.JavaScriptCoreModel
import com.tools.library.viewModel.javascript.IJavaScriptable
import com.tools.library.viewModel.javascript.JavaScriptCoreViewModel
import com.tools.library.viewModel.question.NumberQuestionViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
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
        assertEquals("answerAll", tool.resultBar.id)

        tool.question<NumberQuestionViewModel>("weight").setValue("70")
        tool.question<NumberQuestionViewModel>("height").setValue("175")

        // 70 / 1.75^2 = 22.86, rounded to one decimal by the script
        assertEquals(22.9, tool.model.score, 0.0)
        assertEquals("normal", tool.resultBar.id)
        assertEquals("22.9 kg/m²", tool.resultBar.score)

        // the script converts pounds: 200 lb = 90.7 kg, BMI 29.6
        val weight = tool.question<NumberQuestionViewModel>("weight")
        weight.switchUnit("lb")
        weight.setValue("200")
        assertEquals("overweight", tool.resultBar.id)
        assertEquals("29.6 kg/m²", tool.resultBar.score)
    }

    @Test
    fun aScriptWithoutTheOptionalFunctionsOrWithAFailingCallIsReportedNotCrashed() {
        val script = tool.viewModel as IJavaScriptable
        val errors = mutableListOf<String?>()
        val subscription = ToolErrorSubject.getInstance().observable.subscribe { errors.add(it.throwable.message) }

        // a tool script without the visibility functions still exports its result
        script.rhinoJSContext.evaluateString(script.globalScope, "ut_visibleQuestions = undefined; ut_visibleSections = undefined;", "tool", 1, null)
        assertNull(script.getToolExportCalculation()!!.visibleQuestions)

        // a resolver whose call Rhino cannot make (console.log without its message) changes nothing
        script.rhinoJSContext.evaluateString(script.globalScope, "function ut_actionResolver(name) { console.log(); }", "tool", 1, null)
        script.actionResolver("weightChanged")
        subscription.unsubscribe()
        assertTrue(errors.last()!!.startsWith("Method call 'ut_actionResolver' error"))
    }
}
