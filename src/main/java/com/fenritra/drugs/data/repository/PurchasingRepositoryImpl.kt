/*
 * Wraps the RevenueCat Purchases client behind PurchasingRepository, turning its callback
 * interfaces into Kotlin lambdas, a suspend call or plain return values. Reads such as customer
 * info, offerings and products pass straight to the injected Purchases instance. Purchase flows
 * build PurchaseParams from an Activity and a package or store product. After a successful package
 * or product purchase, the price is reported to Mixpanel as a charge before the caller's success
 * lambda runs. Upgrades add the old product id and a replacement mode but record no charge.
 */
package com.fenritra.drugs.data.repository

import com.fenritra.drugs.app.analytics.MixpanelAnalytics
import com.fenritra.drugs.data.model.RCOfferings
import com.revenuecat.purchases.CacheFetchPolicy
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.EntitlementInfo
import com.revenuecat.purchases.Offerings
import com.revenuecat.purchases.Package
import com.revenuecat.purchases.ProductType
import com.revenuecat.purchases.PurchaseParams
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.getOfferingsWith
import com.revenuecat.purchases.interfaces.Callback
import com.revenuecat.purchases.interfaces.GetStoreProductsCallback
import com.revenuecat.purchases.interfaces.LogInCallback
import com.revenuecat.purchases.interfaces.PurchaseCallback
import com.revenuecat.purchases.interfaces.ReceiveCustomerInfoCallback
import com.revenuecat.purchases.interfaces.UpdatedCustomerInfoListener
import com.revenuecat.purchases.models.BillingFeature
import com.revenuecat.purchases.models.GoogleReplacementMode
import com.revenuecat.purchases.models.StoreProduct
import com.revenuecat.purchases.models.StoreTransaction
import com.revenuecat.purchases.purchaseWith
import com.revenuecat.purchases.restorePurchasesWith
import com.tools.library.utils.Formatters
import android.app.Activity
import android.app.Application
import android.content.Context
import org.json.JSONObject
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * Holds the Application only to obtain the Mixpanel API after purchases. All billing work goes
 * through RevenueCat, either through the injected client or through its static and shared entry
 * points.
 */
class PurchasingRepositoryImpl(
    private val application: Application,
    private val purchases: Purchases,
) : PurchasingRepository {

    override fun canSubscribe(context: Context, callback: (Boolean) -> Unit) {
        // Asks the billing service whether subscriptions are supported on this device and hands
        // the yes/no answer straight to callback.
        Purchases.canMakePayments(
            context,
            listOf(BillingFeature.SUBSCRIPTIONS),
            Callback { hasSubscriptionSupport -> callback(hasSubscriptionSupport) },
        )
    }

    override fun getCustomerInfo(
        onError: (PurchasesError) -> Unit,
        onSuccess: (CustomerInfo) -> Unit,
        fetchCurrent: Boolean,
    ) {
        // FETCH_CURRENT forces a fresh fetch from the backend; otherwise the library's default
        // policy may answer from cache.
        val policy = if (fetchCurrent) CacheFetchPolicy.FETCH_CURRENT else CacheFetchPolicy.default()
        purchases.getCustomerInfo(
            policy,
            object : ReceiveCustomerInfoCallback {
                override fun onReceived(customerInfo: CustomerInfo) = onSuccess.invoke(customerInfo)
                override fun onError(error: PurchasesError) = onError.invoke(error)
            },
        )
    }

    // Resumes with null when the offerings could not be fetched
    override suspend fun getOfferings(): RCOfferings? = suspendCoroutine { continuation ->
        purchases.getOfferingsWith(
            onError = { continuation.resume(null) },
            onSuccess = { continuation.resume(RCOfferings(it)) },
        )
    }

    /**
     * Callback form of the offerings fetch. It returns the raw Offerings rather than the
     * RCOfferings wrapper and passes the error on instead of mapping it to null.
     */
    override fun getOfferings(onError: (PurchasesError) -> Unit, onSuccess: (Offerings) -> Unit) {
        purchases.getOfferingsWith(
            onError = { onError.invoke(it) },
            onSuccess = { onSuccess.invoke(it) },
        )
    }

    override fun getProducts(productIds: List<String>, type: ProductType?, callback: GetStoreProductsCallback) {
        return purchases.getProducts(productIds, type, callback)
    }

    override fun getSubscriberID(): String {
        // This is the RevenueCat app user id, which changes when login or logout switches the
        // user.
        return purchases.appUserID
    }

    override fun hasActiveEntitlements(): Boolean {
        var result = false

        purchases.getCustomerInfo(object : ReceiveCustomerInfoCallback {
            override fun onReceived(customerInfo: CustomerInfo) {
                val entitlements: Map<String, EntitlementInfo> = customerInfo.entitlements.active
                // Any active entitlement makes this true; an empty active map leaves it false.
                result = entitlements.isNotEmpty()
            }

            override fun onError(error: PurchasesError) {
                result = false
            }
        })

        return result
    }

    override fun isEntitlementWithIdActive(vararg entitlementIds: String): Boolean {
        var isAccessPurchased = false
        purchases.getCustomerInfo(object : ReceiveCustomerInfoCallback {
            override fun onReceived(customerInfo: CustomerInfo) {
                isAccessPurchased = customerInfo.isActiveWith(*entitlementIds)
            }

            override fun onError(error: PurchasesError) {
                isAccessPurchased = false
            }
        })

        return isAccessPurchased
    }

    override fun login(userId: String, callback: LogInCallback?) {
        // The LogInCallback is optional; with null the login still runs, but its outcome is not
        // reported to the caller.
        purchases.logIn(userId, callback)
    }

    override fun logout(callback: ReceiveCustomerInfoCallback?) {
        purchases.logOut(callback)
    }

    override fun purchasePackage(
        activity: Activity,
        item: Package,
        onError: (PurchasesError, Boolean) -> Unit,
        onSuccess: (StoreTransaction?, CustomerInfo) -> Unit,
    ) {
        // Analytics run only on success. On error or cancellation the caller gets the error plus
        // the userCancelled flag, and nothing is tracked.
        Purchases.sharedInstance.purchaseWith(
            PurchaseParams.Builder(activity, item).build(),
            onError = { error, userCancelled -> onError.invoke(error, userCancelled) },
            onSuccess = { storeTransaction, customerInfo ->
                with(MixpanelAnalytics.getMixpanelAPI(application)) {
                    // Ties the Mixpanel people profile to the current distinct id so the charge
                    // lands on that profile.
                    identify(distinctId)
                    // Prices come in micros, millionths of the currency unit, so 4990000 micros
                    // becomes 4.99.
                    val purchaseValue = item.product.price.amountMicros.toDouble() / 1000000
                    people.trackCharge(
                        Formatters.variableDoubleFormatter(purchaseValue),
                        JSONObject().apply {
                            put("Currency code", item.product.price.currencyCode)
                            // Keeps the raw micros value next to the converted amount, e.g.
                            // 4990000 alongside the 4.99 charge.
                            put("Original price", item.product.price.amountMicros)
                        },
                    )
                }
                onSuccess.invoke(storeTransaction, customerInfo)
            },
        )
    }

    override fun purchasePackage(
        activity: Activity,
        storeProduct: StoreProduct,
        onError: (PurchasesError, Boolean) -> Unit,
        onSuccess: (StoreTransaction?, CustomerInfo) -> Unit,
    ) {
        // Same flow as the package overload, but prices are read from the StoreProduct itself
        // rather than from item.product.
        Purchases.sharedInstance.purchaseWith(
            PurchaseParams.Builder(activity, storeProduct).build(),
            onError = { error, userCancelled -> onError.invoke(error, userCancelled) },
            onSuccess = { storeTransaction, customerInfo ->
                with(MixpanelAnalytics.getMixpanelAPI(application)) {
                    identify(distinctId)
                    val purchaseValue = storeProduct.price.amountMicros.toDouble() / 1000000
                    people.trackCharge(
                        Formatters.variableDoubleFormatter(purchaseValue),
                        JSONObject().apply {
                            put("Currency code", storeProduct.price.currencyCode)
                            put("Original price", storeProduct.price.amountMicros)
                        },
                    )
                }
                onSuccess.invoke(storeTransaction, customerInfo)
            },
        )
    }

    override fun registerUpdatedCustomerInfoListener(updatedCustomerInfoListener: UpdatedCustomerInfoListener) {
        // Assigning the property replaces any listener registered earlier;
        // unregisterUpdatedCustomerInfoListener clears it.
        purchases.updatedCustomerInfoListener = updatedCustomerInfoListener
    }

    override fun restorePurchase(
        onError: (PurchasesError) -> Unit,
        onSuccess: (CustomerInfo) -> Unit,
    ) {
        // Restores earlier store purchases for the current app user and hands the refreshed
        // CustomerInfo to onSuccess.
        purchases.restorePurchasesWith(
            onError = { onError.invoke(it) },
            onSuccess = { onSuccess.invoke(it) },
        )
    }

    override fun unregisterUpdatedCustomerInfoListener() {
        purchases.removeUpdatedCustomerInfoListener()
    }

    override fun upgradePurchase(
        activity: Activity,
        storeProduct: StoreProduct,
        oldProductId: String,
        onError: (PurchasesError, Boolean) -> Unit,
        onSuccess: (StoreTransaction, CustomerInfo) -> Unit,
    ) {
        // oldProductId names the subscription being replaced, and CHARGE_FULL_PRICE has Google
        // Play charge the new product's full price at the switch. Unlike the purchase overloads,
        // no Mixpanel charge is recorded here, and onSuccess always receives a non-null
        // transaction.
        purchases.purchase(
            PurchaseParams.Builder(activity, storeProduct)
                .oldProductId(oldProductId)
                .googleReplacementMode(GoogleReplacementMode.CHARGE_FULL_PRICE)
                .build(),
            object : PurchaseCallback {
                override fun onCompleted(storeTransaction: StoreTransaction, customerInfo: CustomerInfo) {
                    onSuccess.invoke(storeTransaction, customerInfo)
                }

                override fun onError(error: PurchasesError, userCancelled: Boolean) {
                    onError.invoke(error, userCancelled)
                }
            },
        )
    }
}
