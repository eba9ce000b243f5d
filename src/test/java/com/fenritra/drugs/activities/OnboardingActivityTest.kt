package com.fenritra.drugs.activities

import android.content.Intent
import android.os.Looper
import android.widget.TextView
import com.fenritra.drugs.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The onboarding carousel shows its slides and "register" goes on to the screen it was started for. */
@RunWith(RobolectricTestRunner::class)
class OnboardingActivityTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun showsTheSlidesAndRegisterGoesOnToTheNextScreen() {
        val intent = Intent(context, OnboardingActivity::class.java)
            .putExtra("NEXT_ACTIVITY", QuestionnaireActivity::class.java)
        val activity = Robolectric.buildActivity(OnboardingActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        // intro and find-info always; Pilly (freemium with in-app purchases) and interactions where the market has them (no CME)
        assertEquals(4, activity.binding.onboardingTabLayoutViewPager2.adapter!!.itemCount)
        assertEquals(4, activity.binding.onboardingTabLayout.tabCount)
        val title = activity.requireViewById<TextView>(R.id.onboarding_title)
        assertEquals(context.getString(R.string.onboarding_1_intro_title), title.text.toString())

        assertEquals(context.getString(R.string.register), activity.binding.registerButton.text.toString())
        activity.binding.registerButton.performClick()
        assertEquals(QuestionnaireActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)

        // Back goes to MainActivity, not to the register target.
        activity.onBackPressedDispatcher.onBackPressed()
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }
}
