/*
 * Hilt module installed in ViewModelComponent that builds the purchasing use cases: offerings and
 * placement offerings are built on the singleton PurchasingRepository, while user entitlements are
 * built from SharedPreferences.
 */
package com.fenritra.drugs.di

import android.content.SharedPreferences

import com.fenritra.drugs.data.repository.PurchasingRepository
import com.fenritra.drugs.useCases.GetOfferingsUseCase
import com.fenritra.drugs.useCases.GetPlacementOfferingUseCase
import com.fenritra.drugs.useCases.GetUserEntitlementsUseCase

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent

@Module
@InstallIn(ViewModelComponent::class)
class UseCasesModule {
    /**
     * No scope annotation, so each view model injection constructs a new use case, while the
     * repository behind it stays the shared singleton.
     */
    @Provides
    fun pricedeGetOfferingsUseCase(purchasingRepository: PurchasingRepository): GetOfferingsUseCase {
        return GetOfferingsUseCase(purchasingRepository)
    }

    @Provides
    fun pricedeGetUserEntitlementsUseCase(sharedPreferences: SharedPreferences): GetUserEntitlementsUseCase {
        return GetUserEntitlementsUseCase(sharedPreferences)
    }

    @Provides
    fun pricedeGetPlacementOfferingUseCase(purchasingRepository: PurchasingRepository): GetPlacementOfferingUseCase {
        return GetPlacementOfferingUseCase(purchasingRepository)
    }
}
