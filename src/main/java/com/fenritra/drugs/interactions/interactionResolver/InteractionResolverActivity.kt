/*
 * Shows the interaction resolver screen. It inflates the data-bound layout, installs the toolbar
 * with an up arrow, and adds InteractionResolverFragment into its container on first creation
 * only. The toolbar up arrow and system back both simply finish the activity.
 */
package com.fenritra.drugs.interactions.interactionResolver

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.commit
import com.fenritra.drugs.R
import com.fenritra.drugs.databinding.ActivityInteractionResolverBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class InteractionResolverActivity : Hilt_InteractionResolverActivity() {

    /**
     * The callback is enabled from the start and tied to this activity's lifecycle, so back press
     * finishes the activity instead of running the default handling.
     */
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

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding: ActivityInteractionResolverBinding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_interaction_resolver,
        )
        setTitle(R.string.disclaimer)

        setSupportActionBar(binding.toolbarActivityInteractionResolver.toolbarActionbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        initBackpress()

        // After recreation the fragment manager restores the existing fragment itself, so adding
        // here again would stack a second copy in the container.
        if (savedInstanceState == null) {
            val fragment = InteractionResolverFragment.newInstance(this)
            supportFragmentManager.commit {
                add(R.id.interactionResolverDataFragment, fragment)
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                finish()
                return true
            }
        }
        // Any item other than home falls through to the default menu handling.
        return super.onOptionsItemSelected(item)
    }

    companion object {
        fun newIntent(context: Context) = Intent(context, InteractionResolverActivity::class.java)
    }
}
