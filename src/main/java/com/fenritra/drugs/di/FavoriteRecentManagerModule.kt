/*
 * Provides the recent, favorite and combined drug managers, each constructed around the injected
 * DrugRepository and scoped once per component.
 */
package com.fenritra.drugs.di

import com.fenritra.drugs.data.repository.DrugRepository
import com.fenritra.drugs.utils.FavoriteDrugsManager
import com.fenritra.drugs.utils.FavoriteRecentManager
import com.fenritra.drugs.utils.RecentDrugsManager
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
object FavoriteRecentManagerModule {

    @Singleton
    @Provides
    fun providesRecentManager(drugRepository: DrugRepository): RecentDrugsManager {
        return RecentDrugsManager(drugRepository)
    }

    @Singleton
    @Provides
    fun providesFavoriteManager(drugRepository: DrugRepository): FavoriteDrugsManager {
        return FavoriteDrugsManager(drugRepository)
    }

    /**
     * FavoriteRecentManager is its own instance, separate from the two managers above, though all
     * three receive the same DrugRepository binding.
     */
    @Singleton
    @Provides
    fun providesFavoriteRecentManager(drugRepository: DrugRepository): FavoriteRecentManager {
        return FavoriteRecentManager(drugRepository)
    }
}
