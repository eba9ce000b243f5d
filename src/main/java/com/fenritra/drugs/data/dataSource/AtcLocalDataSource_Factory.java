package com.fenritra.drugs.data.dataSource;

import factory.InjectFactory;

import provider.Provider2;

import android.content.Context;

import com.fenritra.drugs.data.DatabaseHelperWrapper;

public final class AtcLocalDataSource_Factory implements InjectFactory {
    private final Provider2 contextProvider;
    private final Provider2 databaseHelperWrapperProvider;

    public AtcLocalDataSource_Factory(Provider2 contextProvider, Provider2 databaseHelperWrapperProvider) {
        this.contextProvider = contextProvider;
        this.databaseHelperWrapperProvider = databaseHelperWrapperProvider;
    }

    public static AtcLocalDataSource_Factory create(Provider2 contextProvider, Provider2 databaseHelperWrapperProvider) {
        return new AtcLocalDataSource_Factory(contextProvider, databaseHelperWrapperProvider);
    }

    public static AtcLocalDataSource newInstance(Context context, DatabaseHelperWrapper databaseHelperWrapper) {
        return new AtcLocalDataSource(context, databaseHelperWrapper);
    }

    @Override
    public AtcLocalDataSource get() {
        return newInstance((Context) this.contextProvider.get(), (DatabaseHelperWrapper) this.databaseHelperWrapperProvider.get());
    }
}
