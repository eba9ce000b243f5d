/*
 * Gives the Singleton component one CountryManager, created from the injected Context on first
 * request.
 */
package com.fenritra.drugs.di

import android.content.Context
import com.fenritra.drugs.utils.CountryManager
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class CountryManagerModule {

    @Provides
    @Singleton
    fun provideCountryManager(context: Context): CountryManager = CountryManager(context)
}
