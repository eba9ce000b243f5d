/*
 * Binds the Icd9Repository interface to a new Icd9RepositoryImpl on each injection. Passing the
 * application context keeps the repository from holding on to an activity.
 */
package com.fenritra.drugs.di

import android.content.Context
import com.fenritra.drugs.data.repository.icdRepository.Icd9Repository
import com.fenritra.drugs.data.repository.icdRepository.Icd9RepositoryImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
object Icd9RepositoryModule {
    @Provides
    fun providesIcd9Repository(
        @ApplicationContext context: Context,
    ): Icd9Repository = Icd9RepositoryImpl(context)
}
