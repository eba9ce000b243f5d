/*
 * Shows one drug's detail screen. newIntent packs the drug's identifiers and flags into
 * string-keyed extras, and setupDrugDetailFragment reads them back under the same keys to build a
 * NewDrugDetailFragment in the container view. This happens on first creation and on each new
 * Intent delivered to a running instance.
 */
package com.fenritra.drugs.newDrugDetails

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.commit
import com.fenritra.drugs.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NewDrugDetailActivity : Hilt_NewDrugDetailActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_new_drug_detail_xml)

        val toolbar = findViewById<Toolbar>(R.id.toolbar_custom)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Skipping this when state is being restored keeps the fragment that the fragment manager
        // re-attached, instead of replacing it with a fresh one.
        if (savedInstanceState == null) {
            val intent = intent
            setupDrugDetailFragment(intent)
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent makes later reads of intent return this Intent rather than the one that first
        // launched the activity.
        setIntent(intent)

        setupDrugDetailFragment(intent)
    }

    private fun setupDrugDetailFragment(intent: Intent) {
        // Only uuid and name are required, and a missing one throws here. The other extras fall
        // back to null or the shown defaults: for example, an absent show_add_to_ic reads as true.
        val drugUuid = intent.getStringExtra("drug_uuid")!!
        val drugName = intent.getStringExtra("drug_name")!!
        val drugActiveIngredient = intent.getStringExtra("drug_active_ingredient")
        val startIndex = intent.getIntExtra("start_index", 0)
        val atc = intent.getStringExtra("atc")
        val showAddToIc = intent.getBooleanExtra("show_add_to_ic", true)
        val hasPdf = intent.getBooleanExtra("has_pdf", false)
        val hasSmpc = intent.getBooleanExtra("has_smpc", false)
        val smpcUrl = intent.getStringExtra("smpc_url")
        val insuranceListCode = intent.getStringExtra("insurance_list_code")
        val isSupplement = intent.getBooleanExtra("is_supplement", false)

        val fragment = NewDrugDetailFragment.newInstance(
            drugUuid,
            drugName,
            drugActiveIngredient,
            startIndex,
            atc,
            showAddToIc,
            hasPdf,
            hasSmpc,
            smpcUrl,
            insuranceListCode,
            isSupplement,
        )

        // replace swaps out whatever fragment the container holds, so a new Intent changes the
        // shown drug rather than stacking a second one. No back stack entry is added.
        supportFragmentManager.commit {
            replace(R.id.container, fragment)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.getItemId()) {
            // Up behaves like back, and the call still falls through to super, whose result is
            // returned.
            android.R.id.home -> onBackPressedDispatcher.onBackPressed()
        }

        return super.onOptionsItemSelected(item)
    }

    companion object {
        fun newIntent(
            context: Context,
            drugUuid: String,
            drugName: String,
            drugActiveIngredient: String?,
            startIndex: Int,
            atc: String?,
            showAddToIc: Boolean,
            hasPdf: Boolean,
            hasSmpc: Boolean,
            smpcUrl: String?,
            insuranceListCode: String?,
            isSupplement: Boolean,
        ): Intent {
            // These keys must match the ones read in setupDrugDetailFragment. A mismatch silently
            // yields the defaults there.
            val intent = Intent(context, NewDrugDetailActivity::class.java)
            intent.putExtra("drug_uuid", drugUuid)
            intent.putExtra("drug_name", drugName)
            intent.putExtra("drug_active_ingredient", drugActiveIngredient)
            intent.putExtra("start_index", startIndex)
            intent.putExtra("atc", atc)
            intent.putExtra("show_add_to_ic", showAddToIc)
            intent.putExtra("has_pdf", hasPdf)
            intent.putExtra("has_smpc", hasSmpc)
            intent.putExtra("smpc_url", smpcUrl)
            intent.putExtra("insurance_list_code", insuranceListCode)
            intent.putExtra("is_supplement", isSupplement)
            return intent
        }
    }
}
