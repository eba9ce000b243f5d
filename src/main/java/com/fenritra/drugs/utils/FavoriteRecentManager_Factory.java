/*
 * Builds FavoriteRecentManager by calling its constructor. On every get(), it fetches a
 * DrugRepository from the stored provider and passes it to newInstance, so each call constructs a
 * new manager.
 */
package com.fenritra.drugs.utils;

import dagger.internal.Factory;
import javax.inject.Provider;


import com.fenritra.drugs.data.repository.DrugRepository;

public final class FavoriteRecentManager_Factory implements Factory {
  private final Provider drugRepositoryProvider;

  public FavoriteRecentManager_Factory(Provider drugRepositoryProvider) {
    this.drugRepositoryProvider = drugRepositoryProvider;
  }

  @Override
  public FavoriteRecentManager get() {
    // The cast is needed because the provider is a raw type.
    return newInstance((DrugRepository) drugRepositoryProvider.get());
  }

  public static FavoriteRecentManager_Factory create(
      Provider drugRepositoryProvider) {
    return new FavoriteRecentManager_Factory(drugRepositoryProvider);
  }

  public static FavoriteRecentManager newInstance(DrugRepository drugRepository) {
    return new FavoriteRecentManager(drugRepository);
  }
}
