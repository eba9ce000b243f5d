/*
 * Hilt module that supplies one application-wide PromotionManager, built from the application
 * context, the SharedPreferences bound in the singleton graph and FenritraApi.
 */
package com.fenritra.drugs.di

import android.content.Context
import android.content.SharedPreferences

import com.fenritra.drugs.app.PromotionManager
import com.fenritra.drugs.data.dataSource.FenritraApi

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object PromotionManagerModule {
    @Singleton
    @Provides
    fun providePromotionManager(@ApplicationContext appContext: Context, preferences: SharedPreferences, fenritraApi: FenritraApi): PromotionManager {
        return PromotionManager(appContext, preferences, fenritraApi)
    }
}
