/*
 * Builds BMI's result bar on its own through ToolJsonParser from the served spec and feeds it
 * scores directly, through setScore or setScoreJS. It checks which range each score selects and
 * how the score is written. One test changes the default locale, so stop() restores the locale
 * saved when the instance was made.
 */
package com.tools.library

import com.tools.library.data.model.ResultBarModel
import com.tools.library.utils.ToolJsonParser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubserver.BackendServer
import java.util.Locale

/** The result bar: which result range a score falls in and how the score is written (BMI's ranges). */
@RunWith(RobolectricTestRunner::class)
class ResultFormattingTest {
    private val server = BackendServer.start()
    /**
     * This locale is saved before any test changes the default, and stop() restores it.
     */
    private val locale = Locale.getDefault()
    private val resultBar: ResultBarModel =
        ToolJsonParser.instantiateResultBar(RuntimeEnvironment.getApplication(), "BMI", BackendToolsManager(server))

    @After
    fun stop() {
        Locale.setDefault(locale)
        server.close()
    }

    @Test
    fun theScoreSelectsTheHighestRangeItReaches() {
        assertEquals("answerAll", resultBar.id)

        // 18.49 is below the 18.5 start of the normal range, and 18.5 itself already counts as
        // normal.
        resultBar.setScore(18.49)
        assertEquals("underweight", resultBar.id)
        resultBar.setScore(18.5)
        assertEquals("normal", resultBar.id)
        assertEquals("Normal weight", resultBar.title)
        resultBar.setScore(40.0)
        assertEquals("obesity", resultBar.id)
        // A negative score reaches no range, so the bar falls back to the answer-all range.
        resultBar.setScore(-5.0)
        assertEquals("answerAll", resultBar.id)
    }

    @Test
    fun theScoreIsWrittenWithAtMostTwoDecimalsInTheRangesFormat() {
        // 22.857 is rounded to 22.86, and 25.0 is written without trailing zeros.
        resultBar.setScore(22.857)
        assertEquals("22.86 kg/m²", resultBar.score)
        resultBar.setScore(25.0)
        assertEquals("25 kg/m²", resultBar.score)

        // The decimal separator follows the default locale at the time the score is formatted.
        Locale.setDefault(Locale.GERMANY)
        resultBar.setScore(22.857)
        assertEquals("22,86 kg/m²", resultBar.score)
    }

    @Test
    fun aScriptWithoutScoreShowsTheFirstRange() {
        // setScoreJS picks the range and formats the score the same way setScore does.
        resultBar.setScoreJS(31.0)
        assertEquals("obesity", resultBar.id)
        assertEquals("31 kg/m²", resultBar.score)

        // null clears the score text and selects the first range.
        resultBar.setScoreJS(null)
        assertEquals("answerAll", resultBar.id)
        assertEquals(null, resultBar.score)
    }
}
