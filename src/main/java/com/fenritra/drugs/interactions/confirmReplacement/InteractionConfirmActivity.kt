/*
 * Hosts the medication-replacement confirmation screen. It inflates a data-bound layout, installs
 * the layout's toolbar as the action bar with an up arrow, and places InteractionConfirmFragment
 * in the content container. Both the up arrow and the system back button finish the activity.
 */
package com.fenritra.drugs.interactions.confirmReplacement

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.fenritra.drugs.R
import com.fenritra.drugs.databinding.ActivityInteractionConfirmBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class InteractionConfirmActivity : Hilt_InteractionConfirmActivity() {

    /**
     * The callback is created enabled, so the dispatcher routes every back press here, and the
     * whole activity closes rather than the default back handling running.
     */
    private fun initBackpress() {
        onBackPressedDispatcher.addCallback(
            this@InteractionConfirmActivity,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    finish()
                }
            },
        )
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = DataBindingUtil.setContentView<ActivityInteractionConfirmBinding>(
            this,
            R.layout.activity_interaction_confirm,
        )
        setTitle(R.string.confirm_medication_replacement)

        val toolbarActionBar = binding.toolbarActivityInteractionConfirm.toolbarActionbar
        setSupportActionBar(toolbarActionBar)
        // The up arrow shown here reaches onOptionsItemSelected as android.R.id.home, which
        // finishes the activity.
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        initBackpress()

        // After recreation the fragment manager restores the existing fragment itself, so adding
        // one again would stack a second copy in the container.
        if (savedInstanceState == null) {
            val fragment = InteractionConfirmFragment.newInstance(this)

            supportFragmentManager
                .beginTransaction()
                .replace(R.id.activity_interaction_confirm_content, fragment)
                .commit()
        }
    }

    /**
     * Only the home item is handled here; any other item falls through to the superclass, which
     * decides the return value.
     */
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
        fun newIntent(context: Context): Intent = Intent(context, InteractionConfirmActivity::class.java)
    }
}
