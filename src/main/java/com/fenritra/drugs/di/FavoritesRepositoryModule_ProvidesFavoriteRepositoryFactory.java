/*
 * Supplies the FavoritesSyncer binding. It takes a FavoritesSyncerApiDataSource from its single
 * provider and hands it to the module's providesFavoriteRepository, then checks the returned
 * syncer for null before handing it out.
 */
package com.fenritra.drugs.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;


import com.fenritra.drugs.data.dataSource.FavoritesSyncer;
import com.fenritra.drugs.data.dataSource.FavoritesSyncerApiDataSource;

public final class FavoritesRepositoryModule_ProvidesFavoriteRepositoryFactory implements Factory {
  private final Provider favoritesSyncerApiDataSourceProvider;

  public FavoritesRepositoryModule_ProvidesFavoriteRepositoryFactory(
      Provider favoritesSyncerApiDataSourceProvider) {
    this.favoritesSyncerApiDataSourceProvider = favoritesSyncerApiDataSourceProvider;
  }

  @Override
  public FavoritesSyncer get() {
    // The raw provider's value is cast to FavoritesSyncerApiDataSource. Every call re-runs the
    // module method instead of reusing an earlier result.
    return providesFavoriteRepository((FavoritesSyncerApiDataSource) favoritesSyncerApiDataSourceProvider.get());
  }

  public static FavoritesRepositoryModule_ProvidesFavoriteRepositoryFactory create(
      Provider favoritesSyncerApiDataSourceProvider) {
    return new FavoritesRepositoryModule_ProvidesFavoriteRepositoryFactory(favoritesSyncerApiDataSourceProvider);
  }

  public static FavoritesSyncer providesFavoriteRepository(
      FavoritesSyncerApiDataSource favoritesSyncerApiDataSource) {
    FavoritesSyncer syncer = FavoritesRepositoryModule.INSTANCE.providesFavoriteRepository(favoritesSyncerApiDataSource);
    // A null from the module ends here with a NullPointerException.
    Preconditions.checkNotNullFromProvides(syncer);
    return syncer;
  }
}
