/*
 * Hilt module that supplies one application-wide WidgetDeepLinkResolver, created with its
 * no-argument constructor.
 */
package com.fenritra.drugs.di

import com.fenritra.drugs.widget.WidgetDeepLinkResolver

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object WidgetDeepLinkResolverModule {
    /**
     * Singleton scope gives every injection site the same resolver instance.
     */
    @Singleton
    @Provides
    fun providesWidgetDeepLinkResolver(): WidgetDeepLinkResolver {
        return WidgetDeepLinkResolver()
    }
}
