/*
 * Supplies a ToolRepository from SharedPreferences, two DAOs (ToolDao and FavoriteToolDao) and a
 * ToolApiDataSource. get() resolves the four providers in that order and passes them to the static
 * providesToolRepository. That method delegates to ToolRepositoryModule.INSTANCE and refuses a
 * null repository. Its output is the ToolRepository consumed by both tool manager factories in
 * this package.
 */
package com.fenritra.drugs.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;



import android.content.SharedPreferences;

import com.fenritra.drugs.data.dao.FavoriteToolDao;
import com.fenritra.drugs.data.dao.ToolDao;
import com.fenritra.drugs.data.dataSource.ToolApiDataSource;
import com.fenritra.drugs.data.repository.ToolRepository;

public final class ToolRepositoryModule_ProvidesToolRepositoryFactory implements Factory<ToolRepository> {
  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<ToolDao> toolDaoProvider;

  /**
   * Separate DAO for favorites, passed alongside ToolDao so the repository receives both data
   * access objects at once.
   */
  private final Provider<FavoriteToolDao> favoriteToolDaoProvider;

  private final Provider<ToolApiDataSource> toolApiDataSourceProvider;

  public ToolRepositoryModule_ProvidesToolRepositoryFactory(
      Provider<SharedPreferences> preferencesProvider, Provider<ToolDao> toolDaoProvider,
      Provider<FavoriteToolDao> favoriteToolDaoProvider,
      Provider<ToolApiDataSource> toolApiDataSourceProvider) {
    this.preferencesProvider = preferencesProvider;
    this.toolDaoProvider = toolDaoProvider;
    this.favoriteToolDaoProvider = favoriteToolDaoProvider;
    this.toolApiDataSourceProvider = toolApiDataSourceProvider;
  }

  @Override
  public ToolRepository get() {
    // Each get() asks all four providers again. Unless the binding is scoped elsewhere, callers
    // such as the two tool manager factories may receive different repository instances.
    return providesToolRepository(preferencesProvider.get(), toolDaoProvider.get(), favoriteToolDaoProvider.get(), toolApiDataSourceProvider.get());
  }

  public static ToolRepositoryModule_ProvidesToolRepositoryFactory create(
      Provider<SharedPreferences> preferencesProvider, Provider<ToolDao> toolDaoProvider,
      Provider<FavoriteToolDao> favoriteToolDaoProvider,
      Provider<ToolApiDataSource> toolApiDataSourceProvider) {
    return new ToolRepositoryModule_ProvidesToolRepositoryFactory(preferencesProvider, toolDaoProvider, favoriteToolDaoProvider, toolApiDataSourceProvider);
  }

  /**
   * Static entry for callers holding the four inputs directly; the positional hand-off to the
   * module means their order must match its parameters.
   */
  public static ToolRepository providesToolRepository(SharedPreferences preferences, ToolDao toolDao,
      FavoriteToolDao favoriteToolDao, ToolApiDataSource toolApiDataSource) {
    ToolRepository repository = ToolRepositoryModule.INSTANCE.providesToolRepository(preferences, toolDao, favoriteToolDao, toolApiDataSource);
    // Rejects a null repository from the module with a NullPointerException.
    Preconditions.checkNotNull(repository);
    return repository;
  }
}
