package com.fenritra.drugs.di;

import C9.d_2;

import Ea.a_2;

import N4.b_2;

import com.fenritra.drugs.data.repository.DrugRepository;
import com.fenritra.drugs.utils.FavoriteRecentManager;

public final class FavoriteRecentManagerModule_ProvidesFavoriteRecentManagerFactory implements d_2 {
  private final a_2 drugRepositoryProvider;

  public FavoriteRecentManagerModule_ProvidesFavoriteRecentManagerFactory(
      a_2 drugRepositoryProvider) {
    this.drugRepositoryProvider = drugRepositoryProvider;
  }

  @Override
  public FavoriteRecentManager get() {
    return providesFavoriteRecentManager((DrugRepository) drugRepositoryProvider.get());
  }

  public static FavoriteRecentManagerModule_ProvidesFavoriteRecentManagerFactory create(
      a_2 drugRepositoryProvider) {
    return new FavoriteRecentManagerModule_ProvidesFavoriteRecentManagerFactory(drugRepositoryProvider);
  }

  public static FavoriteRecentManager providesFavoriteRecentManager(DrugRepository drugRepository) {
    FavoriteRecentManager manager = FavoriteRecentManagerModule.INSTANCE.providesFavoriteRecentManager(drugRepository);
    // Null check on the value returned by the @Provides method
    b_2.l(manager);
    return manager;
  }
}
