/*
 * Shows the referral screen and shares an invite as plain text. onCreate binds the layout, adds a
 * toolbar with an up arrow, and sends button taps to onSendInviteClicked. The companion lets other
 * code open the screen or reach the same share path.
 */
package com.fenritra.drugs.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.MenuItem
import androidx.databinding.DataBindingUtil
import com.fenritra.drugs.R
import com.fenritra.drugs.app.analytics.sendReferLinkTapped
import com.fenritra.drugs.databinding.ActivityReferralBinding

class ReferralActivity : BaseActivity() {
    lateinit var binding: ActivityReferralBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(R.string.referral)

        // The binding must be assigned here, before the toolbar and button lines that read from
        // it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_referral)
        setSupportActionBar(binding.toolbarActivityReferral.toolbarActionbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        binding.referralButton.setOnClickListener {
            onSendInviteClicked()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        android.R.id.home -> {
            finish()
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    private fun onSendInviteClicked() {
        // The event is logged before the chooser opens, so it counts every tap, even when nothing
        // is shared.
        analyticsUtil.sendReferLinkTapped()
        val sendIntent = Intent().apply {
            action = Intent.ACTION_SEND
            // The shared text is the message, one space, then the link.
            putExtra(Intent.EXTRA_TEXT, "${getString(R.string.referral_button_share_message)} ${getString(R.string.referral_button_share_link)}")
            type = "text/plain"
        }
        startActivity(Intent.createChooser(sendIntent, null))
    }

    companion object {
        /**
         * The view argument is ignored; this only forwards to the private share method.
         */
        @JvmStatic
        fun onReferralButtonClicked(activity: ReferralActivity, view: View) = activity.onSendInviteClicked()

        fun launchReferralActivity(context: Context) {
            val intent = Intent(context, ReferralActivity::class.java)
            context.startActivity(intent)
        }
    }

}
