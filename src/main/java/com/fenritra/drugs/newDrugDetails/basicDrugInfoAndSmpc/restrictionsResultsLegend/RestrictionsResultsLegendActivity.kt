/*
 * Screen that shows the restriction results legend layout under its own toolbar with an up arrow.
 * It is opened through the companion launcher, and it finishes itself when the up arrow is
 * pressed.
 */
package com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc.restrictionsResultsLegend

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.databinding.DataBindingUtil
import com.fenritra.drugs.R
import com.fenritra.drugs.databinding.ActivityRestrictionsResultsLegendBinding
import com.tools.library.activities.BaseActivity

class RestrictionsResultsLegendActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: ActivityRestrictionsResultsLegendBinding =
            DataBindingUtil.setContentView(this, R.layout.activity_restrictions_results_legend)
        setTitle(R.string.restriction_results_legend_screen)
        // The toolbar comes from the included layout in the binding; supportActionBar is read only
        // after this call, so the up arrow goes on this toolbar.
        setSupportActionBar(binding.toolbarActivityRestrictionsResultLegend.toolbarActionbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The up arrow reports android.R.id.home, and finishing returns to the previous screen.
        // Every other item goes to the base handler.
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    companion object {
        /**
         * Takes no arguments, so the intent carries no extras.
         */
        fun launchRestrictionsResultsLegendActivity(context: Context) {
            val intent = Intent(context, RestrictionsResultsLegendActivity::class.java)
            context.startActivity(intent)
        }
    }
}
