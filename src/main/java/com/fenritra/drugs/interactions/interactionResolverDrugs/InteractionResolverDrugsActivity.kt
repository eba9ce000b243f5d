/*
 * Hosts InteractionResolverDrugsFragment in a container under a toolbar with an up arrow and the
 * drug list title. Both the system back action and the toolbar's up arrow finish the activity
 * instead of stepping back through fragments.
 */
package com.fenritra.drugs.interactions.interactionResolverDrugs

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.commit
import com.fenritra.drugs.R
import com.fenritra.drugs.databinding.ActivityInteractionDrugsListBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class InteractionResolverDrugsActivity : Hilt_InteractionResolverDrugsActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: ActivityInteractionDrugsListBinding =
            DataBindingUtil.setContentView(this, R.layout.activity_interaction_drugs_list)
        setTitle(R.string.interactions_drug_list_title)
        setSupportActionBar(binding.toolbarActivityInteractionDrugsList.toolbarActionbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        initBackpress()
        // After recreation the fragment manager restores the existing fragment, so adding it only
        // here avoids stacking a second copy.
        if (savedInstanceState == null) {
            val fragment = InteractionResolverDrugsFragment.newInstance()
            supportFragmentManager.commit {
                replace(R.id.fragment_container, fragment)
            }
        }
    }

    private fun initBackpress() {
        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    finish()
                }
            },
        )
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // android.R.id.home is the toolbar's up arrow, which is enabled by
        // setDisplayHomeAsUpEnabled in onCreate.
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    companion object {
        /**
         * The intent carries no extras.
         */
        fun newIntent(context: Context) = Intent(context, InteractionResolverDrugsActivity::class.java)
    }
}
