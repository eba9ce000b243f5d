/*
 * Hilt module that assembles the app-wide ToolRepository from shared preferences, ToolDao,
 * FavoriteToolDao and ToolApiDataSource, returning a ToolRepositoryImpl as a singleton.
 */
package com.fenritra.drugs.di

import android.content.SharedPreferences

import com.fenritra.drugs.data.dao.FavoriteToolDao
import com.fenritra.drugs.data.dao.ToolDao
import com.fenritra.drugs.data.dataSource.ToolApiDataSource
import com.fenritra.drugs.data.dataSource.ToolRepositoryImpl
import com.fenritra.drugs.data.repository.ToolRepository

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object ToolRepositoryModule {
    /**
     * ToolRepositoryImpl is imported from the dataSource package while its interface sits in
     * repository, so moving either class means updating these imports.
     */
    @Singleton
    @Provides
    fun providesToolRepository(
        preferences: SharedPreferences,
        toolDao: ToolDao,
        favoriteToolDao: FavoriteToolDao,
        toolApiDataSource: ToolApiDataSource,
    ): ToolRepository {
        return ToolRepositoryImpl(preferences, toolDao, favoriteToolDao, toolApiDataSource)
    }
}
