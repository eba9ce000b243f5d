/*
 * Supplies a RecentDrugsManager from the FavoriteRecentManagerModule INSTANCE, given the
 * DrugRepository read from its provider on each get(). It follows the same pattern as the
 * FavoriteDrugsManager factory for that module, which takes the same repository type. It keeps no
 * instance of its own between calls.
 */
package com.fenritra.drugs.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;



import com.fenritra.drugs.data.repository.DrugRepository;
import com.fenritra.drugs.utils.RecentDrugsManager;

public final class FavoriteRecentManagerModule_ProvidesRecentManagerFactory implements Factory<RecentDrugsManager> {
  private final Provider<DrugRepository> drugRepositoryProvider;

  public FavoriteRecentManagerModule_ProvidesRecentManagerFactory(
      Provider<DrugRepository> drugRepositoryProvider) {
    this.drugRepositoryProvider = drugRepositoryProvider;
  }

  public static FavoriteRecentManagerModule_ProvidesRecentManagerFactory create(
      Provider<DrugRepository> drugRepositoryProvider) {
    return new FavoriteRecentManagerModule_ProvidesRecentManagerFactory(drugRepositoryProvider);
  }

  public static RecentDrugsManager providesRecentManager(DrugRepository drugRepository) {
    RecentDrugsManager manager = FavoriteRecentManagerModule.INSTANCE.providesRecentManager(drugRepository);
    // A null manager from the module ends in a NullPointerException here.
    Preconditions.checkNotNull(manager);
    return manager;
  }

  @Override
  public RecentDrugsManager get() {
    return providesRecentManager(drugRepositoryProvider.get());
  }
}
