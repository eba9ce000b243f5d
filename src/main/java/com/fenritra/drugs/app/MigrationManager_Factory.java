/*
 * Builds MigrationManager objects for Dagger's generated dependency graph out of nine injected
 * providers. The graph creates this factory once through create and calls get whenever a
 * MigrationManager is needed. get pulls one value from each provider and passes them to
 * newInstance, which calls the MigrationManager constructor. The factory keeps no instance of its
 * own, so every get returns a new MigrationManager; whether the dependencies inside it are shared
 * depends on how each provider is bound.
 */
package com.fenritra.drugs.app;

import dagger.internal.Factory;
import javax.inject.Provider;
import kotlinx.coroutines.CoroutineDispatcher;

import android.content.Context;
import android.content.SharedPreferences;

import com.fenritra.drugs.data.DatabaseHelperWrapper;
import com.fenritra.drugs.data.repository.DrugRepository;
import com.fenritra.drugs.data.repository.ToolRepository;
import com.fenritra.drugs.data.repository.icdRepository.IcdRepository;
import com.fenritra.drugs.di.FavoriteToolsManger;
import com.fenritra.drugs.utils.IcdFavoriteManager;


public final class MigrationManager_Factory implements Factory<MigrationManager> {
    /**
     * Fields hold providers rather than resolved values, so no dependency is created when the
     * factory is built, only when get runs, and again on each call.
     */
    private final Provider<Context> contextProvider;
    private final Provider<DatabaseHelperWrapper> databaseHelperWrapperProvider;
    private final Provider<DrugRepository> drugRepositoryProvider;
    private final Provider<FavoriteToolsManger> favoriteToolsMangerProvider;
    private final Provider<IcdFavoriteManager> favoriteIcdManagerProvider;
    private final Provider<IcdRepository> icdRepositoryProvider;
    private final Provider<CoroutineDispatcher> ioDispatcherProvider;
    private final Provider<SharedPreferences> preferencesProvider;
    private final Provider<ToolRepository> toolRepositoryProvider;

    /**
     * Parameters follow the MigrationManager constructor order (context, preferences, database
     * wrapper, drug repository, tool repository, the two favorite managers, ICD repository,
     * dispatcher), not the field order above. This constructor, create and newInstance must all
     * keep that same order.
     */
    public MigrationManager_Factory(Provider<Context> contextProvider, Provider<SharedPreferences> preferencesProvider, Provider<DatabaseHelperWrapper> databaseHelperWrapperProvider, Provider<DrugRepository> drugRepositoryProvider, Provider<ToolRepository> toolRepositoryProvider, Provider<FavoriteToolsManger> favoriteToolsMangerProvider, Provider<IcdFavoriteManager> favoriteIcdManagerProvider, Provider<IcdRepository> icdRepositoryProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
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

    /**
     * Only forwards to the constructor; none of the providers is called here.
     */
    public static MigrationManager_Factory create(Provider<Context> contextProvider, Provider<SharedPreferences> preferencesProvider, Provider<DatabaseHelperWrapper> databaseHelperWrapperProvider, Provider<DrugRepository> drugRepositoryProvider, Provider<ToolRepository> toolRepositoryProvider, Provider<FavoriteToolsManger> favoriteToolsMangerProvider, Provider<IcdFavoriteManager> favoriteIcdManagerProvider, Provider<IcdRepository> icdRepositoryProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
        return new MigrationManager_Factory(contextProvider, preferencesProvider, databaseHelperWrapperProvider, drugRepositoryProvider, toolRepositoryProvider, favoriteToolsMangerProvider, favoriteIcdManagerProvider, icdRepositoryProvider, ioDispatcherProvider);
    }

    /**
     * Takes values that are already resolved, so a caller holding them can build a
     * MigrationManager without going through providers.
     */
    public static MigrationManager newInstance(Context context, SharedPreferences preferences, DatabaseHelperWrapper databaseHelperWrapper, DrugRepository drugRepository, ToolRepository toolRepository, FavoriteToolsManger favoriteToolsManger, IcdFavoriteManager favoriteIcdManager, IcdRepository icdRepository, CoroutineDispatcher ioDispatcher) {
        return new MigrationManager(context, preferences, databaseHelperWrapper, drugRepository, toolRepository, favoriteToolsManger, favoriteIcdManager, icdRepository, ioDispatcher);
    }

    @Override
    public MigrationManager get() {
        // Arguments are evaluated left to right, so the providers are queried in constructor
        // order. If any get throws, no MigrationManager is created and the exception reaches the
        // caller of this method.
        return newInstance(this.contextProvider.get(), this.preferencesProvider.get(), this.databaseHelperWrapperProvider.get(), this.drugRepositoryProvider.get(), this.toolRepositoryProvider.get(), this.favoriteToolsMangerProvider.get(), this.favoriteIcdManagerProvider.get(), this.icdRepositoryProvider.get(), this.ioDispatcherProvider.get());
    }
}
