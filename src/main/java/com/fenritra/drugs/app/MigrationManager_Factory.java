package com.fenritra.drugs.app;

import G9.d_2;
import Ia.a_2;

import android.content.Context;
import android.content.SharedPreferences;

import com.fenritra.drugs.data.DatabaseHelperWrapper;
import com.fenritra.drugs.data.repository.DrugRepository;
import com.fenritra.drugs.data.repository.ToolRepository;
import com.fenritra.drugs.data.repository.icdRepository.IcdRepository;
import com.fenritra.drugs.di.FavoriteToolsManger;
import com.fenritra.drugs.utils.IcdFavoriteManager;

import ib.B;

public final class MigrationManager_Factory implements d_2<MigrationManager> {
    private final a_2<Context> contextProvider;
    private final a_2<DatabaseHelperWrapper> databaseHelperWrapperProvider;
    private final a_2<DrugRepository> drugRepositoryProvider;
    private final a_2<FavoriteToolsManger> favoriteToolsMangerProvider;
    private final a_2<IcdFavoriteManager> favoriteIcdManagerProvider;
    private final a_2<IcdRepository> icdRepositoryProvider;
    private final a_2<B> ioDispatcherProvider;
    private final a_2<SharedPreferences> preferencesProvider;
    private final a_2<ToolRepository> toolRepositoryProvider;

    public MigrationManager_Factory(a_2<Context> contextProvider, a_2<SharedPreferences> preferencesProvider, a_2<DatabaseHelperWrapper> databaseHelperWrapperProvider, a_2<DrugRepository> drugRepositoryProvider, a_2<ToolRepository> toolRepositoryProvider, a_2<FavoriteToolsManger> favoriteToolsMangerProvider, a_2<IcdFavoriteManager> favoriteIcdManagerProvider, a_2<IcdRepository> icdRepositoryProvider, a_2<B> ioDispatcherProvider) {
        this.contextProvider = contextProvider;
        this.preferencesProvider = preferencesProvider;
        this.databaseHelperWrapperProvider = databaseHelperWrapperProvider;
        this.drugRepositoryProvider = drugRepositoryProvider;
        this.toolRepositoryProvider = toolRepositoryProvider;
        this.favoriteToolsMangerProvider = favoriteToolsMangerProvider;
        this.favoriteIcdManagerProvider = favoriteIcdManagerProvider;
        this.icdRepositoryProvider = icdRepositoryProvider;
        this.ioDispatcherProvider = ioDispatcherProvider;
    }

    public static MigrationManager_Factory create(a_2<Context> contextProvider, a_2<SharedPreferences> preferencesProvider, a_2<DatabaseHelperWrapper> databaseHelperWrapperProvider, a_2<DrugRepository> drugRepositoryProvider, a_2<ToolRepository> toolRepositoryProvider, a_2<FavoriteToolsManger> favoriteToolsMangerProvider, a_2<IcdFavoriteManager> favoriteIcdManagerProvider, a_2<IcdRepository> icdRepositoryProvider, a_2<B> ioDispatcherProvider) {
        return new MigrationManager_Factory(contextProvider, preferencesProvider, databaseHelperWrapperProvider, drugRepositoryProvider, toolRepositoryProvider, favoriteToolsMangerProvider, favoriteIcdManagerProvider, icdRepositoryProvider, ioDispatcherProvider);
    }

    public static MigrationManager newInstance(Context context, SharedPreferences preferences, DatabaseHelperWrapper databaseHelperWrapper, DrugRepository drugRepository, ToolRepository toolRepository, FavoriteToolsManger favoriteToolsManger, IcdFavoriteManager favoriteIcdManager, IcdRepository icdRepository, B ioDispatcher) {
        return new MigrationManager(context, preferences, databaseHelperWrapper, drugRepository, toolRepository, favoriteToolsManger, favoriteIcdManager, icdRepository, ioDispatcher);
    }

    @Override
    public MigrationManager get() {
        return newInstance(this.contextProvider.get(), this.preferencesProvider.get(), this.databaseHelperWrapperProvider.get(), this.drugRepositoryProvider.get(), this.toolRepositoryProvider.get(), this.favoriteToolsMangerProvider.get(), this.favoriteIcdManagerProvider.get(), this.icdRepositoryProvider.get(), this.ioDispatcherProvider.get());
    }
}
