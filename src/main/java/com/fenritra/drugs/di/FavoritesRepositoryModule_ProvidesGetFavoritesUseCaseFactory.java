package com.fenritra.drugs.di;

import G9.d_2;

import Ia.a_2;

import com.fenritra.drugs.data.dataSource.FavoritesSyncer;
import com.fenritra.drugs.data.repository.DrugRepository;
import com.fenritra.drugs.data.repository.icdRepository.Icd10RepositoryImpl;
import com.fenritra.drugs.useCases.GetFavoritesUseCase;
import com.fenritra.drugs.utils.FavoriteDrugsManager;
import com.fenritra.drugs.utils.IcdFavoriteManager;

import ib.B;

public final class FavoritesRepositoryModule_ProvidesGetFavoritesUseCaseFactory implements d_2 {
  private final a_2 drugRepositoryProvider;

  private final a_2 favoritesSyncerProvider;

  private final a_2 favoriteToolsMangerProvider;

  private final a_2 favoriteDrugsManagerProvider;

  private final a_2 favoriteIcdManagerProvider;

  private final a_2 icdRepositoryProvider;

  private final a_2 ioDispatcherProvider;

  public FavoritesRepositoryModule_ProvidesGetFavoritesUseCaseFactory(
      a_2 drugRepositoryProvider,
      a_2 favoritesSyncerProvider,
      a_2 favoriteToolsMangerProvider,
      a_2 favoriteDrugsManagerProvider,
      a_2 favoriteIcdManagerProvider,
      a_2 icdRepositoryProvider,
      a_2 ioDispatcherProvider) {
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
    return providesGetFavoritesUseCase((DrugRepository) drugRepositoryProvider.get(), (FavoritesSyncer) favoritesSyncerProvider.get(), (FavoriteToolsManger) favoriteToolsMangerProvider.get(), (FavoriteDrugsManager) favoriteDrugsManagerProvider.get(), (IcdFavoriteManager) favoriteIcdManagerProvider.get(), (Icd10RepositoryImpl) icdRepositoryProvider.get(), (B) ioDispatcherProvider.get());
  }

  public static FavoritesRepositoryModule_ProvidesGetFavoritesUseCaseFactory create(
      a_2 drugRepositoryProvider,
      a_2 favoritesSyncerProvider,
      a_2 favoriteToolsMangerProvider,
      a_2 favoriteDrugsManagerProvider,
      a_2 favoriteIcdManagerProvider,
      a_2 icdRepositoryProvider,
      a_2 ioDispatcherProvider) {
    return new FavoritesRepositoryModule_ProvidesGetFavoritesUseCaseFactory(drugRepositoryProvider, favoritesSyncerProvider, favoriteToolsMangerProvider, favoriteDrugsManagerProvider, favoriteIcdManagerProvider, icdRepositoryProvider, ioDispatcherProvider);
  }

  public static GetFavoritesUseCase providesGetFavoritesUseCase(DrugRepository drugRepository,
      FavoritesSyncer favoriteSyncer, FavoriteToolsManger favoriteToolsManager,
      FavoriteDrugsManager favoriteDrugsManager, IcdFavoriteManager favoriteIcdManager,
      Icd10RepositoryImpl icdRepository, B ioDispatcher) {
    GetFavoritesUseCase useCase = FavoritesRepositoryModule.INSTANCE.providesGetFavoritesUseCase(drugRepository, favoriteSyncer, favoriteToolsManager, favoriteDrugsManager, favoriteIcdManager, icdRepository, ioDispatcher);
    w4.d_2.c(useCase);
    return useCase;
  }
}
