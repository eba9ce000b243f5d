/*
 * Dagger members injector for CmeFragment. It fills the five fields inherited from BaseFragment by
 * calling BaseFragment_MembersInjector's static setters, then sets the fragment's own
 * TopBarIconManager. The providers are stored at construction, and each one is asked for a value
 * on every injectMembers call, with raw casts to the field types.
 */
package com.fenritra.drugs.fragments;

import dagger.MembersInjector;
import javax.inject.Provider;

import android.content.SharedPreferences;

import com.fenritra.drugs.app.TopBarIconManager;
import com.fenritra.drugs.app.analytics.ConfigCatWrapper;
import com.fenritra.drugs.data.DatabaseHelperWrapper;
import com.fenritra.drugs.data.repository.DatabaseInfoRepository;
import com.fenritra.drugs.utils.AnalyticsUtil;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CmeFragment_MembersInjector implements MembersInjector {
  private final Provider databaseInfoRepositoryProvider;

  private final Provider sharedPreferencesProvider;

  private final Provider analyticsUtilProvider;

  private final Provider databaseHelperWrapperProvider;

  private final Provider configCatWrapperProvider;

  // The only provider not shared with the BaseFragment injector; it comes last in both the
  // constructor and the factory.
  private final Provider topBarIconManagerProvider;

  public CmeFragment_MembersInjector(
      Provider databaseInfoRepositoryProvider,
      Provider sharedPreferencesProvider,
      Provider analyticsUtilProvider,
      Provider databaseHelperWrapperProvider,
      Provider configCatWrapperProvider,
      Provider topBarIconManagerProvider) {
    this.databaseInfoRepositoryProvider = databaseInfoRepositoryProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.analyticsUtilProvider = analyticsUtilProvider;
    this.databaseHelperWrapperProvider = databaseHelperWrapperProvider;
    this.configCatWrapperProvider = configCatWrapperProvider;
    this.topBarIconManagerProvider = topBarIconManagerProvider;
  }

  // Static factory that forwards the six providers in constructor order. A swapped argument still
  // compiles because every parameter is a raw Provider.
  public static MembersInjector create(
      Provider databaseInfoRepositoryProvider,
      Provider sharedPreferencesProvider,
      Provider analyticsUtilProvider,
      Provider databaseHelperWrapperProvider,
      Provider configCatWrapperProvider,
      Provider topBarIconManagerProvider) {
    return new CmeFragment_MembersInjector(databaseInfoRepositoryProvider, sharedPreferencesProvider, analyticsUtilProvider, databaseHelperWrapperProvider, configCatWrapperProvider, topBarIconManagerProvider);
  }

  // The base fields are written first and topBarIconManager last; a provider that throws leaves
  // every later field unset.
  public void injectMembers(CmeFragment instance) {
    BaseFragment_MembersInjector.injectDatabaseInfoRepository(instance, (DatabaseInfoRepository) databaseInfoRepositoryProvider.get());
    BaseFragment_MembersInjector.injectSharedPreferences(instance, (SharedPreferences) sharedPreferencesProvider.get());
    BaseFragment_MembersInjector.injectAnalyticsUtil(instance, (AnalyticsUtil) analyticsUtilProvider.get());
    BaseFragment_MembersInjector.injectDatabaseHelperWrapper(instance, (DatabaseHelperWrapper) databaseHelperWrapperProvider.get());
    BaseFragment_MembersInjector.injectConfigCatWrapper(instance, (ConfigCatWrapper) configCatWrapperProvider.get());
    injectTopBarIconManager(instance, (TopBarIconManager) topBarIconManagerProvider.get());
  }

  // Raw-interface bridge; an argument that is not a CmeFragment fails the cast with
  // ClassCastException.
  public void injectMembers(Object instance) {
    injectMembers((CmeFragment) instance);
  }

  // Public and static so the write works without an injector instance; it assigns the value
  // directly with no null check.
  public static void injectTopBarIconManager(CmeFragment instance,
      TopBarIconManager topBarIconManager) {
    instance.topBarIconManager = topBarIconManager;
  }
}
