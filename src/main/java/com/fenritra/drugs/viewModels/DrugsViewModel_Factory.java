/*
 * Dagger factory that produces DrugsViewModel from the Application, a DrugRepository, an
 * AdContentProvider, a FavoriteDrugsManager and a RecentDrugsManager. The constructor and create
 * only store the five Providers. get then asks each one for its value in parameter order, casts it
 * and hands all five to newInstance, which calls the view model constructor directly.
 */
package com.fenritra.drugs.viewModels;

import dagger.internal.Factory;
import javax.inject.Provider;


import android.app.Application;

import com.fenritra.drugs.contentProvider.AdContentProvider;
import com.fenritra.drugs.data.repository.DrugRepository;
import com.fenritra.drugs.utils.FavoriteDrugsManager;
import com.fenritra.drugs.utils.RecentDrugsManager;

public final class DrugsViewModel_Factory implements Factory {
  private final Provider applicationProvider;

  private final Provider drugRepositoryProvider;

  /**
   * Like the other fields, this holds a Provider; get casts its result to AdContentProvider.
   */
  private final Provider adContentProvider;

  private final Provider favoriteDrugsManagerProvider;

  private final Provider recentDrugsManagerProvider;

  public DrugsViewModel_Factory(Provider applicationProvider,
      Provider drugRepositoryProvider, Provider adContentProvider,
      Provider favoriteDrugsManagerProvider, Provider recentDrugsManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.drugRepositoryProvider = drugRepositoryProvider;
    this.adContentProvider = adContentProvider;
    this.favoriteDrugsManagerProvider = favoriteDrugsManagerProvider;
    this.recentDrugsManagerProvider = recentDrugsManagerProvider;
  }

  public static DrugsViewModel_Factory create(Provider applicationProvider,
      Provider drugRepositoryProvider, Provider adContentProvider,
      Provider favoriteDrugsManagerProvider, Provider recentDrugsManagerProvider) {
    return new DrugsViewModel_Factory(applicationProvider, drugRepositoryProvider, adContentProvider, favoriteDrugsManagerProvider, recentDrugsManagerProvider);
  }

  /**
   * Usable without any Providers, for example when all five objects are already at hand.
   */
  public static DrugsViewModel newInstance(Application application,
      DrugRepository drugRepository, AdContentProvider adContentProvider,
      FavoriteDrugsManager favoriteDrugsManager, RecentDrugsManager recentDrugsManager) {
    return new DrugsViewModel(application, drugRepository, adContentProvider, favoriteDrugsManager, recentDrugsManager);
  }

  @Override
  public DrugsViewModel get() {
    // A fresh DrugsViewModel is built on each call. A provider returning an unrelated type fails
    // its cast with ClassCastException before construction starts.
    return newInstance((Application) applicationProvider.get(), (DrugRepository) drugRepositoryProvider.get(), (AdContentProvider) adContentProvider.get(), (FavoriteDrugsManager) favoriteDrugsManagerProvider.get(), (RecentDrugsManager) recentDrugsManagerProvider.get());
  }
}
