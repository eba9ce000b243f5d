package com.fenritra.drugs.data.dataSource;

import factory.InjectFactory;

import provider.Provider2;

public final class FavoriteSyncerImpl_Factory implements InjectFactory {
    private final Provider2 favoritesSyncerApiDataSourceProvider;

    public FavoriteSyncerImpl_Factory(Provider2 favoritesSyncerApiDataSourceProvider) {
        this.favoritesSyncerApiDataSourceProvider = favoritesSyncerApiDataSourceProvider;
    }

    public static FavoriteSyncerImpl_Factory create(Provider2 favoritesSyncerApiDataSourceProvider) {
        return new FavoriteSyncerImpl_Factory(favoritesSyncerApiDataSourceProvider);
    }

    public static FavoriteSyncerImpl newInstance(FavoritesSyncerApiDataSource favoritesSyncerApiDataSource) {
        return new FavoriteSyncerImpl(favoritesSyncerApiDataSource);
    }

    @Override
    public FavoriteSyncerImpl get() {
        return newInstance((FavoritesSyncerApiDataSource) this.favoritesSyncerApiDataSourceProvider.get());
    }
}
