/*
 * Contract for the app's subscription code. Suspending calls fetch customer data, log in to
 * billing and load store products, while restore and purchase report through callbacks instead.
 * Customer data comes back wrapped as RCCustomerInfo.
 */
package com.fenritra.drugs.data.model

import android.app.Activity
import android.content.Context
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.ProductType
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.models.StoreProduct
import com.revenuecat.purchases.models.StoreTransaction

/** The user's subscription as billing (RevenueCat) knows it, and its copy in the local user. */
interface SubscriptionHandlingModel {

    /**
     * hostnameOverride is false when callers leave it out.
     */
    suspend fun getCustomerData(hostnameOverride: Boolean = false): RCCustomerInfo

    suspend fun doPurchasingLogin(subscriberId: String?): RCCustomerInfo

    fun getSubscriberID(): String?

    suspend fun getProducts(productIds: List<String>, type: ProductType?): List<StoreProduct>

    /**
     * A null customerInfo is accepted as input.
     */
    fun updateLocalUserEntitlementsAndSubscriptions(context: Context, customerInfo: RCCustomerInfo?)

    fun restorePurchase(onError: (PurchasesError) -> Unit, onSuccess: (CustomerInfo) -> Unit)

    fun purchasePackage(
        activity: Activity,
        storeProduct: StoreProduct,
        errorCallback: (PurchasesError, Boolean) -> Unit,
        successCallback: (StoreTransaction?, CustomerInfo) -> Unit,
    )
}
