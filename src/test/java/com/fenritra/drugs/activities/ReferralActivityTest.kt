/*
 * Builds the referral activity and checks its button label. It clicks the button and unpacks the
 * chooser intent that was started. The wrapped send intent must carry the share message and the
 * link strings joined by one space, and its last word must be the full web address.
 */
package com.fenritra.drugs.activities

import android.content.Intent
import com.fenritra.drugs.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** "send invite" shares the referral message and link. */
@RunWith(RobolectricTestRunner::class)
class ReferralActivityTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun sendInviteSharesTheReferralMessageAndLink() {
        val activity = Robolectric.buildActivity(ReferralActivity::class.java).setup().get()

        // The label is read through the activity's binding, so the test depends on that property
        // staying reachable from this package.
        assertEquals(context.getString(R.string.hcp_referral), activity.binding.referralButton.text.toString())
        activity.binding.referralButton.performClick()

        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The untyped getParcelableExtra is deprecated but works on every API level, unlike the
        // typed overload, hence the suppression.
        @Suppress("DEPRECATION")
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        // The space between message and link is what the later substringAfterLast(' ') splits on
        // to isolate the address.
        assertEquals(
            "${context.getString(R.string.referral_button_share_message)} ${context.getString(R.string.referral_button_share_link)}",
            share.getStringExtra(Intent.EXTRA_TEXT),
        )
        // the message ends with a full web address on the app's web host
        assertEquals("https://www.drugref.example/referral", share.getStringExtra(Intent.EXTRA_TEXT)!!.substringAfterLast(' '))
    }
}
