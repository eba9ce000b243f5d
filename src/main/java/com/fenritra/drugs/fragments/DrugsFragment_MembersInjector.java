/*
 * Dagger members injector for DrugsFragment. It reuses BaseFragment_MembersInjector's static
 * setters for the five inherited fields and adds two of its own, the favorite and recent drug
 * managers. All seven providers are stored at construction, and each yields one value per
 * injectMembers call, cast from the raw Provider type to the field type.
 */
package com.fenritra.drugs.fragments;

import dagger.MembersInjector;
import javax.inject.Provider;

import android.content.SharedPreferences;

import com.fenritra.drugs.app.analytics.ConfigCatWrapper;
import com.fenritra.drugs.data.DatabaseHelperWrapper;
import com.fenritra.drugs.data.repository.DatabaseInfoRepository;
import com.fenritra.drugs.utils.AnalyticsUtil;
import com.fenritra.drugs.utils.FavoriteDrugsManager;
import com.fenritra.drugs.utils.RecentDrugsManager;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DrugsFragment_MembersInjector implements MembersInjector {
  private final Provider databaseInfoRepositoryProvider;

  private final Provider sharedPreferencesProvider;

  private final Provider analyticsUtilProvider;

  private final Provider databaseHelperWrapperProvider;

  private final Provider configCatWrapperProvider;

  // The last two providers feed only DrugsFragment fields; the first five follow the base
  // injector's parameter order.
  private final Provider favoriteDrugsManagerProvider;

  private final Provider recentDrugsManagerProvider;

  public DrugsFragment_MembersInjector(
      Provider databaseInfoRepositoryProvider,
      Provider sharedPreferencesProvider,
      Provider analyticsUtilProvider,
      Provider databaseHelperWrapperProvider,
      Provider configCatWrapperProvider,
      Provider favoriteDrugsManagerProvider,
      Provider recentDrugsManagerProvider) {
    // Only stores references; no provider is queried until injectMembers is called.
    this.databaseInfoRepositoryProvider = databaseInfoRepositoryProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.analyticsUtilProvider = analyticsUtilProvider;
    this.databaseHelperWrapperProvider = databaseHelperWrapperProvider;
    this.configCatWrapperProvider = configCatWrapperProvider;
    this.favoriteDrugsManagerProvider = favoriteDrugsManagerProvider;
    this.recentDrugsManagerProvider = recentDrugsManagerProvider;
  }

  // Static factory. Argument order must match the constructor: every parameter is a raw Provider,
  // so a swap compiles but fails with ClassCastException during injection.
  public static MembersInjector create(
      Provider databaseInfoRepositoryProvider,
      Provider sharedPreferencesProvider,
      Provider analyticsUtilProvider,
      Provider databaseHelperWrapperProvider,
      Provider configCatWrapperProvider,
      Provider favoriteDrugsManagerProvider,
      Provider recentDrugsManagerProvider) {
    return new DrugsFragment_MembersInjector(databaseInfoRepositoryProvider, sharedPreferencesProvider, analyticsUtilProvider, databaseHelperWrapperProvider, configCatWrapperProvider, favoriteDrugsManagerProvider, recentDrugsManagerProvider);
  }

  // Writes the five base fields, then favoriteDrugsManager, then recentDrugsManager; if a provider
  // throws, the fields after it keep their previous values.
  public void injectMembers(DrugsFragment instance) {
    BaseFragment_MembersInjector.injectDatabaseInfoRepository(instance, (DatabaseInfoRepository) databaseInfoRepositoryProvider.get());
    BaseFragment_MembersInjector.injectSharedPreferences(instance, (SharedPreferences) sharedPreferencesProvider.get());
    BaseFragment_MembersInjector.injectAnalyticsUtil(instance, (AnalyticsUtil) analyticsUtilProvider.get());
    BaseFragment_MembersInjector.injectDatabaseHelperWrapper(instance, (DatabaseHelperWrapper) databaseHelperWrapperProvider.get());
    BaseFragment_MembersInjector.injectConfigCatWrapper(instance, (ConfigCatWrapper) configCatWrapperProvider.get());
    injectFavoriteDrugsManager(instance, (FavoriteDrugsManager) favoriteDrugsManagerProvider.get());
    injectRecentDrugsManager(instance, (RecentDrugsManager) recentDrugsManagerProvider.get());
  }

  // Raw-interface bridge that casts to DrugsFragment and throws ClassCastException for any other
  // type.
  public void injectMembers(Object instance) {
    injectMembers((DrugsFragment) instance);
  }

  // Direct field write with no null check.
  public static void injectFavoriteDrugsManager(DrugsFragment instance,
      FavoriteDrugsManager favoriteDrugsManager) {
    instance.favoriteDrugsManager = favoriteDrugsManager;
  }

  public static void injectRecentDrugsManager(DrugsFragment instance,
      RecentDrugsManager recentDrugsManager) {
    instance.recentDrugsManager = recentDrugsManager;
  }
}
