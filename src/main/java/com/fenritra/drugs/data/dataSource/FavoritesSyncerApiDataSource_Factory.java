/*
 * Dagger factory that builds a FavoritesSyncerApiDataSource from an API client provider. Each
 * get() reads the provider once, casts the value to the API type, and passes it to newInstance.
 */
package com.fenritra.drugs.data.dataSource;

import dagger.internal.Factory;
import javax.inject.Provider;


public final class FavoritesSyncerApiDataSource_Factory implements Factory {
    private final Provider fenritraProvider;

    public FavoritesSyncerApiDataSource_Factory(Provider fenritraProvider) {
        this.fenritraProvider = fenritraProvider;
    }

    public static FavoritesSyncerApiDataSource_Factory create(Provider fenritraProvider) {
        return new FavoritesSyncerApiDataSource_Factory(fenritraProvider);
    }

    public static FavoritesSyncerApiDataSource newInstance(FenritraApi fenritraApi) {
        return new FavoritesSyncerApiDataSource(fenritraApi);
    }

    @Override
    public FavoritesSyncerApiDataSource get() {
        // The provider is raw, so a value of the wrong type fails only at this cast, at runtime.
        return newInstance((FenritraApi) this.fenritraProvider.get());
    }
}
