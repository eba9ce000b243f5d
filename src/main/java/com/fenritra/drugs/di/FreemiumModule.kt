/*
 * Provides the subscription pieces. These are RevenueCat's shared Purchases object, an
 * entitlement-access model, and a subscription-handling model that combines the user and
 * purchasing repositories with that entitlement model. It also provides a FreemiumUtil bound to
 * IFreemiumUtil.
 */
package com.fenritra.drugs.di

import android.content.Context
import com.fenritra.drugs.data.model.EntitlementAccessModel
import com.fenritra.drugs.data.model.SubscriptionHandlingModel
import com.fenritra.drugs.data.model.impl.EntitlementAccessModelImpl
import com.fenritra.drugs.data.model.impl.SubscriptionHandlingModelImpl
import com.fenritra.drugs.data.repository.PurchasingRepository
import com.fenritra.drugs.data.repository.UserRepository
import com.fenritra.drugs.utils.FreemiumUtil
import com.fenritra.drugs.utils.IFreemiumUtil
import com.revenuecat.purchases.Purchases
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
object FreemiumModule {

    @Provides
    fun providesRevenueCat(): Purchases {
        // Returns the SDK's global instance instead of building one, so Purchases must already be
        // configured when this is first injected.
        return Purchases.sharedInstance
    }

    @Provides
    fun providesEntitlementAccess(): EntitlementAccessModel {
        return EntitlementAccessModelImpl()
    }

    @Provides
    fun providesSubscriptionHandling(
        userRepository: UserRepository,
        purchasingRepository: PurchasingRepository,
        entitlementAccessModel: EntitlementAccessModel,
    ): SubscriptionHandlingModel {
        // Gets a fresh EntitlementAccessModelImpl from the method above, because that binding is
        // unscoped and shares no instance.
        return SubscriptionHandlingModelImpl(
            userRepository,
            purchasingRepository,
            entitlementAccessModel,
        )
    }

    @Provides
    fun providesFreemiumUtil(@ApplicationContext context: Context): IFreemiumUtil = FreemiumUtil(context)
}
