package com.fenritra.drugs.di;

import factory.InjectFactory;

import provider.Provider2;

import checks.NullChecks;

import android.content.Context;

import com.fenritra.drugs.app.ToolsManager;
import com.fenritra.drugs.data.dataSource.FenritraAnalyticsDataSource;
import com.fenritra.drugs.data.repository.ToolRepository;
import com.fenritra.drugs.useCases.AddRemoveFavoritesUseCase;
import com.fenritra.drugs.utils.AnalyticsUtil;

import dispatch.Dispatcher;

public final class ToolManagerModule_ProvidesToolsManagerFactory implements InjectFactory<ToolsManager> {
  private final Provider2<Context> contextProvider;

  private final Provider2<ToolRepository> toolRepositoryProvider;

  private final Provider2<FenritraAnalyticsDataSource> fenritraAnalyticsDataSourceProvider;

  private final Provider2<AnalyticsUtil> analyticsUtilProvider;

  private final Provider2<FavoriteToolsManger> favoriteToolsMangerProvider;

  private final Provider2<AddRemoveFavoritesUseCase> addRemoveFavoritesUseCaseProvider;

  private final Provider2<Dispatcher> ioDispatcherProvider;

  public ToolManagerModule_ProvidesToolsManagerFactory(Provider2<Context> contextProvider,
      Provider2<ToolRepository> toolRepositoryProvider,
      Provider2<FenritraAnalyticsDataSource> fenritraAnalyticsDataSourceProvider,
      Provider2<AnalyticsUtil> analyticsUtilProvider,
      Provider2<FavoriteToolsManger> favoriteToolsMangerProvider,
      Provider2<AddRemoveFavoritesUseCase> addRemoveFavoritesUseCaseProvider,
      Provider2<Dispatcher> ioDispatcherProvider) {
    this.contextProvider = contextProvider;
    this.toolRepositoryProvider = toolRepositoryProvider;
    this.fenritraAnalyticsDataSourceProvider = fenritraAnalyticsDataSourceProvider;
    this.analyticsUtilProvider = analyticsUtilProvider;
    this.favoriteToolsMangerProvider = favoriteToolsMangerProvider;
    this.addRemoveFavoritesUseCaseProvider = addRemoveFavoritesUseCaseProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public ToolsManager get() {
    return providesToolsManager(contextProvider.get(), toolRepositoryProvider.get(), fenritraAnalyticsDataSourceProvider.get(), analyticsUtilProvider.get(), favoriteToolsMangerProvider.get(), addRemoveFavoritesUseCaseProvider.get(), ioDispatcherProvider.get());
  }

  public static ToolManagerModule_ProvidesToolsManagerFactory create(
      Provider2<Context> contextProvider, Provider2<ToolRepository> toolRepositoryProvider,
      Provider2<FenritraAnalyticsDataSource> fenritraAnalyticsDataSourceProvider,
      Provider2<AnalyticsUtil> analyticsUtilProvider,
      Provider2<FavoriteToolsManger> favoriteToolsMangerProvider,
      Provider2<AddRemoveFavoritesUseCase> addRemoveFavoritesUseCaseProvider,
      Provider2<Dispatcher> ioDispatcherProvider) {
    return new ToolManagerModule_ProvidesToolsManagerFactory(contextProvider, toolRepositoryProvider, fenritraAnalyticsDataSourceProvider, analyticsUtilProvider, favoriteToolsMangerProvider, addRemoveFavoritesUseCaseProvider, ioDispatcherProvider);
  }

  public static ToolsManager providesToolsManager(Context context, ToolRepository toolRepository,
      FenritraAnalyticsDataSource fenritraAnalyticsDataSource, AnalyticsUtil analyticsUtil,
      FavoriteToolsManger favoriteToolsManger, AddRemoveFavoritesUseCase addRemoveFavoritesUseCase,
      Dispatcher ioDispatcher) {
    ToolsManager manager = ToolManagerModule.INSTANCE.providesToolsManager(context, toolRepository, fenritraAnalyticsDataSource, analyticsUtil, favoriteToolsManger, addRemoveFavoritesUseCase, ioDispatcher);
    NullChecks.checkNotNull(manager);
    return manager;
  }
}
