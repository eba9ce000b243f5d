/*
 * Hilt module providing one TopBarIconManager for the application, created without dependencies.
 */
package com.fenritra.drugs.di

import com.fenritra.drugs.app.TopBarIconManager

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class TopBarIconManagerModule {
    /**
     * The module is a class, not an object, so Hilt creates a module instance to call this method.
     */
    @Provides
    @Singleton
    fun providesTopBarIconManagerModule(): TopBarIconManager{
        return TopBarIconManager()
    }
}
