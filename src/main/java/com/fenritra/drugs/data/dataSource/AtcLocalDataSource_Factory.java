/*
 * Dagger factory that builds an AtcLocalDataSource from a Context and a DatabaseHelperWrapper.
 * Each get() reads one value from each stored Provider, casts it, and passes both to newInstance,
 * which calls the constructor directly. create is a static wrapper around the public constructor.
 */
package com.fenritra.drugs.data.dataSource;

import dagger.internal.Factory;
import javax.inject.Provider;


import android.content.Context;

import com.fenritra.drugs.data.DatabaseHelperWrapper;

public final class AtcLocalDataSource_Factory implements Factory {
    private final Provider contextProvider;
    private final Provider databaseHelperWrapperProvider;

    public AtcLocalDataSource_Factory(Provider contextProvider, Provider databaseHelperWrapperProvider) {
        this.contextProvider = contextProvider;
        this.databaseHelperWrapperProvider = databaseHelperWrapperProvider;
    }

    public static AtcLocalDataSource_Factory create(Provider contextProvider, Provider databaseHelperWrapperProvider) {
        return new AtcLocalDataSource_Factory(contextProvider, databaseHelperWrapperProvider);
    }

    public static AtcLocalDataSource newInstance(Context context, DatabaseHelperWrapper databaseHelperWrapper) {
        return new AtcLocalDataSource(context, databaseHelperWrapper);
    }

    @Override
    public AtcLocalDataSource get() {
        // A new data source is built on every call. Whether the Context and helper are shared
        // between calls depends only on the providers passed in. A provider that yields the wrong
        // type fails here with a ClassCastException.
        return newInstance((Context) this.contextProvider.get(), (DatabaseHelperWrapper) this.databaseHelperWrapperProvider.get());
    }
}
