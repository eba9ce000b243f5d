package com.fenritra.drugs.di;

import checks.NullChecks;

import factory.InjectFactory;

import provider.Provider2;

import com.fenritra.drugs.data.repository.DrugRepository;
import com.fenritra.drugs.utils.FavoriteDrugsManager;

public final class FavoriteRecentManagerModule_ProvidesFavoriteManagerFactory implements InjectFactory<FavoriteDrugsManager> {
  private final Provider2<DrugRepository> drugRepositoryProvider;

  public FavoriteRecentManagerModule_ProvidesFavoriteManagerFactory(
      Provider2<DrugRepository> drugRepositoryProvider) {
    this.drugRepositoryProvider = drugRepositoryProvider;
  }

  public static FavoriteRecentManagerModule_ProvidesFavoriteManagerFactory create(
      Provider2<DrugRepository> drugRepositoryProvider) {
    return new FavoriteRecentManagerModule_ProvidesFavoriteManagerFactory(drugRepositoryProvider);
  }

  public static FavoriteDrugsManager providesFavoriteManager(DrugRepository drugRepository) {
    FavoriteDrugsManager manager = FavoriteRecentManagerModule.INSTANCE.providesFavoriteManager(drugRepository);
    NullChecks.checkNotNull(manager);
    return manager;
  }

  @Override
  public FavoriteDrugsManager get() {
    return providesFavoriteManager(drugRepositoryProvider.get());
  }
}
