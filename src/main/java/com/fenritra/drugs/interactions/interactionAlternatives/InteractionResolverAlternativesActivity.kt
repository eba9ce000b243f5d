/*
 * Hosts the alternatives fragment under a toolbar with an up arrow; the up arrow and the back
 * action both just finish the activity, and the Hilt base class performs injection.
 */
package com.fenritra.drugs.interactions.interactionAlternatives

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.commit
import com.fenritra.drugs.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class InteractionResolverAlternativesActivity : Hilt_InteractionResolverAlternativesActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_interaction_resolver_alternatives)
        setTitle(R.string.interactionAlternativesTitle)
        // supportActionBar is read only after the toolbar is installed, so the up arrow is set on
        // this toolbar.
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar_actionbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        initBackpress()
        // On recreation the fragment manager restores the existing fragment, so the fragment is
        // added only on a fresh start; replacing it again would create a second instance and drop
        // its restored state.
        if (savedInstanceState == null) {
            supportFragmentManager.commit {
                replace(R.id.fragment_container, InteractionResolverAlternativesFragment.newInstance())
            }
        }
    }

    private fun initBackpress() {
        // Registered with this activity as lifecycle owner and enabled from the start, so back
        // finishes the activity instead of taking the default path.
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
        fun newIntent(context: Context) = Intent(context, InteractionResolverAlternativesActivity::class.java)
    }
}
