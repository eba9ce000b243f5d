/*
 * Supplies IcdFavoriteManager by wrapping the IcdFavoriteRepository binding. This completes the
 * chain from FavoriteIcdDao to repository to manager that the favorites use cases consume.
 */
package com.fenritra.drugs.di

import com.fenritra.drugs.data.repository.icdRepository.IcdFavoriteRepository
import com.fenritra.drugs.utils.IcdFavoriteManager
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
object IcdFavoriteManagerModule {
    @Provides
    fun providesIcdFavoriteManager(repo: IcdFavoriteRepository): IcdFavoriteManager = IcdFavoriteManager(repo)
}
