/*
 * Implements the subscription contract on top of the purchasing repository. Callback-based billing
 * calls for customer info, login and products become suspending calls that either return the
 * result or throw PurchaseException. Restore and purchase pass their callbacks straight through
 * unchanged. Customer info from billing can be written into the user JSON kept in default shared
 * preferences, replacing that user's entitlements and subscriptions.
 */
package com.fenritra.drugs.data.model.impl

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import androidx.preference.PreferenceManager
import com.fenritra.drugs.data.model.EntitlementAccessModel
import com.fenritra.drugs.data.model.RCCustomerInfo
import com.fenritra.drugs.data.model.SubscriptionHandlingModel
import com.fenritra.drugs.data.repository.PurchasingRepository
import com.fenritra.drugs.data.repository.UserRepository
import com.fenritra.drugs.network.entity.Subscription
import com.fenritra.drugs.network.entity.User
import com.google.gson.Gson
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.ProductType
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.interfaces.GetStoreProductsCallback
import com.revenuecat.purchases.interfaces.LogInCallback
import com.revenuecat.purchases.models.StoreProduct
import com.revenuecat.purchases.models.StoreTransaction
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

class SubscriptionHandlingModelImpl(
    private val userRepository: UserRepository,
    private val purchasingRepository: PurchasingRepository,
    private val entitlementAccessModel: EntitlementAccessModel,
) : SubscriptionHandlingModel {

    /** Billing (RevenueCat) refused a request. */
    class PurchaseException(val error: PurchasesError) : Exception(error.message)

    /**
     * Suspends until the repository calls one of its callbacks. An error resumes with
     * PurchaseException, which is thrown where the caller awaits, and success wraps the info in
     * RCCustomerInfo. hostnameOverride is passed on as fetchCurrent.
     */
    override suspend fun getCustomerData(hostnameOverride: Boolean): RCCustomerInfo =
        suspendCoroutine { continuation ->
            purchasingRepository.getCustomerInfo(
                onError = { continuation.resumeWithException(PurchaseException(it)) },
                onSuccess = { continuation.resume(RCCustomerInfo(it)) },
                fetchCurrent = hostnameOverride,
            )
        }

    override suspend fun doPurchasingLogin(subscriberId: String?): RCCustomerInfo {
        // A null or empty id skips login and fetches customer data with hostnameOverride false.
        // TextUtils.isEmpty(null) is true, so the !! below only ever sees a non-empty id.
        if (TextUtils.isEmpty(subscriberId)) return getCustomerData()
        return suspendCoroutine { continuation ->
            purchasingRepository.login(
                subscriberId!!,
                object : LogInCallback {
                    // The created flag is ignored, so new and existing billing users resolve the
                    // same way.
                    override fun onReceived(customerInfo: CustomerInfo, created: Boolean) {
                        continuation.resume(RCCustomerInfo(customerInfo))
                    }

                    override fun onError(error: PurchasesError) {
                        continuation.resumeWithException(PurchaseException(error))
                    }
                },
            )
        }
    }

    override fun getSubscriberID(): String? = purchasingRepository.getSubscriberID()

    /**
     * Uses the same callback-to-coroutine bridge as getCustomerData. A null type is forwarded
     * unchanged.
     */
    override suspend fun getProducts(productIds: List<String>, type: ProductType?): List<StoreProduct> =
        suspendCoroutine { continuation ->
            purchasingRepository.getProducts(
                productIds,
                type,
                object : GetStoreProductsCallback {
                    override fun onReceived(storeProducts: List<StoreProduct>) {
                        continuation.resume(storeProducts)
                    }

                    override fun onError(error: PurchasesError) {
                        continuation.resumeWithException(PurchaseException(error))
                    }
                },
            )
        }

    /**
     * Keeps billing's active entitlements and subscriptions with the local user (pref "user"), where
     * the app's entitlement checks read them.
     */
    override fun updateLocalUserEntitlementsAndSubscriptions(context: Context, customerInfo: RCCustomerInfo?) {
        // Null info leaves the stored user untouched.
        if (customerInfo == null) return
        val preferences = PreferenceManager.getDefaultSharedPreferences(context)
        val gson = Gson()
        // A missing or empty "user" entry starts from a fresh User, so the write below then
        // creates the entry.
        val userJson = preferences.getString("user", "")
        val user = if (TextUtils.isEmpty(userJson)) User() else gson.fromJson(userJson, User::class.java)
        // Entitlement ids are the keys of the active-entitlement map. Both fields are replaced
        // rather than merged, so an entitlement that is no longer active disappears on the next
        // update.
        user.entitlements = customerInfo.activeEntitlements.keys.toSet()
        user.subscription = Subscription(customerInfo.activeSubscriptions.toList())
        // commit writes synchronously and its boolean result is ignored. The other fields that
        // User declares survive through the Gson round trip.
        preferences.edit().putString("user", gson.toJson(user)).commit()
    }

    override fun restorePurchase(onError: (PurchasesError) -> Unit, onSuccess: (CustomerInfo) -> Unit) {
        // The callbacks reach the repository unchanged, with no coroutine or PurchaseException
        // wrapping, unlike the suspending calls above.
        purchasingRepository.restorePurchase(onError, onSuccess)
    }

    override fun purchasePackage(
        activity: Activity,
        storeProduct: StoreProduct,
        errorCallback: (PurchasesError, Boolean) -> Unit,
        successCallback: (StoreTransaction?, CustomerInfo) -> Unit,
    ) {
        // The Boolean in errorCallback is passed through exactly as the repository reports it.
        purchasingRepository.purchasePackage(activity, storeProduct, errorCallback, successCallback)
    }
}
