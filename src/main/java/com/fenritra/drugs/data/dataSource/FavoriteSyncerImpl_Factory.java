/*
 * Dagger factory that builds a FavoriteSyncerImpl around a FavoritesSyncerApiDataSource. get()
 * asks the stored provider for the data source, casts it, and passes it to newInstance, which
 * calls the constructor directly.
 */
package com.fenritra.drugs.data.dataSource;

import dagger.internal.Factory;
import javax.inject.Provider;


public final class FavoriteSyncerImpl_Factory implements Factory {
    private final Provider favoritesSyncerApiDataSourceProvider;

    public FavoriteSyncerImpl_Factory(Provider favoritesSyncerApiDataSourceProvider) {
        this.favoritesSyncerApiDataSourceProvider = favoritesSyncerApiDataSourceProvider;
    }

    public static FavoriteSyncerImpl_Factory create(Provider favoritesSyncerApiDataSourceProvider) {
        return new FavoriteSyncerImpl_Factory(favoritesSyncerApiDataSourceProvider);
    }

    public static FavoriteSyncerImpl newInstance(FavoritesSyncerApiDataSource favoritesSyncerApiDataSource) {
        return new FavoriteSyncerImpl(favoritesSyncerApiDataSource);
    }

    @Override
    public FavoriteSyncerImpl get() {
        // A new syncer is made on each call. Only the provider decides whether the data source
        // instance is reused.
        return newInstance((FavoritesSyncerApiDataSource) this.favoritesSyncerApiDataSourceProvider.get());
    }
}
