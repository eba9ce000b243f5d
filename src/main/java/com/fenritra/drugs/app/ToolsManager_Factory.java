package com.fenritra.drugs.app;

import G9.d_2;
import Ia.a_2;

import android.content.Context;

import com.fenritra.drugs.data.dataSource.FenritraAnalyticsDataSource;
import com.fenritra.drugs.data.repository.ToolRepository;
import com.fenritra.drugs.di.FavoriteToolsManger;
import com.fenritra.drugs.useCases.AddRemoveFavoritesUseCase;
import com.fenritra.drugs.utils.AnalyticsUtil;

import ib.B;

public final class ToolsManager_Factory implements d_2<ToolsManager> {
    private final a_2<AddRemoveFavoritesUseCase> addRemoveFavoritesUseCaseProvider;
    private final a_2<AnalyticsUtil> analyticsUtilProvider;
    private final a_2<Context> contextProvider;
    private final a_2<FavoriteToolsManger> favoriteToolsMangerProvider;
    private final a_2<B> ioDispatcherProvider;
    private final a_2<FenritraAnalyticsDataSource> fenritraAnalyticsDataSourceProvider;
    private final a_2<ToolRepository> toolRepositoryProvider;

    public ToolsManager_Factory(a_2<Context> contextProvider, a_2<ToolRepository> toolRepositoryProvider, a_2<FenritraAnalyticsDataSource> fenritraAnalyticsDataSourceProvider, a_2<AnalyticsUtil> analyticsUtilProvider, a_2<FavoriteToolsManger> favoriteToolsMangerProvider, a_2<AddRemoveFavoritesUseCase> addRemoveFavoritesUseCaseProvider, a_2<B> ioDispatcherProvider) {
        this.contextProvider = contextProvider;
        this.toolRepositoryProvider = toolRepositoryProvider;
        this.fenritraAnalyticsDataSourceProvider = fenritraAnalyticsDataSourceProvider;
        this.analyticsUtilProvider = analyticsUtilProvider;
        this.favoriteToolsMangerProvider = favoriteToolsMangerProvider;
        this.addRemoveFavoritesUseCaseProvider = addRemoveFavoritesUseCaseProvider;
        this.ioDispatcherProvider = ioDispatcherProvider;
    }

    public static ToolsManager_Factory create(a_2<Context> contextProvider, a_2<ToolRepository> toolRepositoryProvider, a_2<FenritraAnalyticsDataSource> fenritraAnalyticsDataSourceProvider, a_2<AnalyticsUtil> analyticsUtilProvider, a_2<FavoriteToolsManger> favoriteToolsMangerProvider, a_2<AddRemoveFavoritesUseCase> addRemoveFavoritesUseCaseProvider, a_2<B> ioDispatcherProvider) {
        return new ToolsManager_Factory(contextProvider, toolRepositoryProvider, fenritraAnalyticsDataSourceProvider, analyticsUtilProvider, favoriteToolsMangerProvider, addRemoveFavoritesUseCaseProvider, ioDispatcherProvider);
    }

    public static ToolsManager newInstance(Context context, ToolRepository toolRepository, FenritraAnalyticsDataSource fenritraAnalyticsDataSource, AnalyticsUtil analyticsUtil, FavoriteToolsManger favoriteToolsManger, AddRemoveFavoritesUseCase addRemoveFavoritesUseCase, B ioDispatcher) {
        return new ToolsManager(context, toolRepository, fenritraAnalyticsDataSource, analyticsUtil, favoriteToolsManger, addRemoveFavoritesUseCase, ioDispatcher);
    }

    @Override
    public ToolsManager get() {
        return newInstance(this.contextProvider.get(), this.toolRepositoryProvider.get(), this.fenritraAnalyticsDataSourceProvider.get(), this.analyticsUtilProvider.get(), this.favoriteToolsMangerProvider.get(), this.addRemoveFavoritesUseCaseProvider.get(), this.ioDispatcherProvider.get());
    }
}
