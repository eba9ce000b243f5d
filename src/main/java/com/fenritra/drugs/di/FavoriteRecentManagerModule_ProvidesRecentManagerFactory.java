package com.fenritra.drugs.di;

import checks.NullChecks;

import factory.InjectFactory;

import provider.Provider2;

import com.fenritra.drugs.data.repository.DrugRepository;
import com.fenritra.drugs.utils.RecentDrugsManager;

public final class FavoriteRecentManagerModule_ProvidesRecentManagerFactory implements InjectFactory<RecentDrugsManager> {
  private final Provider2<DrugRepository> drugRepositoryProvider;

  public FavoriteRecentManagerModule_ProvidesRecentManagerFactory(
      Provider2<DrugRepository> drugRepositoryProvider) {
    this.drugRepositoryProvider = drugRepositoryProvider;
  }

  public static FavoriteRecentManagerModule_ProvidesRecentManagerFactory create(
      Provider2<DrugRepository> drugRepositoryProvider) {
    return new FavoriteRecentManagerModule_ProvidesRecentManagerFactory(drugRepositoryProvider);
  }

  public static RecentDrugsManager providesRecentManager(DrugRepository drugRepository) {
    RecentDrugsManager manager = FavoriteRecentManagerModule.INSTANCE.providesRecentManager(drugRepository);
    NullChecks.checkNotNull(manager);
    return manager;
  }

  @Override
  public RecentDrugsManager get() {
    return providesRecentManager(drugRepositoryProvider.get());
  }
}
