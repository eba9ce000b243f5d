/*
 * Builds GetFavoritesUseCase objects from seven dependencies: DrugRepository, FavoritesSyncer,
 * FavoriteToolsManger, FavoriteDrugsManager, IcdFavoriteManager, IcdRepository and an IO coroutine
 * dispatcher. The constructor binds the seven positional Providers to fields. get() resolves each
 * one once and passes the results to newInstance in the use case's constructor order. Nothing is
 * cached, so each get() yields a fresh use case.
 */
package com.fenritra.drugs.useCases;

import dagger.internal.Factory;
import javax.inject.Provider;
import kotlinx.coroutines.CoroutineDispatcher;


import com.fenritra.drugs.data.dataSource.FavoritesSyncer;
import com.fenritra.drugs.data.repository.DrugRepository;
import com.fenritra.drugs.data.repository.icdRepository.IcdRepository;
import com.fenritra.drugs.di.FavoriteToolsManger;
import com.fenritra.drugs.utils.FavoriteDrugsManager;
import com.fenritra.drugs.utils.IcdFavoriteManager;


public final class GetFavoritesUseCase_Factory implements Factory {
    private final Provider drugRepositoryProvider;
    private final Provider favoriteDrugsManagerProvider;
    private final Provider favoriteIcdManagerProvider;
    /**
     * Despite its name, this provider supplies the FavoritesSyncer argument, as the cast in get()
     * shows.
     */
    private final Provider favoriteRepositoryProvider;
    private final Provider favoriteToolsMangerProvider;
    private final Provider icdRepositoryProvider;
    private final Provider ioDispatcherProvider;

    /**
     * The order is repository, syncer, tools, drugs, ICD favorites, ICD repository, then
     * dispatcher. The Providers are raw, so a misordering compiles and shows up only as a
     * ClassCastException in get().
     */
    public GetFavoritesUseCase_Factory(Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5, Provider provider6, Provider provider7) {
        this.drugRepositoryProvider = provider;
        this.favoriteRepositoryProvider = provider2;
        this.favoriteToolsMangerProvider = provider3;
        this.favoriteDrugsManagerProvider = provider4;
        this.favoriteIcdManagerProvider = provider5;
        this.icdRepositoryProvider = provider6;
        this.ioDispatcherProvider = provider7;
    }

    public static GetFavoritesUseCase_Factory create(Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5, Provider provider6, Provider provider7) {
        return new GetFavoritesUseCase_Factory(provider, provider2, provider3, provider4, provider5, provider6, provider7);
    }

    /**
     * This is the direct construction path for callers that already hold the dependencies, and
     * get() delegates here.
     */
    public static GetFavoritesUseCase newInstance(DrugRepository drugRepository, FavoritesSyncer favoritesSyncer, FavoriteToolsManger favoriteToolsManger, FavoriteDrugsManager favoriteDrugsManager, IcdFavoriteManager icdFavoriteManager, IcdRepository icdRepository, CoroutineDispatcher coroutineDispatcher) {
        return new GetFavoritesUseCase(drugRepository, favoritesSyncer, favoriteToolsManger, favoriteDrugsManager, icdFavoriteManager, icdRepository, coroutineDispatcher);
    }

    @Override
    public GetFavoritesUseCase get() {
        return newInstance((DrugRepository) this.drugRepositoryProvider.get(), (FavoritesSyncer) this.favoriteRepositoryProvider.get(), (FavoriteToolsManger) this.favoriteToolsMangerProvider.get(), (FavoriteDrugsManager) this.favoriteDrugsManagerProvider.get(), (IcdFavoriteManager) this.favoriteIcdManagerProvider.get(), (IcdRepository) this.icdRepositoryProvider.get(), (CoroutineDispatcher) this.ioDispatcherProvider.get());
    }
}
