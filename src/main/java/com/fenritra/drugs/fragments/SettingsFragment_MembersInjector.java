/*
 * Dagger members injector for SettingsFragment: it holds seven providers and, on each
 * injectMembers call, pulls one value from each and writes it into the fragment. The first five
 * values go through BaseFragment_MembersInjector's static setters, while the purchasing repository
 * and a second ConfigCatWrapper are set by this class's own public static setters.
 */
package com.fenritra.drugs.fragments;

import javax.inject.Provider;

import android.content.SharedPreferences;

import com.fenritra.drugs.app.analytics.ConfigCatWrapper;
import com.fenritra.drugs.data.DatabaseHelperWrapper;
import com.fenritra.drugs.data.repository.DatabaseInfoRepository;
import com.fenritra.drugs.data.repository.PurchasingRepository;
import com.fenritra.drugs.utils.AnalyticsUtil;

import dagger.MembersInjector;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SettingsFragment_MembersInjector implements MembersInjector<SettingsFragment> {
  // All providers are raw; the casts in injectMembers are the only type checks and throw
  // ClassCastException on a mismatch.
  private final Provider databaseInfoRepositoryProvider;

  private final Provider sharedPreferencesProvider;

  private final Provider analyticsUtilProvider;

  private final Provider databaseHelperWrapperProvider;

  private final Provider configCatWrapperProvider;

  private final Provider purchasingRepositoryProvider;

  // Two distinct providers both yield a ConfigCatWrapper: configCatWrapperProvider feeds the base
  // setter and this one the configCat field; whether they return the same object depends on how
  // they are bound.
  private final Provider configCatProvider;

  public SettingsFragment_MembersInjector(
      Provider databaseInfoRepositoryProvider,
      Provider sharedPreferencesProvider,
      Provider analyticsUtilProvider,
      Provider databaseHelperWrapperProvider,
      Provider configCatWrapperProvider,
      Provider purchasingRepositoryProvider,
      Provider configCatProvider) {
    this.databaseInfoRepositoryProvider = databaseInfoRepositoryProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.analyticsUtilProvider = analyticsUtilProvider;
    this.databaseHelperWrapperProvider = databaseHelperWrapperProvider;
    this.configCatWrapperProvider = configCatWrapperProvider;
    this.purchasingRepositoryProvider = purchasingRepositoryProvider;
    this.configCatProvider = configCatProvider;
  }

  // Equivalent to the constructor; arguments are positional, so the two ConfigCatWrapper providers
  // can be swapped without any compile error.
  public static MembersInjector<SettingsFragment> create(
      Provider databaseInfoRepositoryProvider,
      Provider sharedPreferencesProvider,
      Provider analyticsUtilProvider,
      Provider databaseHelperWrapperProvider,
      Provider configCatWrapperProvider,
      Provider purchasingRepositoryProvider,
      Provider configCatProvider) {
    return new SettingsFragment_MembersInjector(databaseInfoRepositoryProvider, sharedPreferencesProvider, analyticsUtilProvider, databaseHelperWrapperProvider, configCatWrapperProvider, purchasingRepositoryProvider, configCatProvider);
  }

  // Seven get() calls per injection, in declaration order; fields already set are overwritten.
  @Override
  public void injectMembers(SettingsFragment instance) {
    BaseFragment_MembersInjector.injectDatabaseInfoRepository(instance, (DatabaseInfoRepository) databaseInfoRepositoryProvider.get());
    BaseFragment_MembersInjector.injectSharedPreferences(instance, (SharedPreferences) sharedPreferencesProvider.get());
    BaseFragment_MembersInjector.injectAnalyticsUtil(instance, (AnalyticsUtil) analyticsUtilProvider.get());
    BaseFragment_MembersInjector.injectDatabaseHelperWrapper(instance, (DatabaseHelperWrapper) databaseHelperWrapperProvider.get());
    BaseFragment_MembersInjector.injectConfigCatWrapper(instance, (ConfigCatWrapper) configCatWrapperProvider.get());
    injectPurchasingRepository(instance, (PurchasingRepository) purchasingRepositoryProvider.get());
    // Separate from the wrapper fetched for the base setter above, even though both have the same
    // type.
    injectConfigCat(instance, (ConfigCatWrapper) configCatProvider.get());
  }

  public static void injectPurchasingRepository(SettingsFragment instance,
      PurchasingRepository purchasingRepository) {
    instance.purchasingRepository = purchasingRepository;
  }

  // Plain field write, with no check against the base wrapper value.
  public static void injectConfigCat(SettingsFragment instance, ConfigCatWrapper configCat) {
    instance.configCat = configCat;
  }
}
