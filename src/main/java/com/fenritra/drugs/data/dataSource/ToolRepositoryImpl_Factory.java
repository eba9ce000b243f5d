/*
 * Dagger factory that assembles a ToolRepositoryImpl from four collaborators: shared preferences,
 * the tool DAO, the favourite-tool DAO and the tool API data source. The four providers are stored
 * once at construction. Every get() reads each provider, casts the result, and passes the four
 * values to newInstance, which forwards them to the repository constructor in the same order.
 */
package com.fenritra.drugs.data.dataSource;

import dagger.internal.Factory;
import javax.inject.Provider;


import android.content.SharedPreferences;

import com.fenritra.drugs.data.dao.FavoriteToolDao;
import com.fenritra.drugs.data.dao.ToolDao;

public final class ToolRepositoryImpl_Factory implements Factory {
    private final Provider favoriteToolDaoProvider;
    private final Provider preferencesProvider;
    private final Provider toolApiDataSourceProvider;
    private final Provider toolDaoProvider;

    /**
     * The argument order here matches create and newInstance (preferences, tool DAO, favourite
     * DAO, API source), but the fields are declared in another order. Because the Providers are
     * raw, swapping two arguments still compiles and only fails at the casts in get().
     */
    public ToolRepositoryImpl_Factory(Provider preferencesProvider, Provider toolDaoProvider, Provider favoriteToolDaoProvider, Provider toolApiDataSourceProvider) {
        this.preferencesProvider = preferencesProvider;
        this.toolDaoProvider = toolDaoProvider;
        this.favoriteToolDaoProvider = favoriteToolDaoProvider;
        this.toolApiDataSourceProvider = toolApiDataSourceProvider;
    }

    public static ToolRepositoryImpl_Factory create(Provider preferencesProvider, Provider toolDaoProvider, Provider favoriteToolDaoProvider, Provider toolApiDataSourceProvider) {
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
