/*
 * Supplies a ToolsManager, the most heavily wired binding in this package, from seven inputs.
 * These are a Context, a ToolRepository, a FenritraAnalyticsDataSource, an AnalyticsUtil, a
 * FavoriteToolsManger, an AddRemoveFavoritesUseCase and a CoroutineDispatcher. get() resolves all
 * seven stored providers in parameter order and passes them to the static providesToolsManager.
 * That method delegates to ToolManagerModule.INSTANCE and rejects a null manager. The
 * ToolRepository and FavoriteToolsManger inputs are the types made by the tool repository and
 * favorite-manager factories here.
 */
package com.fenritra.drugs.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import kotlinx.coroutines.CoroutineDispatcher;



import android.content.Context;

import com.fenritra.drugs.app.ToolsManager;
import com.fenritra.drugs.data.dataSource.FenritraAnalyticsDataSource;
import com.fenritra.drugs.data.repository.ToolRepository;
import com.fenritra.drugs.useCases.AddRemoveFavoritesUseCase;
import com.fenritra.drugs.utils.AnalyticsUtil;


public final class ToolManagerModule_ProvidesToolsManagerFactory implements Factory<ToolsManager> {
  private final Provider<Context> contextProvider;

  private final Provider<ToolRepository> toolRepositoryProvider;

  private final Provider<FenritraAnalyticsDataSource> fenritraAnalyticsDataSourceProvider;

  private final Provider<AnalyticsUtil> analyticsUtilProvider;

  /**
   * Provides the same type the favorite-manager factory builds from a ToolRepository. When both
   * resolve to the same repository binding, that repository reaches this manager twice, once
   * directly and once through the favorite manager.
   */
  private final Provider<FavoriteToolsManger> favoriteToolsMangerProvider;

  private final Provider<AddRemoveFavoritesUseCase> addRemoveFavoritesUseCaseProvider;

  /**
   * Dispatcher passed through to the module, named for I/O. This factory does not switch threads
   * itself; which dispatcher arrives depends on the binding behind this provider.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public ToolManagerModule_ProvidesToolsManagerFactory(Provider<Context> contextProvider,
      Provider<ToolRepository> toolRepositoryProvider,
      Provider<FenritraAnalyticsDataSource> fenritraAnalyticsDataSourceProvider,
      Provider<AnalyticsUtil> analyticsUtilProvider,
      Provider<FavoriteToolsManger> favoriteToolsMangerProvider,
      Provider<AddRemoveFavoritesUseCase> addRemoveFavoritesUseCaseProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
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
    // Arguments resolve left to right, so context comes first and dispatcher last. An exception
    // from one provider stops the rest from being asked.
    return providesToolsManager(contextProvider.get(), toolRepositoryProvider.get(), fenritraAnalyticsDataSourceProvider.get(), analyticsUtilProvider.get(), favoriteToolsMangerProvider.get(), addRemoveFavoritesUseCaseProvider.get(), ioDispatcherProvider.get());
  }

  public static ToolManagerModule_ProvidesToolsManagerFactory create(
      Provider<Context> contextProvider, Provider<ToolRepository> toolRepositoryProvider,
      Provider<FenritraAnalyticsDataSource> fenritraAnalyticsDataSourceProvider,
      Provider<AnalyticsUtil> analyticsUtilProvider,
      Provider<FavoriteToolsManger> favoriteToolsMangerProvider,
      Provider<AddRemoveFavoritesUseCase> addRemoveFavoritesUseCaseProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new ToolManagerModule_ProvidesToolsManagerFactory(contextProvider, toolRepositoryProvider, fenritraAnalyticsDataSourceProvider, analyticsUtilProvider, favoriteToolsMangerProvider, addRemoveFavoritesUseCaseProvider, ioDispatcherProvider);
  }

  /**
   * Static form for callers that already hold all seven inputs. They go to the module
   * positionally, so the parameter order here must match the module method.
   */
  public static ToolsManager providesToolsManager(Context context, ToolRepository toolRepository,
      FenritraAnalyticsDataSource fenritraAnalyticsDataSource, AnalyticsUtil analyticsUtil,
      FavoriteToolsManger favoriteToolsManger, AddRemoveFavoritesUseCase addRemoveFavoritesUseCase,
      CoroutineDispatcher ioDispatcher) {
    ToolsManager manager = ToolManagerModule.INSTANCE.providesToolsManager(context, toolRepository, fenritraAnalyticsDataSource, analyticsUtil, favoriteToolsManger, addRemoveFavoritesUseCase, ioDispatcher);
    // A null manager from the module is turned into a NullPointerException here.
    Preconditions.checkNotNull(manager);
    return manager;
  }
}
