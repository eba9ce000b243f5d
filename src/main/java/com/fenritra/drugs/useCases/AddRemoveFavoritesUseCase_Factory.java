/*
 * Builds AddRemoveFavoritesUseCase objects from a FavoritesSyncer, a FavoriteToolsManger, a
 * FavoriteDrugsManager, an IcdFavoriteManager and an IO coroutine dispatcher. The constructor
 * stores the five Providers by position. Each get() call asks every provider once and passes the
 * results to newInstance in that same order. newInstance can also be called directly when the
 * dependencies are already at hand.
 */
package com.fenritra.drugs.useCases;

import dagger.internal.Factory;
import javax.inject.Provider;
import kotlinx.coroutines.CoroutineDispatcher;


import com.fenritra.drugs.data.dataSource.FavoritesSyncer;
import com.fenritra.drugs.di.FavoriteToolsManger;
import com.fenritra.drugs.utils.FavoriteDrugsManager;
import com.fenritra.drugs.utils.IcdFavoriteManager;


public final class AddRemoveFavoritesUseCase_Factory implements Factory {
    private final Provider favoriteDrugsManagerProvider;
    /**
     * Supplies the IcdFavoriteManager argument, the fourth constructor parameter.
     */
    private final Provider favoriteIcdManagerProvider;
    private final Provider favoriteToolsMangerProvider;
    private final Provider favoritesSyncerProvider;
    private final Provider ioDispatcherProvider;

    /**
     * Unlike the ViewModel factory, the dispatcher comes last here, as provider5. The casts in
     * get() fail at run time if a provider returns the wrong type.
     */
    public AddRemoveFavoritesUseCase_Factory(Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5) {
        this.favoritesSyncerProvider = provider;
        this.favoriteToolsMangerProvider = provider2;
        this.favoriteDrugsManagerProvider = provider3;
        this.favoriteIcdManagerProvider = provider4;
        this.ioDispatcherProvider = provider5;
    }

    public static AddRemoveFavoritesUseCase_Factory create(Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5) {
        return new AddRemoveFavoritesUseCase_Factory(provider, provider2, provider3, provider4, provider5);
    }

    public static AddRemoveFavoritesUseCase newInstance(FavoritesSyncer favoritesSyncer, FavoriteToolsManger favoriteToolsManger, FavoriteDrugsManager favoriteDrugsManager, IcdFavoriteManager icdFavoriteManager, CoroutineDispatcher coroutineDispatcher) {
        return new AddRemoveFavoritesUseCase(favoritesSyncer, favoriteToolsManger, favoriteDrugsManager, icdFavoriteManager, coroutineDispatcher);
    }

    @Override
    public AddRemoveFavoritesUseCase get() {
        // Every call builds a new use case; this factory caches no instance.
        return newInstance((FavoritesSyncer) this.favoritesSyncerProvider.get(), (FavoriteToolsManger) this.favoriteToolsMangerProvider.get(), (FavoriteDrugsManager) this.favoriteDrugsManagerProvider.get(), (IcdFavoriteManager) this.favoriteIcdManagerProvider.get(), (CoroutineDispatcher) this.ioDispatcherProvider.get());
    }
}
