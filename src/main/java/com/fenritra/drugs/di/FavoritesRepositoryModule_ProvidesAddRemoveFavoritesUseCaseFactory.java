/*
 * Builds an AddRemoveFavoritesUseCase on demand for the dependency graph. The constructor stores
 * five providers. get() pulls one value from each provider in order and passes them to the static
 * providesAddRemoveFavoritesUseCase, which delegates to the module's INSTANCE and rejects a null
 * result. The static create wraps providers, while the static provider method lets a caller pass
 * dependencies that are already built.
 */
package com.fenritra.drugs.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import kotlinx.coroutines.CoroutineDispatcher;


import com.fenritra.drugs.data.dataSource.FavoritesSyncer;
import com.fenritra.drugs.useCases.AddRemoveFavoritesUseCase;
import com.fenritra.drugs.utils.FavoriteDrugsManager;
import com.fenritra.drugs.utils.IcdFavoriteManager;


public final class FavoritesRepositoryModule_ProvidesAddRemoveFavoritesUseCaseFactory implements Factory {
  private final Provider favoriteSyncerProvider;

  private final Provider favoriteToolsMangerProvider;

  private final Provider favoriteDrugsManagerProvider;

  private final Provider favoriteIcdManagerProvider;

  private final Provider ioDispatcherProvider;

  public FavoritesRepositoryModule_ProvidesAddRemoveFavoritesUseCaseFactory(
      Provider favoriteSyncerProvider,
      Provider favoriteToolsMangerProvider,
      Provider favoriteDrugsManagerProvider,
      Provider favoriteIcdManagerProvider,
      Provider ioDispatcherProvider) {
    this.favoriteSyncerProvider = favoriteSyncerProvider;
    this.favoriteToolsMangerProvider = favoriteToolsMangerProvider;
    this.favoriteDrugsManagerProvider = favoriteDrugsManagerProvider;
    this.favoriteIcdManagerProvider = favoriteIcdManagerProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public AddRemoveFavoritesUseCase get() {
    // The providers are raw, so each get() returns Object and is cast here; a provider that yields
    // another type fails with ClassCastException. Java evaluates arguments left to right, so the
    // syncer provider is queried first and the dispatcher last. Nothing is cached, so every call
    // asks the module for a fresh use case.
    return providesAddRemoveFavoritesUseCase((FavoritesSyncer) favoriteSyncerProvider.get(), (FavoriteToolsManger) favoriteToolsMangerProvider.get(), (FavoriteDrugsManager) favoriteDrugsManagerProvider.get(), (IcdFavoriteManager) favoriteIcdManagerProvider.get(), (CoroutineDispatcher) ioDispatcherProvider.get());
  }

  public static FavoritesRepositoryModule_ProvidesAddRemoveFavoritesUseCaseFactory create(
      Provider favoriteSyncerProvider,
      Provider favoriteToolsMangerProvider,
      Provider favoriteDrugsManagerProvider,
      Provider favoriteIcdManagerProvider,
      Provider ioDispatcherProvider) {
    return new FavoritesRepositoryModule_ProvidesAddRemoveFavoritesUseCaseFactory(favoriteSyncerProvider, favoriteToolsMangerProvider, favoriteDrugsManagerProvider, favoriteIcdManagerProvider, ioDispatcherProvider);
  }

  public static AddRemoveFavoritesUseCase providesAddRemoveFavoritesUseCase(
      FavoritesSyncer favoriteSyncer, FavoriteToolsManger favoriteToolsManager,
      FavoriteDrugsManager favoriteDrugsManager, IcdFavoriteManager favoriteIcdManager,
      CoroutineDispatcher ioDispatcher) {
    AddRemoveFavoritesUseCase useCase = FavoritesRepositoryModule.INSTANCE.providesAddRemoveFavoritesUseCase(favoriteSyncer, favoriteToolsManager, favoriteDrugsManager, favoriteIcdManager, ioDispatcher);
    // Throws NullPointerException if the module method returned null, so callers never receive a
    // null use case.
    Preconditions.checkNotNullFromProvides(useCase);
    return useCase;
  }
}
