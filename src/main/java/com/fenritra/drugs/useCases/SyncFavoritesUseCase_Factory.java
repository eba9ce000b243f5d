/*
 * Builds SyncFavoritesUseCase objects from SharedPreferences plus the same repositories,
 * favourites managers, FavoritesSyncer and IO dispatcher that GetFavoritesUseCase_Factory uses.
 * The eight Providers are stored by position, and none is resolved until get(). get() queries each
 * provider once and forwards the results to newInstance in the use case's constructor order. Each
 * get() call returns a new instance.
 */
package com.fenritra.drugs.useCases;

import dagger.internal.Factory;
import javax.inject.Provider;
import kotlinx.coroutines.CoroutineDispatcher;


import android.content.SharedPreferences;

import com.fenritra.drugs.data.dataSource.FavoritesSyncer;
import com.fenritra.drugs.data.repository.DrugRepository;
import com.fenritra.drugs.data.repository.icdRepository.IcdRepository;
import com.fenritra.drugs.di.FavoriteToolsManger;
import com.fenritra.drugs.utils.FavoriteDrugsManager;
import com.fenritra.drugs.utils.IcdFavoriteManager;


public final class SyncFavoritesUseCase_Factory implements Factory {
    private final Provider drugRepositoryProvider;
    private final Provider favoriteDrugsManagerProvider;
    private final Provider favoriteIcdManagerProvider;
    /**
     * Supplies the FavoritesSyncer argument, not a repository, as the cast in get() shows.
     */
    private final Provider favoriteRepositoryProvider;
    private final Provider favoriteToolsMangerProvider;
    private final Provider icdRepositoryProvider;
    private final Provider ioDispatcherProvider;
    /**
     * Supplies the SharedPreferences argument, which is the first constructor parameter.
     */
    private final Provider preferencesProvider;

    /**
     * SharedPreferences comes first here, ahead of the repository. After that, the order matches
     * GetFavoritesUseCase_Factory. Because the Providers are raw, a misordered call compiles and
     * fails only in get().
     */
    public SyncFavoritesUseCase_Factory(Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5, Provider provider6, Provider provider7, Provider provider8) {
        this.preferencesProvider = provider;
        this.drugRepositoryProvider = provider2;
        this.favoriteRepositoryProvider = provider3;
        this.favoriteToolsMangerProvider = provider4;
        this.favoriteDrugsManagerProvider = provider5;
        this.favoriteIcdManagerProvider = provider6;
        this.icdRepositoryProvider = provider7;
        this.ioDispatcherProvider = provider8;
    }

    public static SyncFavoritesUseCase_Factory create(Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5, Provider provider6, Provider provider7, Provider provider8) {
        return new SyncFavoritesUseCase_Factory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8);
    }

    /**
     * Use this to build the use case without providers when every dependency is already at hand.
     * get() delegates here too, so both paths construct it identically.
     */
    public static SyncFavoritesUseCase newInstance(SharedPreferences sharedPreferences, DrugRepository drugRepository, FavoritesSyncer favoritesSyncer, FavoriteToolsManger favoriteToolsManger, FavoriteDrugsManager favoriteDrugsManager, IcdFavoriteManager icdFavoriteManager, IcdRepository icdRepository, CoroutineDispatcher coroutineDispatcher) {
        return new SyncFavoritesUseCase(sharedPreferences, drugRepository, favoritesSyncer, favoriteToolsManger, favoriteDrugsManager, icdFavoriteManager, icdRepository, coroutineDispatcher);
    }

    @Override
    public SyncFavoritesUseCase get() {
        return newInstance((SharedPreferences) this.preferencesProvider.get(), (DrugRepository) this.drugRepositoryProvider.get(), (FavoritesSyncer) this.favoriteRepositoryProvider.get(), (FavoriteToolsManger) this.favoriteToolsMangerProvider.get(), (FavoriteDrugsManager) this.favoriteDrugsManagerProvider.get(), (IcdFavoriteManager) this.favoriteIcdManagerProvider.get(), (IcdRepository) this.icdRepositoryProvider.get(), (CoroutineDispatcher) this.ioDispatcherProvider.get());
    }
}
