/*
 * Shows the details of one Interaction by hosting InteractionDetailsFragment under a toolbar.
 * newIntent serializes the Interaction with Gson into the serialized_interaction extra, and
 * onCreate reads that extra back and deserializes it. It then adds the fragment to R.id.main only
 * on first creation. Back presses and the toolbar home button both finish the activity.
 */
package com.fenritra.drugs.interactions.interactionDetails

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem

import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil

import com.google.gson.Gson
import com.fenritra.drugs.R
import com.fenritra.drugs.databinding.ActivityInteractionDetailsBinding
import com.fenritra.drugs.interactions.interactionsTab.Interaction

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class InteractionDetailsActivity : Hilt_InteractionDetailsActivity() {

    private fun initBackpress() {
        // The callback is created enabled, so every back press reaches finish().
        onBackPressedDispatcher.addCallback(this@InteractionDetailsActivity, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finish()
            }
        })
    }

    companion object {
        fun newIntent(context: Context, interaction: Interaction): Intent {
            val intent = Intent(context, InteractionDetailsActivity::class.java)
            intent.putExtra("serialized_interaction", Gson().toJson(interaction))
            return intent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<ActivityInteractionDetailsBinding>(
            this@InteractionDetailsActivity,
            R.layout.activity_interaction_details
        )

        setTitle(R.string.interaction_details_title)
        setSupportActionBar(binding.toolbarActivityInteractionDetails.toolbarActionbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // The !! throws if the activity was started without this extra, so callers must build the
        // intent with newIntent.
        val serializedInteraction: String = intent.getStringExtra("serialized_interaction")!!
        initBackpress()

        // After recreation the fragment manager restores the existing fragment, so adding it again
        // here would stack a second copy.
        if (savedInstanceState == null) {
            val interaction = Gson().fromJson(serializedInteraction, Interaction::class.java)
            val details = InteractionDetailsFragment.newInstance(interaction)
            supportFragmentManager.beginTransaction().add(R.id.main, details, null).commit()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The up arrow enabled above closes this screen instead of navigating to a parent
            // activity.
            android.R.id.home -> {
                finish()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }
}
