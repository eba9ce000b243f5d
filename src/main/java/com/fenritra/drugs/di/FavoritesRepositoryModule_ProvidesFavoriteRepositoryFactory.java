package com.fenritra.drugs.di;

import G9.d_2;

import Ia.a_2;

import com.fenritra.drugs.data.dataSource.FavoritesSyncer;
import com.fenritra.drugs.data.dataSource.FavoritesSyncerApiDataSource;

public final class FavoritesRepositoryModule_ProvidesFavoriteRepositoryFactory implements d_2 {
  private final a_2 favoritesSyncerApiDataSourceProvider;

  public FavoritesRepositoryModule_ProvidesFavoriteRepositoryFactory(
      a_2 favoritesSyncerApiDataSourceProvider) {
    this.favoritesSyncerApiDataSourceProvider = favoritesSyncerApiDataSourceProvider;
  }

  @Override
  public FavoritesSyncer get() {
    return providesFavoriteRepository((FavoritesSyncerApiDataSource) favoritesSyncerApiDataSourceProvider.get());
  }

  public static FavoritesRepositoryModule_ProvidesFavoriteRepositoryFactory create(
      a_2 favoritesSyncerApiDataSourceProvider) {
    return new FavoritesRepositoryModule_ProvidesFavoriteRepositoryFactory(favoritesSyncerApiDataSourceProvider);
  }

  public static FavoritesSyncer providesFavoriteRepository(
      FavoritesSyncerApiDataSource favoritesSyncerApiDataSource) {
    FavoritesSyncer syncer = FavoritesRepositoryModule.INSTANCE.providesFavoriteRepository(favoritesSyncerApiDataSource);
    w4.d_2.c(syncer);
    return syncer;
  }
}
