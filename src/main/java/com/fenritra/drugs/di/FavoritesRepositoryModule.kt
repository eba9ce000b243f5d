/*
 * Wires the favorites feature into Hilt's application-wide component. The API data source is
 * wrapped in FavoriteSyncerImpl and exposed as FavoritesSyncer. That syncer, the tool, drug and
 * ICD favorite managers, and the IO-qualified dispatcher then feed three use cases, for syncing,
 * adding or removing, and reading favorites. No method has a scope annotation, so Dagger calls
 * each one anew for every injection point.
 */
package com.fenritra.drugs.di

import android.content.SharedPreferences
import com.fenritra.drugs.data.dataSource.FavoriteSyncerImpl
import com.fenritra.drugs.data.dataSource.FavoritesSyncer
import com.fenritra.drugs.data.dataSource.FavoritesSyncerApiDataSource
import com.fenritra.drugs.data.repository.DrugRepository
import com.fenritra.drugs.data.repository.icdRepository.Icd10RepositoryImpl
import com.fenritra.drugs.interactions.di.IoDispatcher
import com.fenritra.drugs.useCases.AddRemoveFavoritesUseCase
import com.fenritra.drugs.useCases.GetFavoritesUseCase
import com.fenritra.drugs.useCases.SyncFavoritesUseCase
import com.fenritra.drugs.utils.FavoriteDrugsManager
import com.fenritra.drugs.utils.IcdFavoriteManager
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import kotlinx.coroutines.CoroutineDispatcher

@Module
@InstallIn(SingletonComponent::class)
object FavoritesRepositoryModule {
    /**
     * Binds the FavoritesSyncer interface to FavoriteSyncerImpl. The binding is unscoped, so each
     * of the three use cases below gets its own syncer built around the injected data source.
     */
    @Provides
    fun providesFavoriteRepository(
        favoritesSyncerApiDataSource: FavoritesSyncerApiDataSource,
    ): FavoritesSyncer {
        return FavoriteSyncerImpl(
            favoritesSyncerApiDataSource,
        )
    }

    /**
     * Only the sync use case takes SharedPreferences. Like the get use case, it asks for the
     * concrete Icd10RepositoryImpl by class rather than through the Icd10Repository interface.
     */
    @Provides
    fun providesFavoritesSyncUseCase(
        preferences: SharedPreferences,
        drugRepository: DrugRepository,
        favoritesSyncer: FavoritesSyncer,
        favoriteToolsManger: FavoriteToolsManger,
        favoriteDrugsManager: FavoriteDrugsManager,
        favoriteIcdManager: IcdFavoriteManager,
        icdRepository: Icd10RepositoryImpl,
        @IoDispatcher ioDispatcher: CoroutineDispatcher,
    ): SyncFavoritesUseCase {
        return SyncFavoritesUseCase(
            preferences,
            drugRepository,
            favoritesSyncer,
            favoriteToolsManger,
            favoriteDrugsManager,
            favoriteIcdManager,
            icdRepository,
            ioDispatcher,
        )
    }

    @Provides
    fun providesAddRemoveFavoritesUseCase(
        favoriteSyncer: FavoritesSyncer,
        favoriteToolsManger: FavoriteToolsManger,
        favoriteDrugsManager: FavoriteDrugsManager,
        favoriteIcdManager: IcdFavoriteManager,
        @IoDispatcher ioDispatcher: CoroutineDispatcher,
    ): AddRemoveFavoritesUseCase {
        return AddRemoveFavoritesUseCase(
            favoriteSyncer,
            favoriteToolsManger,
            favoriteDrugsManager,
            favoriteIcdManager,
            ioDispatcher,
        )
    }

    /**
     * Same dependencies as the sync use case except SharedPreferences.
     */
    @Provides
    fun providesGetFavoritesUseCase(
        drugRepository: DrugRepository,
        favoritesSyncer: FavoritesSyncer,
        favoriteToolsManger: FavoriteToolsManger,
        favoriteDrugsManager: FavoriteDrugsManager,
        favoriteIcdManager: IcdFavoriteManager,
        icdRepository: Icd10RepositoryImpl,
        @IoDispatcher ioDispatcher: CoroutineDispatcher,
    ): GetFavoritesUseCase {
        return GetFavoritesUseCase(
            drugRepository,
            favoritesSyncer,
            favoriteToolsManger,
            favoriteDrugsManager,
            favoriteIcdManager,
            icdRepository,
            ioDispatcher,
        )
    }
}
