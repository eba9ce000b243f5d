/*
 * Fills the injected fields of a DrugStatsFragment from six providers. injectMembers first sets
 * the five fields declared on BaseFragment through BaseFragment_MembersInjector's static setters,
 * then sets this class's own favoriteRecentManager. The providers are raw, so each value is cast
 * at injection time, and a provider of the wrong type fails there with a ClassCastException.
 */
package com.fenritra.drugs.fragments;

import javax.inject.Provider;

import android.content.SharedPreferences;

import com.fenritra.drugs.app.analytics.ConfigCatWrapper;
import com.fenritra.drugs.data.DatabaseHelperWrapper;
import com.fenritra.drugs.data.repository.DatabaseInfoRepository;
import com.fenritra.drugs.utils.AnalyticsUtil;
import com.fenritra.drugs.utils.FavoriteRecentManager;

import dagger.MembersInjector;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DrugStatsFragment_MembersInjector implements MembersInjector<DrugStatsFragment> {
  // Providers are kept, not values: get() is called on every injectMembers, so each injection
  // receives whatever instance the provider yields at that moment.
  private final Provider databaseInfoRepositoryProvider;

  private final Provider sharedPreferencesProvider;

  private final Provider analyticsUtilProvider;

  private final Provider databaseHelperWrapperProvider;

  private final Provider configCatWrapperProvider;

  private final Provider favoriteRecentManagerProvider;

  public DrugStatsFragment_MembersInjector(
      Provider databaseInfoRepositoryProvider,
      Provider sharedPreferencesProvider,
      Provider analyticsUtilProvider,
      Provider databaseHelperWrapperProvider,
      Provider configCatWrapperProvider,
      Provider favoriteRecentManagerProvider) {
    this.databaseInfoRepositoryProvider = databaseInfoRepositoryProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.analyticsUtilProvider = analyticsUtilProvider;
    this.databaseHelperWrapperProvider = databaseHelperWrapperProvider;
    this.configCatWrapperProvider = configCatWrapperProvider;
    this.favoriteRecentManagerProvider = favoriteRecentManagerProvider;
  }

  // Static factory with the constructor's argument order; a swapped pair would be cast to the
  // wrong type in injectMembers.
  public static MembersInjector<DrugStatsFragment> create(
      Provider databaseInfoRepositoryProvider,
      Provider sharedPreferencesProvider,
      Provider analyticsUtilProvider,
      Provider databaseHelperWrapperProvider,
      Provider configCatWrapperProvider,
      Provider favoriteRecentManagerProvider) {
    return new DrugStatsFragment_MembersInjector(databaseInfoRepositoryProvider, sharedPreferencesProvider, analyticsUtilProvider, databaseHelperWrapperProvider, configCatWrapperProvider, favoriteRecentManagerProvider);
  }

  @Override
  public void injectMembers(DrugStatsFragment instance) {
    BaseFragment_MembersInjector.injectDatabaseInfoRepository(instance, (DatabaseInfoRepository) databaseInfoRepositoryProvider.get());
    BaseFragment_MembersInjector.injectSharedPreferences(instance, (SharedPreferences) sharedPreferencesProvider.get());
    BaseFragment_MembersInjector.injectAnalyticsUtil(instance, (AnalyticsUtil) analyticsUtilProvider.get());
    BaseFragment_MembersInjector.injectDatabaseHelperWrapper(instance, (DatabaseHelperWrapper) databaseHelperWrapperProvider.get());
    BaseFragment_MembersInjector.injectConfigCatWrapper(instance, (ConfigCatWrapper) configCatWrapperProvider.get());
    // DrugStatsFragment reads this field in onViewCreated and openDrug, so it must be set before
    // the view is created.
    injectFavoriteRecentManager(instance, (FavoriteRecentManager) favoriteRecentManagerProvider.get());
  }

  // Public and static so that another injector can set this single field. It writes the Kotlin
  // lateinit property directly, which Java can reach because the property is public.
  public static void injectFavoriteRecentManager(DrugStatsFragment instance,
      FavoriteRecentManager favoriteRecentManager) {
    instance.favoriteRecentManager = favoriteRecentManager;
  }
}
