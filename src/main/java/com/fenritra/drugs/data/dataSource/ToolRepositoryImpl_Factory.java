package com.fenritra.drugs.data.dataSource;

import factory.InjectFactory;

import provider.Provider2;

import android.content.SharedPreferences;

import com.fenritra.drugs.data.dao.FavoriteToolDao;
import com.fenritra.drugs.data.dao.ToolDao;

public final class ToolRepositoryImpl_Factory implements InjectFactory {
    private final Provider2 favoriteToolDaoProvider;
    private final Provider2 preferencesProvider;
    private final Provider2 toolApiDataSourceProvider;
    private final Provider2 toolDaoProvider;

    public ToolRepositoryImpl_Factory(Provider2 preferencesProvider, Provider2 toolDaoProvider, Provider2 favoriteToolDaoProvider, Provider2 toolApiDataSourceProvider) {
        this.preferencesProvider = preferencesProvider;
        this.toolDaoProvider = toolDaoProvider;
        this.favoriteToolDaoProvider = favoriteToolDaoProvider;
        this.toolApiDataSourceProvider = toolApiDataSourceProvider;
    }

    public static ToolRepositoryImpl_Factory create(Provider2 preferencesProvider, Provider2 toolDaoProvider, Provider2 favoriteToolDaoProvider, Provider2 toolApiDataSourceProvider) {
        return new ToolRepositoryImpl_Factory(preferencesProvider, toolDaoProvider, favoriteToolDaoProvider, toolApiDataSourceProvider);
    }

    public static ToolRepositoryImpl newInstance(SharedPreferences sharedPreferences, ToolDao toolDao, FavoriteToolDao favoriteToolDao, ToolApiDataSource toolApiDataSource) {
        return new ToolRepositoryImpl(sharedPreferences, toolDao, favoriteToolDao, toolApiDataSource);
    }

    @Override
    public ToolRepositoryImpl get() {
        return newInstance((SharedPreferences) this.preferencesProvider.get(), (ToolDao) this.toolDaoProvider.get(), (FavoriteToolDao) this.favoriteToolDaoProvider.get(), (ToolApiDataSource) this.toolApiDataSourceProvider.get());
    }
}
