/*
 * Declares the purchase and entitlement operations the app calls, and adds isActiveWith to both
 * the library's CustomerInfo and the app's RCCustomerInfo. Many results arrive through callbacks,
 * with separate error and success paths. Only getOfferings also has a suspend form, which returns
 * the app's RCOfferings or null. Both isActiveWith extensions return true when any of the given
 * ids maps to an active entitlement, so an empty id list or unknown ids give false.
 */
package com.fenritra.drugs.data.repository

import android.app.Activity
import android.content.Context
import com.fenritra.drugs.data.model.RCCustomerInfo
import com.fenritra.drugs.data.model.RCOfferings
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.Offerings
import com.revenuecat.purchases.Package
import com.revenuecat.purchases.ProductType
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.interfaces.GetStoreProductsCallback
import com.revenuecat.purchases.interfaces.LogInCallback
import com.revenuecat.purchases.interfaces.ReceiveCustomerInfoCallback
import com.revenuecat.purchases.interfaces.UpdatedCustomerInfoListener
import com.revenuecat.purchases.models.StoreProduct
import com.revenuecat.purchases.models.StoreTransaction

/** In-app purchases and the user's entitlements (RevenueCat). */
interface PurchasingRepository {
    fun canSubscribe(context: Context, callback: (Boolean) -> Unit)

    fun getCustomerInfo(
        onError: (PurchasesError) -> Unit,
        onSuccess: (CustomerInfo) -> Unit,
        fetchCurrent: Boolean,
    )

    suspend fun getOfferings(): RCOfferings?

    fun getOfferings(onError: (PurchasesError) -> Unit, onSuccess: (Offerings) -> Unit)

    fun getProducts(productIds: List<String>, type: ProductType?, callback: GetStoreProductsCallback)

    fun getSubscriberID(): String

    fun hasActiveEntitlements(): Boolean

    fun isEntitlementWithIdActive(vararg entitlementIds: String): Boolean

    fun login(userId: String, callback: LogInCallback?)

    fun logout(callback: ReceiveCustomerInfoCallback?)

    /**
     * Two purchase overloads take either a Package or a StoreProduct; their onSuccess may get a
     * null transaction, unlike the one in upgradePurchase.
     */
    fun purchasePackage(
        activity: Activity,
        item: Package,
        onError: (PurchasesError, Boolean) -> Unit,
        onSuccess: (StoreTransaction?, CustomerInfo) -> Unit,
    )

    fun purchasePackage(
        activity: Activity,
        storeProduct: StoreProduct,
        onError: (PurchasesError, Boolean) -> Unit,
        onSuccess: (StoreTransaction?, CustomerInfo) -> Unit,
    )

    fun registerUpdatedCustomerInfoListener(updatedCustomerInfoListener: UpdatedCustomerInfoListener)

    fun restorePurchase(
        onError: (PurchasesError) -> Unit,
        onSuccess: (CustomerInfo) -> Unit,
    )

    fun unregisterUpdatedCustomerInfoListener()

    /**
     * Takes a StoreProduct, as the second purchasePackage does, plus the id of the old product;
     * here the transaction in the success callback is not nullable.
     */
    fun upgradePurchase(
        activity: Activity,
        storeProduct: StoreProduct,
        oldProductId: String,
        onError: (PurchasesError, Boolean) -> Unit,
        onSuccess: (StoreTransaction, CustomerInfo) -> Unit,
    )
}

/** Whether any of the given entitlements is active for the customer. */
fun CustomerInfo.isActiveWith(vararg entitlementIds: String): Boolean =
    entitlementIds.any { entitlements[it]?.isActive == true }

/** Whether any of the given entitlements is active in the customer data the app keeps. */
fun RCCustomerInfo.isActiveWith(vararg entitlementIds: String): Boolean =
    entitlementIds.any { activeEntitlements[it]?.isActive == true }
