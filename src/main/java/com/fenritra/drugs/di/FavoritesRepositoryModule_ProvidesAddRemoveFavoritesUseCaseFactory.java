package com.fenritra.drugs.di;

import G9.d_2;

import Ia.a_2;

import com.fenritra.drugs.data.dataSource.FavoritesSyncer;
import com.fenritra.drugs.useCases.AddRemoveFavoritesUseCase;
import com.fenritra.drugs.utils.FavoriteDrugsManager;
import com.fenritra.drugs.utils.IcdFavoriteManager;

import ib.B;

public final class FavoritesRepositoryModule_ProvidesAddRemoveFavoritesUseCaseFactory implements d_2 {
  private final a_2 favoriteSyncerProvider;

  private final a_2 favoriteToolsMangerProvider;

  private final a_2 favoriteDrugsManagerProvider;

  private final a_2 favoriteIcdManagerProvider;

  private final a_2 ioDispatcherProvider;

  public FavoritesRepositoryModule_ProvidesAddRemoveFavoritesUseCaseFactory(
      a_2 favoriteSyncerProvider,
      a_2 favoriteToolsMangerProvider,
      a_2 favoriteDrugsManagerProvider,
      a_2 favoriteIcdManagerProvider,
      a_2 ioDispatcherProvider) {
    this.favoriteSyncerProvider = favoriteSyncerProvider;
    this.favoriteToolsMangerProvider = favoriteToolsMangerProvider;
    this.favoriteDrugsManagerProvider = favoriteDrugsManagerProvider;
    this.favoriteIcdManagerProvider = favoriteIcdManagerProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public AddRemoveFavoritesUseCase get() {
    return providesAddRemoveFavoritesUseCase((FavoritesSyncer) favoriteSyncerProvider.get(), (FavoriteToolsManger) favoriteToolsMangerProvider.get(), (FavoriteDrugsManager) favoriteDrugsManagerProvider.get(), (IcdFavoriteManager) favoriteIcdManagerProvider.get(), (B) ioDispatcherProvider.get());
  }

  public static FavoritesRepositoryModule_ProvidesAddRemoveFavoritesUseCaseFactory create(
      a_2 favoriteSyncerProvider,
      a_2 favoriteToolsMangerProvider,
      a_2 favoriteDrugsManagerProvider,
      a_2 favoriteIcdManagerProvider,
      a_2 ioDispatcherProvider) {
    return new FavoritesRepositoryModule_ProvidesAddRemoveFavoritesUseCaseFactory(favoriteSyncerProvider, favoriteToolsMangerProvider, favoriteDrugsManagerProvider, favoriteIcdManagerProvider, ioDispatcherProvider);
  }

  public static AddRemoveFavoritesUseCase providesAddRemoveFavoritesUseCase(
      FavoritesSyncer favoriteSyncer, FavoriteToolsManger favoriteToolsManager,
      FavoriteDrugsManager favoriteDrugsManager, IcdFavoriteManager favoriteIcdManager,
      B ioDispatcher) {
    AddRemoveFavoritesUseCase useCase = FavoritesRepositoryModule.INSTANCE.providesAddRemoveFavoritesUseCase(favoriteSyncer, favoriteToolsManager, favoriteDrugsManager, favoriteIcdManager, ioDispatcher);
    w4.d_2.c(useCase);
    return useCase;
  }
}
