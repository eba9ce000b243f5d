/*
 * Builds IcdFavoriteRepository around the FavoriteIcdDao binding, making it the middle link
 * between that DAO and IcdFavoriteManager. Each injection gets a new repository.
 */
package com.fenritra.drugs.di

import com.fenritra.drugs.data.dao.FavoriteIcdDao
import com.fenritra.drugs.data.repository.icdRepository.IcdFavoriteRepository
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
object IcdFavoriteRepositoryModule {

    @Provides
    fun providesIcdFavoriteRepository(icdFavoritesDao: FavoriteIcdDao): IcdFavoriteRepository {
        return IcdFavoriteRepository(icdFavoritesDao)
    }
}
