/*
 * Supplies FavoriteRecentManager to Dagger through the module's providesFavoriteRecentManager.
 * get() pulls a DrugRepository from the stored provider only when a manager is requested, hands it
 * to the module and rejects a null result. create builds the factory around a provider, while the
 * static method lets callers skip the factory and pass a repository directly.
 */
package com.fenritra.drugs.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;



import com.fenritra.drugs.data.repository.DrugRepository;
import com.fenritra.drugs.utils.FavoriteRecentManager;

public final class FavoriteRecentManagerModule_ProvidesFavoriteRecentManagerFactory implements Factory {
  private final Provider drugRepositoryProvider;

  public FavoriteRecentManagerModule_ProvidesFavoriteRecentManagerFactory(
      Provider drugRepositoryProvider) {
    this.drugRepositoryProvider = drugRepositoryProvider;
  }

  @Override
  public FavoriteRecentManager get() {
    // The provider is a raw type, so its result must be cast to DrugRepository before the module
    // call.
    return providesFavoriteRecentManager((DrugRepository) drugRepositoryProvider.get());
  }

  public static FavoriteRecentManagerModule_ProvidesFavoriteRecentManagerFactory create(
      Provider drugRepositoryProvider) {
    return new FavoriteRecentManagerModule_ProvidesFavoriteRecentManagerFactory(drugRepositoryProvider);
  }

  public static FavoriteRecentManager providesFavoriteRecentManager(DrugRepository drugRepository) {
    FavoriteRecentManager manager = FavoriteRecentManagerModule.INSTANCE.providesFavoriteRecentManager(drugRepository);
    // Null check on the value returned by the @Provides method
    Preconditions.checkNotNullFromProvides(manager);
    return manager;
  }
}
