package com.fenritra.drugs.di;

import factory.InjectFactory;

import provider.Provider2;

import checks.NullChecks;

import android.content.SharedPreferences;

import com.fenritra.drugs.data.dao.FavoriteToolDao;
import com.fenritra.drugs.data.dao.ToolDao;
import com.fenritra.drugs.data.dataSource.ToolApiDataSource;
import com.fenritra.drugs.data.repository.ToolRepository;

public final class ToolRepositoryModule_ProvidesToolRepositoryFactory implements InjectFactory<ToolRepository> {
  private final Provider2<SharedPreferences> preferencesProvider;

  private final Provider2<ToolDao> toolDaoProvider;

  private final Provider2<FavoriteToolDao> favoriteToolDaoProvider;

  private final Provider2<ToolApiDataSource> toolApiDataSourceProvider;

  public ToolRepositoryModule_ProvidesToolRepositoryFactory(
      Provider2<SharedPreferences> preferencesProvider, Provider2<ToolDao> toolDaoProvider,
      Provider2<FavoriteToolDao> favoriteToolDaoProvider,
      Provider2<ToolApiDataSource> toolApiDataSourceProvider) {
    this.preferencesProvider = preferencesProvider;
    this.toolDaoProvider = toolDaoProvider;
    this.favoriteToolDaoProvider = favoriteToolDaoProvider;
    this.toolApiDataSourceProvider = toolApiDataSourceProvider;
  }

  @Override
  public ToolRepository get() {
    return providesToolRepository(preferencesProvider.get(), toolDaoProvider.get(), favoriteToolDaoProvider.get(), toolApiDataSourceProvider.get());
  }

  public static ToolRepositoryModule_ProvidesToolRepositoryFactory create(
      Provider2<SharedPreferences> preferencesProvider, Provider2<ToolDao> toolDaoProvider,
      Provider2<FavoriteToolDao> favoriteToolDaoProvider,
      Provider2<ToolApiDataSource> toolApiDataSourceProvider) {
    return new ToolRepositoryModule_ProvidesToolRepositoryFactory(preferencesProvider, toolDaoProvider, favoriteToolDaoProvider, toolApiDataSourceProvider);
  }

  public static ToolRepository providesToolRepository(SharedPreferences preferences, ToolDao toolDao,
      FavoriteToolDao favoriteToolDao, ToolApiDataSource toolApiDataSource) {
    ToolRepository repository = ToolRepositoryModule.INSTANCE.providesToolRepository(preferences, toolDao, favoriteToolDao, toolApiDataSource);
    NullChecks.checkNotNull(repository);
    return repository;
  }
}
