/*
 * Screen that shows the interaction legend. onCreate inflates a data-bound layout, sets the screen
 * title and installs the layout's toolbar as the action bar with an up arrow.
 * onOptionsItemSelected turns a tap on that arrow into finish(). Callers open the screen through
 * the companion launcher.
 */
package com.fenritra.drugs.interactions.interactionsLegend

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.databinding.DataBindingUtil
import com.fenritra.drugs.R
import com.fenritra.drugs.databinding.ActivityInteractionsLegendBinding
import com.tools.library.activities.BaseActivity

class InteractionsLegendActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<ActivityInteractionsLegendBinding>(
            this,
            R.layout.activity_interactions_legend,
        )
        setTitle(R.string.interaction_legend_title)
        val toolbar = binding.toolbarActivityInteractionClassifications.toolbarActionbar
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        when (item.itemId) {
            // The up arrow only closes this screen, returning to whatever started it; every other
            // item goes to the base class.
            android.R.id.home -> {
                finish()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }

    companion object {
        /**
         * Starts the screen with a plain explicit intent that carries no extras.
         */
        fun launchInteractionClassificationsActivity(context: Context) {
            context.startActivity(Intent(context, InteractionsLegendActivity::class.java))
        }
    }
}
