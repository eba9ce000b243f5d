/*
 * Provides CmeRepository as a CmeRepositoryImpl built from preferences, CmeDao and CmeDataSource,
 * all of which the graph must supply; Singleton scope gives every consumer the same repository.
 */
package com.fenritra.drugs.di

import android.content.SharedPreferences
import com.fenritra.drugs.data.dao.CmeDao
import com.fenritra.drugs.data.dataSource.CmeDataSource
import com.fenritra.drugs.data.repository.CmeRepository
import com.fenritra.drugs.data.repository.CmeRepositoryImpl
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
object CmeRepositoryModule {

    @Provides
    @Singleton
    fun providesCmeRepository(preferences: SharedPreferences, cmeDao: CmeDao, cmeDataSource: CmeDataSource): CmeRepository =
        CmeRepositoryImpl(preferences, cmeDao, cmeDataSource) 
}
