/*
 * Lists the packages of the purchasing repository's current offering in one section and buys the
 * one the user taps. onCreate sets up the toolbar and an empty list, then fills the adapter from a
 * lifecycle-scoped coroutine once the offerings arrive. A tap shows a wait dialog and passes the
 * package's store product to purchasePackage, whose error and success callbacks each dismiss that
 * dialog. On success the screen closes only if the returned customer info has a supported paid
 * entitlement active, after the local user's entitlements and the analytics are updated.
 */
package com.fenritra.drugs.activities

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenritra.drugs.R
import com.fenritra.drugs.app.analytics.CrashAnalytics
import com.fenritra.drugs.data.model.RCCustomerInfo
import com.fenritra.drugs.data.model.impl.Entitlement
import com.fenritra.drugs.data.repository.PurchasingRepositoryImpl
import com.fenritra.drugs.data.repository.isActiveWith
import com.fenritra.drugs.databinding.ActivitySubscriptionSelectionBinding
import com.fenritra.drugs.databinding.SubscriptionNextViewBinding
import com.fenritra.drugs.utils.UserUtil
import com.fenritra.drugs.views.adapters.SubscriptionSelectAdapter
import com.fenritra.drugs.views.nextViews.SubscriptionNextView
import com.fenritra.drugs.views.nextViews.sectionHelpers.Section
import com.revenuecat.purchases.CustomerInfo
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import javax.inject.Inject

/** The plans of the current billing offering; picking one starts its purchase. */
@AndroidEntryPoint
class SubscriptionsActivity : Hilt_SubscriptionsActivity(), SubscriptionSelectAdapter.OnSubscriptionSelectedListener {

    @Inject
    lateinit var purchasingRepositoryImpl: PurchasingRepositoryImpl

    private lateinit var binding: ActivitySubscriptionSelectionBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySubscriptionSelectionBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val toolbar = binding.toolbarSubscriptionSelection.toolbarActionbar
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        toolbar.setNavigationOnClickListener(ActivityClickListener(this, 6))
        title = getString(R.string.your_subscription)

        binding.countrySelectorRecyclerView.layoutManager = LinearLayoutManager(this)

        lifecycleScope.launch {
            // A null offerings result or no current offering gives an empty list, so the section
            // is shown empty rather than failing.
            val packages = purchasingRepositoryImpl.getOfferings()?.current?.availablePackages ?: emptyList()
            val section = Section("subscriptions_section_id")
            section.add(packages.map { SubscriptionNextView(it) })
            // The adapter is set only after the packages load, so the list stays blank until then;
            // this activity is the adapter's selection listener.
            binding.countrySelectorRecyclerView.adapter = SubscriptionSelectAdapter(this@SubscriptionsActivity, listOf(section))
        }
    }

    override fun onSubscriptionSelected(subscription: SubscriptionNextViewBinding) {
        // A row with no item, package or store product is ignored before any dialog appears.
        val storeProduct = subscription.item?.rcPackage?.storeProduct ?: return

        showProgressAlertDialogWithMessage(R.string.common_dialog_please_wait)
        // A user cancellation only closes the dialog; any other error also shows a message and
        // logs the error text.
        purchasingRepositoryImpl.purchasePackage(
            this,
            storeProduct,
            onError = { error, userCancelled ->
                alertDialog?.dismiss()
                if (!userCancelled) {
                    showAlertDialogWithMessage(R.string.drugs_dialog_no_subscription_found)
                    CrashAnalytics.logException(error.toString())
                }
            },
            onSuccess = { _, customerInfo -> onCustomerInfo(customerInfo) },
        )
    }

    private fun onCustomerInfo(customerInfo: CustomerInfo) {
        alertDialog?.dismiss()
        // A purchase that completes with none of the supported paid entitlements active shows a
        // toast and leaves the screen open.
        if (!customerInfo.isActiveWith(*Entitlement.getSupportedPaidEntitlements())) {
            Toast.makeText(this, R.string.no_subscription, Toast.LENGTH_SHORT).show()
            return
        }

        val rcCustomerInfo = RCCustomerInfo(customerInfo)
        // Entitlements are stored locally first, then analytics is refreshed from the user that
        // UserUtil reads back, and only then does the screen close.
        subscriptionHandlingModel.updateLocalUserEntitlementsAndSubscriptions(this, rcCustomerInfo)
        analyticsUtil.updateWith(UserUtil.getUser(this))
        finish()
    }

    companion object {
        /**
         * Closes the activity, whatever view was clicked.
         */
        @JvmStatic
        fun onViewClick(activity: SubscriptionsActivity, view: View) {
            activity.finish()
        }
    }
}
