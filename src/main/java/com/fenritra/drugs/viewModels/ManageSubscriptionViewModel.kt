/*
 * Builds the single "manage subscription" section for a settings list from the customer's
 * subscription data. getSubscriptionSection fetches customer info and refreshes local
 * entitlements. It then adds a price/expiry row, an optional yearly-upgrade row, and a cancel,
 * renew or description entry. It also posts the customer info to observers. The companion check
 * decides whether the upgrade row appears and reports each blocking reason to analytics.
 */
package com.fenritra.drugs.viewModels

import app.adapter.Section2
import android.app.Application
import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.fenritra.drugs.R
import com.fenritra.drugs.app.UiText
import com.fenritra.drugs.app.toUiText
import com.fenritra.drugs.app.analytics.ConfigCatWrapper
import com.fenritra.drugs.app.analytics.sendUpgradeUnavailable
import com.fenritra.drugs.app.liveData.Event
import com.fenritra.drugs.data.model.RCCustomerInfo
import com.fenritra.drugs.data.model.RCPackage
import com.fenritra.drugs.data.model.SubscriptionHandlingModel
import com.fenritra.drugs.data.model.impl.Entitlement
import com.fenritra.drugs.utils.AnalyticsUtil
import com.fenritra.drugs.views.nextViews.ManageSubscriptionNextView
import com.fenritra.drugs.views.nextViews.SubscriptionInfoNextView
import com.fenritra.drugs.views.nextViews.TextNextView
import com.fenritra.drugs.views.nextViews.UpgradeToYearlySubscription
import com.fenritra.drugs.views.nextViews.sectionHelpers.Section
import com.revenuecat.purchases.ProductType
import java.net.UnknownHostException

private const val SECTION_ID_SUBSCRIPTION_MANAGE = "section_id_subscription_manage"

class ManageSubscriptionViewModel(
    application: Application,
    private val configCatWrapper: ConfigCatWrapper,
    private val analyticsUtil: AnalyticsUtil,
    private val subscriptionHandlingModel: SubscriptionHandlingModel,
    private val preferences: SharedPreferences,
) : BaseAndroidViewModel(application) {

    /**
     * This is posted only from getSubscriptionSection, and only when the customer has at least one
     * active entitlement.
     */
    private val _RC_customerDataLiveInfo = MutableLiveData<Event<RCCustomerInfo?>>()
    val RCCustomerDataLiveInfo: LiveData<Event<RCCustomerInfo?>> = _RC_customerDataLiveInfo

    suspend fun getSubscriptionSection(
        userGlobalEntitlement: String,
    ): ArrayList<Section2> {
        val subscriptionSection = Section(
            SECTION_ID_SUBSCRIPTION_MANAGE,
            ArrayList(),
            R.string.my_fenritra_pro.toUiText(),
        )

        // This stays null when the lookup fails with UnknownHostException, so an offline user gets
        // only the description entry.
        var customerData: RCCustomerInfo? = null

        // Only UnknownHostException is swallowed here. Any other exception from these calls
        // propagates to the caller.
        try {
            customerData = subscriptionHandlingModel.getCustomerData()

            // Local entitlements are only refreshed when the customer data could be fetched
            try {
                subscriptionHandlingModel.updateLocalUserEntitlementsAndSubscriptions(getApplication(), customerData)
            } catch (_: UnknownHostException) {
            }
        } catch (_: UnknownHostException) {
        }

        customerData?.activeEntitlements?.let { activeEntitlements ->
            if (activeEntitlements.isNotEmpty()) {
                // Only the first entry of the map is used, so with several active entitlements the
                // shown plan depends on the map's iteration order.
                val activeEntitlement = activeEntitlements.entries.first()
                // The full plan id, not a date, is what the product list is matched against below.
                val subscriptionDate = activeEntitlement.value.getFullPlanId()
                val expirationDate = activeEntitlement.value.expirationDate

                val rcStoreProductList =
                    subscriptionHandlingModel.getProducts(arrayListOf(activeEntitlement.value.productIdentifier), null)

                // Only subscription-type products whose id equals the full plan id are kept. If
                // none match, no price row is added.
                val rcSubscriptionPackages = rcStoreProductList
                    .filter { it.id == subscriptionDate && it.type == ProductType.SUBS }
                    .map { RCPackage(it) }

                // Each matching package becomes one info row. All rows are added as a single batch
                // through the section's list overload.
                rcSubscriptionPackages.map {
                    SubscriptionInfoNextView(
                        formattedFullPrice = it.formattedFullPrice,
                        isYearly = it.period == RCPackage.Period.YEARLY,
                        expirationDate = expirationDate,
                        showTimeInDate = preferences.getBoolean("show_time_in_subscriptions", false),
                    )
                }.let {
                    subscriptionSection.add(it)
                }

                // activeEntitlements is known to be non-empty here, which the companion check
                // needs because it calls first() on it.
                if (canUserUpgradeToYearlySubscription(
                        customerData.activeEntitlements,
                        customerData.activeSubscriptions,
                        rcSubscriptionPackages,
                        configCatWrapper,
                        analyticsUtil,
                    )
                ) {
                    // The last matching package's id is passed so the upgrade flow knows which
                    // current product to replace.
                    subscriptionSection.add(
                        UpgradeToYearlySubscription(
                            R.string.upgrade_to_yearly_subscription,
                            R.drawable.ic_card_pro_yearly_upgrade_24dp,
                            rcSubscriptionPackages.last().id,
                        ),
                    )
                }

                _RC_customerDataLiveInfo.postValue(Event(customerData))
            }
        }

        // Cancel and renew links are offered only for Google Play management URLs. Other stores
        // fall through to the description text.
        if (customerData?.managementURL?.contains("https://play.google.com") == true) {
            val allActiveEntitlements = customerData.allEntitlements[Entitlement.PRO.entitlementId]

            // Cancel is shown unless an unsubscribe was detected or willRenew is false. A missing
            // PRO entitlement makes both sides null, and null != false is true, so it also shows
            // cancel.
            if (allActiveEntitlements?.unsubscribeDetectedAt == null &&
                allActiveEntitlements?.willRenew != false
            ) {
                subscriptionSection.add(
                    ManageSubscriptionNextView(
                        R.string.cancel_subscription,
                        R.drawable.ic_cancel_subscription_24dp,
                        customerData.managementURL,
                    ),
                )
            } else {
                subscriptionSection.add(
                    ManageSubscriptionNextView(
                        R.string.renew_subscription,
                        R.drawable.ic_cancel_subscription_24dp,
                        customerData.managementURL,
                    ),
                )
            }
        } else if (subscriptionSection.list.isEmpty()) {
            subscriptionSection.add(TextNextView(UiText.ResourceText(R.string.manage_subscription_description)))
        } else {
            subscriptionSection.footer = R.string.manage_subscription_description.toUiText()
        }

        return arrayListOf(subscriptionSection)
    }

    companion object {
        /**
         * Upgrade is allowed only when there is exactly one active entitlement, exactly one active
         * subscription, and exactly one monthly package. The remote flag must also be on and the
         * entitlement must be PRO or PRO_WITH_ADS. Callers must pass a non-empty
         * activeEntitlements map.
         */
        fun canUserUpgradeToYearlySubscription(
            activeEntitlements: Map<String, RCCustomerInfo.RCEntitlementInfo>,
            activeSubscriptions: Set<String>,
            storeProducts: List<RCPackage>,
            configCatWrapper: ConfigCatWrapper,
            analyticsUtil: AnalyticsUtil,
        ): Boolean {
            val monthlyStoreProducts = ArrayList<RCPackage>()
            for (product in storeProducts) {
                if (product.period == RCPackage.Period.MONTHLY) {
                    monthlyStoreProducts.add(product)
                }
            }

            // This throws NoSuchElementException on an empty map.
            val singleEntitlement = activeEntitlements.entries.first()
            val isOnlyOneEntitlement = activeEntitlements.size == 1
            val isOnlyOneSubscription = activeSubscriptions.size == 1
            val isOnlyOneMonthlyStoreProduct = monthlyStoreProducts.size == 1

            val isFlagEnabled = configCatWrapper.getBooleanValue(
                ConfigCatWrapper.FeatureFlags.IS_UPGRADE_SUBSCRIPTIONS_ENABLED.id,
                false,
            )
            val isProEntitlement = singleEntitlement.value.identifier == Entitlement.PRO.entitlementId ||
                singleEntitlement.value.identifier == Entitlement.PRO_WITH_ADS.entitlementId

            if (!isOnlyOneEntitlement) analyticsUtil.sendUpgradeUnavailable("Multiple entitlements")
            if (!isOnlyOneSubscription) analyticsUtil.sendUpgradeUnavailable("Multiple subscriptions")
            // This condition is true only when there are zero monthly packages. Two or more
            // monthly packages still block the upgrade, but no analytics event is sent for them.
            if (!isOnlyOneMonthlyStoreProduct && monthlyStoreProducts.isEmpty()) {
                analyticsUtil.sendUpgradeUnavailable("Yearly subscription")
            }

            // Every condition must hold. For example, one PRO entitlement, one subscription, one
            // monthly package and the flag off gives false.
            return isOnlyOneEntitlement &&
                isOnlyOneSubscription &&
                isOnlyOneMonthlyStoreProduct &&
                isFlagEnabled &&
                isProEntitlement
        }
    }
}
