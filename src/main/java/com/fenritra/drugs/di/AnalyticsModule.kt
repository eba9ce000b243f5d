/*
 * Supplies analytics dependencies as component singletons: AnalyticsUtil and AppsFlyerLib through
 * their getInstance accessors, ConfigCatWrapper built directly from Context.
 */
package com.fenritra.drugs.di

import android.content.Context
import com.appsflyer.AppsFlyerLib
import com.fenritra.drugs.app.analytics.ConfigCatWrapper
import com.fenritra.drugs.utils.AnalyticsUtil
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
object AnalyticsModule {

    @Provides
    @Singleton
    fun providesAnalyticsUtil(context: Context): AnalyticsUtil =
        AnalyticsUtil.getInstance(context)


    @Provides
    @Singleton
    fun providesAppsflyer(context: Context): AppsFlyerLib =
        AppsFlyerLib.getInstance()

    /**
     * Only the Singleton scope keeps this directly built wrapper to one per component.
     */
    @Provides
    @Singleton
    fun providesConfigCatWrapper(context: Context): ConfigCatWrapper =
        ConfigCatWrapper(context)

}
