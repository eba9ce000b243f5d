/*
 * Supplies a FavoriteDrugsManager that the FavoriteRecentManagerModule INSTANCE builds from a
 * DrugRepository. get() reads the repository provider at call time, so the manager works over
 * whichever repository that provider yields. Nothing is cached here, and checkNotNull rejects a
 * null manager.
 */
package com.fenritra.drugs.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;



import com.fenritra.drugs.data.repository.DrugRepository;
import com.fenritra.drugs.utils.FavoriteDrugsManager;

public final class FavoriteRecentManagerModule_ProvidesFavoriteManagerFactory implements Factory<FavoriteDrugsManager> {
  private final Provider<DrugRepository> drugRepositoryProvider;

  public FavoriteRecentManagerModule_ProvidesFavoriteManagerFactory(
      Provider<DrugRepository> drugRepositoryProvider) {
    this.drugRepositoryProvider = drugRepositoryProvider;
  }

  public static FavoriteRecentManagerModule_ProvidesFavoriteManagerFactory create(
      Provider<DrugRepository> drugRepositoryProvider) {
    return new FavoriteRecentManagerModule_ProvidesFavoriteManagerFactory(drugRepositoryProvider);
  }

  public static FavoriteDrugsManager providesFavoriteManager(DrugRepository drugRepository) {
    FavoriteDrugsManager manager = FavoriteRecentManagerModule.INSTANCE.providesFavoriteManager(drugRepository);
    // Throws NullPointerException rather than returning a null manager.
    Preconditions.checkNotNull(manager);
    return manager;
  }

  @Override
  public FavoriteDrugsManager get() {
    return providesFavoriteManager(drugRepositoryProvider.get());
  }
}
