/*
 * Hilt module binding PurchasingRepository to a PurchasingRepositoryImpl built from the
 * Application and the RevenueCat Purchases instance.
 */
package com.fenritra.drugs.di

import android.app.Application

import com.fenritra.drugs.data.repository.PurchasingRepository
import com.fenritra.drugs.data.repository.PurchasingRepositoryImpl
import com.revenuecat.purchases.Purchases

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object PurchasingModule {
    /**
     * Scoped to SingletonComponent, so the view-model scoped use cases in UseCasesModule all
     * receive this one repository.
     */
    @Singleton
    @Provides
    fun providesPurchasingRepository(application: Application, purchases: Purchases): PurchasingRepository {
        return PurchasingRepositoryImpl(application, purchases)
    }
}
