/*
 * Binds the Icd10Repository interface to a new Icd10RepositoryImpl, built with the application
 * context, on every injection. Parameters typed as the concrete Icd10RepositoryImpl do not resolve
 * through this binding.
 */
package com.fenritra.drugs.di

import android.content.Context
import com.fenritra.drugs.data.repository.icdRepository.Icd10Repository
import com.fenritra.drugs.data.repository.icdRepository.Icd10RepositoryImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
object Icd10RepositoryModule {
    @Provides
    fun providesIcd10Repository(
        @ApplicationContext context: Context,
    ): Icd10Repository = Icd10RepositoryImpl(context)
}
