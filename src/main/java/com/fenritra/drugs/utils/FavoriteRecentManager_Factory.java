package com.fenritra.drugs.utils;

import C9.d_2;

import Ea.a_2;

import com.fenritra.drugs.data.repository.DrugRepository;

public final class FavoriteRecentManager_Factory implements d_2 {
  private final a_2 drugRepositoryProvider;

  public FavoriteRecentManager_Factory(a_2 drugRepositoryProvider) {
    this.drugRepositoryProvider = drugRepositoryProvider;
  }

  @Override
  public FavoriteRecentManager get() {
    return newInstance((DrugRepository) drugRepositoryProvider.get());
  }

  public static FavoriteRecentManager_Factory create(
      a_2 drugRepositoryProvider) {
    return new FavoriteRecentManager_Factory(drugRepositoryProvider);
  }

  public static FavoriteRecentManager newInstance(DrugRepository drugRepository) {
    return new FavoriteRecentManager(drugRepository);
  }
}
