/*
 * Hilt module that binds the ProfessionsRepository interface to ProfessionsRepositoryImpl for the
 * whole application, built from the application context, the injected SharedPreferences and a
 * ProfessionsDataSource.
 */
package com.fenritra.drugs.di

import android.content.Context
import android.content.SharedPreferences

import com.fenritra.drugs.data.dataSource.ProfessionsDataSource
import com.fenritra.drugs.data.repository.ProfessionsRepository
import com.fenritra.drugs.data.repository.ProfessionsRepositoryImpl

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object ProfessionsRepositoryModule {
    /**
     * Hilt matches this provider by its return type, so the name providesCmeRepository plays no
     * part in injection; singleton scope gives every consumer the same repository instance.
     */
    @Singleton
    @Provides
    fun providesCmeRepository(@ApplicationContext context: Context, preferences: SharedPreferences, professionsDataSource: ProfessionsDataSource): ProfessionsRepository {
        return ProfessionsRepositoryImpl(context, preferences, professionsDataSource)
    }
}
