/*
 * Makes Dagger satisfy IToolsAnalyticsManager requests with the AnalyticsUtil singleton, so both
 * types resolve to the same object.
 */
package com.fenritra.drugs.di

import com.fenritra.drugs.utils.AnalyticsUtil
import com.tools.library.app.analytics.IToolsAnalyticsManager
import dagger.Binds
import dagger.Module
import javax.inject.Singleton

@Module
abstract class AbsAnalyticsModule {

    @Binds
    @Singleton
    abstract fun bindAnalyticsUtilInterface(
        analyticsUtil: AnalyticsUtil
    ) : IToolsAnalyticsManager
}
