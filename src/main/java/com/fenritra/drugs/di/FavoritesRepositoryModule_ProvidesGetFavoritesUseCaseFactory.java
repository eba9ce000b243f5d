/*
 * Produces GetFavoritesUseCase instances from seven providers: the drug repository, favorites
 * syncer, FavoriteToolsManger, FavoriteDrugsManager, IcdFavoriteManager, ICD-10 repository and an
 * IO dispatcher. get() draws one value from each provider, casts it and calls the static
 * providesGetFavoritesUseCase, which delegates to the module's INSTANCE and applies a non-null
 * check. It takes the same dependencies as the sync use case factory, minus the SharedPreferences.
 */
package com.fenritra.drugs.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import kotlinx.coroutines.CoroutineDispatcher;


import com.fenritra.drugs.data.dataSource.FavoritesSyncer;
import com.fenritra.drugs.data.repository.DrugRepository;
import com.fenritra.drugs.data.repository.icdRepository.Icd10RepositoryImpl;
import com.fenritra.drugs.useCases.GetFavoritesUseCase;
import com.fenritra.drugs.utils.FavoriteDrugsManager;
import com.fenritra.drugs.utils.IcdFavoriteManager;


public final class FavoritesRepositoryModule_ProvidesGetFavoritesUseCaseFactory implements Factory {
  /**
   * The fields are final and set once in the constructor. The factory keeps no other state, so one
   * instance can serve repeated get() calls.
   */
  private final Provider drugRepositoryProvider;

  private final Provider favoritesSyncerProvider;

  private final Provider favoriteToolsMangerProvider;

  private final Provider favoriteDrugsManagerProvider;

  private final Provider favoriteIcdManagerProvider;

  private final Provider icdRepositoryProvider;

  private final Provider ioDispatcherProvider;

  public FavoritesRepositoryModule_ProvidesGetFavoritesUseCaseFactory(
      Provider drugRepositoryProvider,
      Provider favoritesSyncerProvider,
      Provider favoriteToolsMangerProvider,
      Provider favoriteDrugsManagerProvider,
      Provider favoriteIcdManagerProvider,
      Provider icdRepositoryProvider,
      Provider ioDispatcherProvider) {
    this.drugRepositoryProvider = drugRepositoryProvider;
    this.favoritesSyncerProvider = favoritesSyncerProvider;
    this.favoriteToolsMangerProvider = favoriteToolsMangerProvider;
    this.favoriteDrugsManagerProvider = favoriteDrugsManagerProvider;
    this.favoriteIcdManagerProvider = favoriteIcdManagerProvider;
    this.icdRepositoryProvider = icdRepositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public GetFavoritesUseCase get() {
    // The casts are needed because the providers are raw, and the ICD repository value must be an
    // Icd10RepositoryImpl or the cast fails. No result is cached, so each call asks the module for
    // a new use case.
    return providesGetFavoritesUseCase((DrugRepository) drugRepositoryProvider.get(), (FavoritesSyncer) favoritesSyncerProvider.get(), (FavoriteToolsManger) favoriteToolsMangerProvider.get(), (FavoriteDrugsManager) favoriteDrugsManagerProvider.get(), (IcdFavoriteManager) favoriteIcdManagerProvider.get(), (Icd10RepositoryImpl) icdRepositoryProvider.get(), (CoroutineDispatcher) ioDispatcherProvider.get());
  }

  public static FavoritesRepositoryModule_ProvidesGetFavoritesUseCaseFactory create(
      Provider drugRepositoryProvider,
      Provider favoritesSyncerProvider,
      Provider favoriteToolsMangerProvider,
      Provider favoriteDrugsManagerProvider,
      Provider favoriteIcdManagerProvider,
      Provider icdRepositoryProvider,
      Provider ioDispatcherProvider) {
    // Returns a new factory on each call, with the providers in the constructor's order.
    return new FavoritesRepositoryModule_ProvidesGetFavoritesUseCaseFactory(drugRepositoryProvider, favoritesSyncerProvider, favoriteToolsMangerProvider, favoriteDrugsManagerProvider, favoriteIcdManagerProvider, icdRepositoryProvider, ioDispatcherProvider);
  }

  public static GetFavoritesUseCase providesGetFavoritesUseCase(DrugRepository drugRepository,
      FavoritesSyncer favoriteSyncer, FavoriteToolsManger favoriteToolsManager,
      FavoriteDrugsManager favoriteDrugsManager, IcdFavoriteManager favoriteIcdManager,
      Icd10RepositoryImpl icdRepository, CoroutineDispatcher ioDispatcher) {
    GetFavoritesUseCase useCase = FavoritesRepositoryModule.INSTANCE.providesGetFavoritesUseCase(drugRepository, favoriteSyncer, favoriteToolsManager, favoriteDrugsManager, favoriteIcdManager, icdRepository, ioDispatcher);
    // Turns a null from the module into a NullPointerException here.
    Preconditions.checkNotNullFromProvides(useCase);
    return useCase;
  }
}
