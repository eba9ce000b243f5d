/*
 * Builds ToolsManager objects for Dagger's generated graph from seven injected providers. The
 * graph creates one factory through create and calls get whenever it needs a ToolsManager. get
 * resolves each provider in constructor order and passes the values to newInstance, which calls
 * the constructor. The factory stores no result, so every get produces a new ToolsManager.
 */
package com.fenritra.drugs.app;

import dagger.internal.Factory;
import javax.inject.Provider;
import kotlinx.coroutines.CoroutineDispatcher;

import android.content.Context;

import com.fenritra.drugs.data.dataSource.FenritraAnalyticsDataSource;
import com.fenritra.drugs.data.repository.ToolRepository;
import com.fenritra.drugs.di.FavoriteToolsManger;
import com.fenritra.drugs.useCases.AddRemoveFavoritesUseCase;
import com.fenritra.drugs.utils.AnalyticsUtil;


public final class ToolsManager_Factory implements Factory<ToolsManager> {
    /**
     * Providers are kept unresolved so that the dependencies are obtained only inside get, once
     * for each call.
     */
    private final Provider<AddRemoveFavoritesUseCase> addRemoveFavoritesUseCaseProvider;
    private final Provider<AnalyticsUtil> analyticsUtilProvider;
    private final Provider<Context> contextProvider;
    private final Provider<FavoriteToolsManger> favoriteToolsMangerProvider;
    private final Provider<CoroutineDispatcher> ioDispatcherProvider;
    private final Provider<FenritraAnalyticsDataSource> fenritraAnalyticsDataSourceProvider;
    private final Provider<ToolRepository> toolRepositoryProvider;

    /**
     * Parameters follow the ToolsManager constructor order (context, tool repository, analytics
     * data source, analytics util, favorite tools manager, favorites use case, dispatcher), not
     * the field order above. This constructor, create and newInstance must keep that order in
     * step.
     */
    public ToolsManager_Factory(Provider<Context> contextProvider, Provider<ToolRepository> toolRepositoryProvider, Provider<FenritraAnalyticsDataSource> fenritraAnalyticsDataSourceProvider, Provider<AnalyticsUtil> analyticsUtilProvider, Provider<FavoriteToolsManger> favoriteToolsMangerProvider, Provider<AddRemoveFavoritesUseCase> addRemoveFavoritesUseCaseProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
        this.contextProvider = contextProvider;
        this.toolRepositoryProvider = toolRepositoryProvider;
        this.fenritraAnalyticsDataSourceProvider = fenritraAnalyticsDataSourceProvider;
        this.analyticsUtilProvider = analyticsUtilProvider;
        this.favoriteToolsMangerProvider = favoriteToolsMangerProvider;
        this.addRemoveFavoritesUseCaseProvider = addRemoveFavoritesUseCaseProvider;
        this.ioDispatcherProvider = ioDispatcherProvider;
    }

    /**
     * Only wraps the providers; none of them is called yet.
     */
    public static ToolsManager_Factory create(Provider<Context> contextProvider, Provider<ToolRepository> toolRepositoryProvider, Provider<FenritraAnalyticsDataSource> fenritraAnalyticsDataSourceProvider, Provider<AnalyticsUtil> analyticsUtilProvider, Provider<FavoriteToolsManger> favoriteToolsMangerProvider, Provider<AddRemoveFavoritesUseCase> addRemoveFavoritesUseCaseProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
        return new ToolsManager_Factory(contextProvider, toolRepositoryProvider, fenritraAnalyticsDataSourceProvider, analyticsUtilProvider, favoriteToolsMangerProvider, addRemoveFavoritesUseCaseProvider, ioDispatcherProvider);
    }

    /**
     * Lets a caller that already holds the seven values build a ToolsManager directly.
     */
    public static ToolsManager newInstance(Context context, ToolRepository toolRepository, FenritraAnalyticsDataSource fenritraAnalyticsDataSource, AnalyticsUtil analyticsUtil, FavoriteToolsManger favoriteToolsManger, AddRemoveFavoritesUseCase addRemoveFavoritesUseCase, CoroutineDispatcher ioDispatcher) {
        return new ToolsManager(context, toolRepository, fenritraAnalyticsDataSource, analyticsUtil, favoriteToolsManger, addRemoveFavoritesUseCase, ioDispatcher);
    }

    @Override
    public ToolsManager get() {
        // Providers are queried left to right, once per call. A failure in any of them stops
        // construction, and the exception reaches the caller.
        return newInstance(this.contextProvider.get(), this.toolRepositoryProvider.get(), this.fenritraAnalyticsDataSourceProvider.get(), this.analyticsUtilProvider.get(), this.favoriteToolsMangerProvider.get(), this.addRemoveFavoritesUseCaseProvider.get(), this.ioDispatcherProvider.get());
    }
}
