/*
 * Drives the questionnaire screen under Robolectric through two routes on one activity instance.
 * First it picks the last option and presses continue, then it presses skip. The test builds the
 * activity and pumps the main looper until the option list is filled. It then lays the list out by
 * hand so that view holders exist. After each route it reads the stored answer from the default
 * shared preferences and pops the next started intent from the activity's shadow. Because skip
 * runs after an answer was already saved, it must overwrite that value.
 */
package com.fenritra.drugs.activities

import android.os.Looper
import android.widget.Button
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import com.fenritra.drugs.R
import com.fenritra.drugs.views.nextViews.QuestionnaireNextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The intro questionnaire keeps the chosen answer (or "skipped") and goes on to registration. */
@RunWith(RobolectricTestRunner::class)
class QuestionnaireActivityTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * Default shared preferences of the test application, where the activity's answer is read back
     * under "saved_questionnaire_answer".
     */
    private val preferences = PreferenceManager.getDefaultSharedPreferences(context)

    @Test
    fun theChosenAnswerOrASkipIsKeptAndRegistrationFollows() {
        val activity = Robolectric.buildActivity(QuestionnaireActivity::class.java).setup().get()
        // Twenty rounds of idling with 50 ms sleeps allow roughly a second. The count is fixed
        // rather than tied to a condition, so a slower diff would leave the item count below what
        // the first assert expects.
        repeat(20) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50) } // the list's diff runs on a background thread
        val list = activity.requireViewById<RecyclerView>(R.id.country_selector_recycler_view)
        val continueButton = activity.requireViewById<Button>(R.id.continue_button)
        // Without a measure and a layout the RecyclerView creates no view holders, so
        // findViewHolderForAdapterPosition would return null and the !! below would throw.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 5000)

        // the native questionnaire: a heading space, then every option, "other" last
        assertEquals(1 + QuestionnaireNextView.Questionnaire.entries.size, list.adapter!!.itemCount)
        // Continue stays disabled until an option has been chosen.
        assertFalse(continueButton.isEnabled)

        // The last adapter position is the "other" option that follows the heading and the
        // entries. For example, with 5 entries the count is 6 and position 5 is clicked.
        val other = list.findViewHolderForAdapterPosition(list.adapter!!.itemCount - 1)!!.itemView
        other.performClick()
        assertTrue(continueButton.isEnabled)
        continueButton.performClick()
        assertEquals("other", preferences.getString("saved_questionnaire_answer", null))
        // nextStartedActivity removes the intent it returns, so the check after skip sees only the
        // intent that skip started.
        assertEquals(RegistrationActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)

        activity.requireViewById<Button>(R.id.skip_button).performClick()
        assertEquals("Skipped", preferences.getString("saved_questionnaire_answer", null))
        assertEquals(RegistrationActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }
}
