/*
 * Dagger factory that creates IcdViewModel from SharedPreferences, an Icd9Repository, an
 * Icd10Repository and an IcdFavoriteManager, each taken from a stored Provider when get is called.
 * Unlike the factories here that pass an Application, this one passes none. Argument order
 * matters: newInstance forwards preferences, Icd9Repository, Icd10Repository and then the favorite
 * manager, and get reads the providers in that same order.
 */
package com.fenritra.drugs.viewModels;

import dagger.internal.Factory;
import javax.inject.Provider;


import android.content.SharedPreferences;

import com.fenritra.drugs.data.repository.icdRepository.Icd10Repository;
import com.fenritra.drugs.data.repository.icdRepository.Icd9Repository;
import com.fenritra.drugs.utils.IcdFavoriteManager;

public final class IcdViewModel_Factory implements Factory {
  private final Provider sharedPreferencesProvider;

  private final Provider icd9RepositoryProvider;

  private final Provider icd10RepositoryProvider;

  /**
   * Read last in get; its value becomes the fourth constructor argument.
   */
  private final Provider icdFavoriteManagerProvider;

  public IcdViewModel_Factory(Provider sharedPreferencesProvider,
      Provider icd9RepositoryProvider, Provider icd10RepositoryProvider,
      Provider icdFavoriteManagerProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.icd9RepositoryProvider = icd9RepositoryProvider;
    this.icd10RepositoryProvider = icd10RepositoryProvider;
    this.icdFavoriteManagerProvider = icdFavoriteManagerProvider;
  }

  public static IcdViewModel_Factory create(Provider sharedPreferencesProvider,
      Provider icd9RepositoryProvider, Provider icd10RepositoryProvider,
      Provider icdFavoriteManagerProvider) {
    return new IcdViewModel_Factory(sharedPreferencesProvider, icd9RepositoryProvider, icd10RepositoryProvider, icdFavoriteManagerProvider);
  }

  public static IcdViewModel newInstance(SharedPreferences sharedPreferences,
      Icd9Repository icd9Repository, Icd10Repository icd10Repository,
      IcdFavoriteManager icdFavoriteManager) {
    return new IcdViewModel(sharedPreferences, icd9Repository, icd10Repository, icdFavoriteManager);
  }

  @Override
  public IcdViewModel get() {
    // Each call yields a new IcdViewModel. The casts throw ClassCastException if a provider is
    // bound to the wrong type.
    return newInstance((SharedPreferences) sharedPreferencesProvider.get(), (Icd9Repository) icd9RepositoryProvider.get(), (Icd10Repository) icd10RepositoryProvider.get(), (IcdFavoriteManager) icdFavoriteManagerProvider.get());
  }
}
