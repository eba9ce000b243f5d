package com.fenritra.drugs.viewModels;

import factory.InjectFactory;

import provider.Provider2;

import android.app.Application;

import com.fenritra.drugs.contentProvider.AdContentProvider;
import com.fenritra.drugs.data.repository.DrugRepository;
import com.fenritra.drugs.utils.FavoriteDrugsManager;
import com.fenritra.drugs.utils.RecentDrugsManager;

public final class DrugsViewModel_Factory implements InjectFactory {
  private final Provider2 applicationProvider;

  private final Provider2 drugRepositoryProvider;

  private final Provider2 adContentProvider;

  private final Provider2 favoriteDrugsManagerProvider;

  private final Provider2 recentDrugsManagerProvider;

  public DrugsViewModel_Factory(Provider2 applicationProvider,
      Provider2 drugRepositoryProvider, Provider2 adContentProvider,
      Provider2 favoriteDrugsManagerProvider, Provider2 recentDrugsManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.drugRepositoryProvider = drugRepositoryProvider;
    this.adContentProvider = adContentProvider;
    this.favoriteDrugsManagerProvider = favoriteDrugsManagerProvider;
    this.recentDrugsManagerProvider = recentDrugsManagerProvider;
  }

  public static DrugsViewModel_Factory create(Provider2 applicationProvider,
      Provider2 drugRepositoryProvider, Provider2 adContentProvider,
      Provider2 favoriteDrugsManagerProvider, Provider2 recentDrugsManagerProvider) {
    return new DrugsViewModel_Factory(applicationProvider, drugRepositoryProvider, adContentProvider, favoriteDrugsManagerProvider, recentDrugsManagerProvider);
  }

  public static DrugsViewModel newInstance(Application application,
      DrugRepository drugRepository, AdContentProvider adContentProvider,
      FavoriteDrugsManager favoriteDrugsManager, RecentDrugsManager recentDrugsManager) {
    return new DrugsViewModel(application, drugRepository, adContentProvider, favoriteDrugsManager, recentDrugsManager);
  }

  @Override
  public DrugsViewModel get() {
    return newInstance((Application) applicationProvider.get(), (DrugRepository) drugRepositoryProvider.get(), (AdContentProvider) adContentProvider.get(), (FavoriteDrugsManager) favoriteDrugsManagerProvider.get(), (RecentDrugsManager) recentDrugsManagerProvider.get());
  }
}
