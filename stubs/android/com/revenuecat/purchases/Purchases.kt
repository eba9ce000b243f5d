// Stand-in for RevenueCat's Purchases SDK (com.revenuecat.purchases:purchases), billing being a service that is
// not rebuilt: there is no store and no RevenueCat account here, so it answers unpaid. The customer has no
// entitlements, there are no offerings (a store error), no product is known, every purchase and restore is
// refused by the store. Only a test's own call (setCustomerInfoForTest, setOfferingsForTest) gives the customer
// entitlements or billing offerings. Answers come on the main thread, after the call, as the SDK's do.
package com.revenuecat.purchases

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.revenuecat.purchases.interfaces.Callback
import com.revenuecat.purchases.interfaces.GetStoreProductsCallback
import com.revenuecat.purchases.interfaces.LogInCallback
import com.revenuecat.purchases.interfaces.PurchaseCallback
import com.revenuecat.purchases.interfaces.ReceiveCustomerInfoCallback
import com.revenuecat.purchases.interfaces.ReceiveOfferingsCallback
import com.revenuecat.purchases.interfaces.UpdatedCustomerInfoListener
import com.revenuecat.purchases.models.BillingFeature
import com.revenuecat.purchases.models.StoreProduct
import com.revenuecat.purchases.models.StoreTransaction
import java.util.Date
import java.util.UUID

class Purchases private constructor() {

    private val mainHandler = Handler(Looper.getMainLooper())
    private val anonymousID = "\$RCAnonymousID:" + UUID.randomUUID().toString().replace("-", "")
    private var customerInfo = CustomerInfo(EntitlementInfos(emptyMap()), Date(), emptySet(), null)
    private var offerings: Offerings? = null

    var appUserID: String = anonymousID
        private set

    var updatedCustomerInfoListener: UpdatedCustomerInfoListener? = null

    fun collectDeviceIdentifiers() {}

    fun setAppsflyerID(appsflyerID: String?) {}

    fun setAttributes(attributes: Map<String, String?>) {}

    fun getCustomerInfo(callback: ReceiveCustomerInfoCallback) = getCustomerInfo(CacheFetchPolicy.default(), callback)

    fun getCustomerInfo(fetchPolicy: CacheFetchPolicy, callback: ReceiveCustomerInfoCallback) {
        val current = customerInfo
        mainHandler.post { callback.onReceived(current) }
    }

    fun getOfferings(listener: ReceiveOfferingsCallback) {
        val current = offerings
        mainHandler.post {
            if (current != null) listener.onReceived(current) else listener.onError(noStore())
        }
    }

    /** The products the store knows among the ids asked for (only those of offerings a test set). */
    fun getProducts(productIds: List<String>, type: ProductType?, callback: GetStoreProductsCallback) {
        val known = offerings?.all?.values.orEmpty()
            .flatMap { offering -> offering.availablePackages.map { it.product } }
            .filter { it.id in productIds && (type == null || it.type == type) }
            .distinctBy { it.id }
        mainHandler.post { callback.onReceived(known) }
    }

    fun logIn(newAppUserID: String, callback: LogInCallback?) {
        val created = appUserID != newAppUserID
        appUserID = newAppUserID
        val current = customerInfo
        mainHandler.post { callback?.onReceived(current, created) }
    }

    fun logOut(callback: ReceiveCustomerInfoCallback?) {
        appUserID = anonymousID
        val current = customerInfo
        mainHandler.post { callback?.onReceived(current) }
    }

    /** No store takes the payment: the purchase ends with the store's error, unpaid. */
    fun purchase(purchaseParams: PurchaseParams, callback: PurchaseCallback) {
        mainHandler.post { callback.onError(noStore(), false) }
    }

    /** No store holds purchases to restore. */
    fun restorePurchases(callback: ReceiveCustomerInfoCallback) {
        mainHandler.post { callback.onError(noStore()) }
    }

    fun removeUpdatedCustomerInfoListener() {
        updatedCustomerInfoListener = null
    }

    /** Test hook (the app never calls it): the customer billing reports from now on, with its entitlements. */
    fun setCustomerInfoForTest(customerInfo: CustomerInfo) {
        this.customerInfo = customerInfo
    }

    /** Test hook (the app never calls it): the offerings billing reports from now on (null: none can be had). */
    fun setOfferingsForTest(offerings: Offerings?) {
        this.offerings = offerings
    }

    private fun noStore() = PurchasesError(PurchasesErrorCode.StoreProblemError, "No store on this device")

    companion object {
        private var instance: Purchases? = null

        @JvmStatic
        val sharedInstance: Purchases
            get() = instance ?: throw UninitializedPropertyAccessException(
                "There is no singleton instance. Make sure you configure Purchases before trying to get the default instance.",
            )

        @JvmStatic
        val isConfigured: Boolean
            get() = instance != null

        @JvmStatic
        fun configure(configuration: PurchasesConfiguration): Purchases = Purchases().also { instance = it }

        /** Without a store no payments can be made. */
        @JvmStatic
        fun canMakePayments(context: Context, features: List<BillingFeature>, callback: Callback<Boolean>) {
            Handler(Looper.getMainLooper()).post { callback.onReceived(false) }
        }
    }
}

class PurchasesConfiguration private constructor(val context: Context, val apiKey: String) {
    class Builder(private val context: Context, private val apiKey: String) {
        fun build() = PurchasesConfiguration(context, apiKey)
    }
}

enum class CacheFetchPolicy {
    CACHED_OR_FETCHED,
    FETCH_CURRENT,
    ;

    companion object {
        fun default() = CACHED_OR_FETCHED
    }
}

enum class ProductType {
    SUBS,
    INAPP,
    UNKNOWN,
}

fun Purchases.getOfferingsWith(
    onError: (error: PurchasesError) -> Unit = {},
    onSuccess: (offerings: Offerings) -> Unit,
) {
    getOfferings(object : ReceiveOfferingsCallback {
        override fun onReceived(offerings: Offerings) = onSuccess(offerings)
        override fun onError(error: PurchasesError) = onError(error)
    })
}

fun Purchases.purchaseWith(
    purchaseParams: PurchaseParams,
    onError: (error: PurchasesError, userCancelled: Boolean) -> Unit = { _, _ -> },
    onSuccess: (purchase: StoreTransaction?, customerInfo: CustomerInfo) -> Unit,
) {
    purchase(purchaseParams, object : PurchaseCallback {
        override fun onCompleted(storeTransaction: StoreTransaction, customerInfo: CustomerInfo) = onSuccess(storeTransaction, customerInfo)
        override fun onError(error: PurchasesError, userCancelled: Boolean) = onError(error, userCancelled)
    })
}

fun Purchases.restorePurchasesWith(
    onError: (error: PurchasesError) -> Unit = {},
    onSuccess: (customerInfo: CustomerInfo) -> Unit,
) {
    restorePurchases(object : ReceiveCustomerInfoCallback {
        override fun onReceived(customerInfo: CustomerInfo) = onSuccess(customerInfo)
        override fun onError(error: PurchasesError) = onError(error)
    })
}
