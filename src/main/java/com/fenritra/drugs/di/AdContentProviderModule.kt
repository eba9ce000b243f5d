/*
 * Supplies one AdContentProvider per Singleton component, constructed on first request from
 * whatever Context the graph injects.
 */
package com.fenritra.drugs.di

import android.content.Context
import com.fenritra.drugs.contentProvider.AdContentProvider
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class AdContentProviderModule {
    @Provides
    @Singleton
    fun providesAdContentProvider(context: Context): AdContentProvider =
        AdContentProvider(context)
}
