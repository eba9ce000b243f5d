/*
 * Lists the user's subscription sections and closes the screen when customer data arrives without
 * an active supported paid entitlement. On every resume it fetches the access token, asks the view
 * model for the section list and diffs that list into the adapter. Adapter clicks open the
 * yearly-upgrade paywall or open a subscription-management URL in a custom tab.
 */
package com.fenritra.drugs.activities

import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.fenritra.drugs.R
import com.fenritra.drugs.app.liveData.EventObserver
import com.fenritra.drugs.data.model.RCCustomerInfo
import com.fenritra.drugs.data.model.impl.Entitlement
import com.fenritra.drugs.data.repository.isActiveWith
import com.fenritra.drugs.databinding.ActivitySubscriptionSelectionBinding
import com.fenritra.drugs.databinding.UpgradeSubscriptionYearlyNextViewBinding
import com.fenritra.drugs.extensions.launchUpgradePaywall
import com.fenritra.drugs.utils.UserUtil
import com.fenritra.drugs.viewModels.ManageSubscriptionViewModel
import com.fenritra.drugs.views.adapters.ManageSubscriptionAdapter
import com.tools.library.app.CustomTabs
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * Hilt generates the Hilt_ManageSubscriptionActivity base class that this activity extends.
 */
@AndroidEntryPoint
class ManageSubscriptionActivity : Hilt_ManageSubscriptionActivity() {

    private val viewModel: ManageSubscriptionViewModel by viewModels()
    private lateinit var binding: ActivitySubscriptionSelectionBinding

    private lateinit var adapter: ManageSubscriptionAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The screen is locked to portrait unless this boolean resource is true.
        if (!resources.getBoolean(2131034121)) {
            requestedOrientation = SCREEN_ORIENTATION_PORTRAIT
        }
        binding = ActivitySubscriptionSelectionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        with(binding) {
            val toolbar = toolbarSubscriptionSelection.toolbarActionbar
            setSupportActionBar(toolbar)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            title = getString(R.string.your_subscription)

            // The adapter starts empty and gets its rows from updateSections in onResume. onResume
            // runs after onCreate, so the lateinit adapter is already set when it is used.
            adapter = ManageSubscriptionAdapter(ManageSubscription(), ArrayList())
            adapter.into(countrySelectorRecyclerView)

            // Finishes the screen as soon as delivered customer data has none of the supported
            // paid entitlements active.
            viewModel.RCCustomerDataLiveInfo.observe(
                this@ManageSubscriptionActivity,
                EventObserver { customerData: RCCustomerInfo ->
                    if (!customerData.isActiveWith(*Entitlement.getSupportedPaidEntitlements())) {
                        finish()
                    }
                    // Otherwise keep showing the subscription.
                },
            )
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == android.R.id.home) {
            finish()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    /**
     * Rebuilds the sections each time the screen returns to the foreground, for example after the
     * management tab closes.
     */
    override fun onResume() {
        super.onResume()
        updateSections()
    }

    fun updateSections() {
        lifecycleScope.launch {
            // The coroutine runs on lifecycleScope, so it is cancelled when the activity is
            // destroyed. A null token makes the !! below throw inside the coroutine.
            val accessToken = UserUtil.getAccessToken(this@ManageSubscriptionActivity)
            adapter.doDiff(
                viewModel.getSubscriptionSection(accessToken!!),
            )
        }
    }

    inner class ManageSubscription : ManageSubscriptionAdapter.OnManageSubscriptionClick {

        override fun onUpgradeToYearlySubscriptionClick(
            upgradeToYearlyBinding: UpgradeSubscriptionYearlyNextViewBinding,
        ) {
            this@ManageSubscriptionActivity.launchUpgradePaywall(getString(R.string.yearly_subscription))
        }

        /**
         * A null URL is ignored and nothing opens.
         */
        override fun onManageSubscriptionClick(url: String?) {
            url?.let { CustomTabs.openTab(this@ManageSubscriptionActivity, it) }
        }
    }

    companion object {
        val TAG = "ManageSubscriptionActivity"
        val UPGRADE_TO_YEARLY = "Upgrade to yearly"
    }
}
