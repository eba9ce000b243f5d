package com.fenritra.drugs.data.dataSource;

import factory.InjectFactory;

import provider.Provider2;

public final class FavoritesSyncerApiDataSource_Factory implements InjectFactory {
    private final Provider2 fenritraProvider;

    public FavoritesSyncerApiDataSource_Factory(Provider2 fenritraProvider) {
        this.fenritraProvider = fenritraProvider;
    }

    public static FavoritesSyncerApiDataSource_Factory create(Provider2 fenritraProvider) {
        return new FavoritesSyncerApiDataSource_Factory(fenritraProvider);
    }

    public static FavoritesSyncerApiDataSource newInstance(FenritraApi fenritraApi) {
        return new FavoritesSyncerApiDataSource(fenritraApi);
    }

    @Override
    public FavoritesSyncerApiDataSource get() {
        return newInstance((FenritraApi) this.fenritraProvider.get());
    }
}
