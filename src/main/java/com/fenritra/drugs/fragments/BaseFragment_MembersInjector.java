/*
 * Dagger members injector that fills the five injectable fields of a BaseFragment from Providers
 * captured at construction. injectMembers asks each provider for one value, casts it to the field
 * type and writes it through a static setter. The setters are public and static, so subclass
 * injectors can reuse them for inherited fields. Because the providers are raw-typed, a provider
 * that yields the wrong type fails with ClassCastException only when injection runs.
 */
package com.fenritra.drugs.fragments;

import dagger.MembersInjector;
import javax.inject.Provider;

import android.content.SharedPreferences;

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
public final class BaseFragment_MembersInjector implements MembersInjector {
  // Each provider is asked for a value on every injectMembers call; whether that value is new or
  // shared depends on how the provider is scoped.
  private final Provider databaseInfoRepositoryProvider;

  private final Provider sharedPreferencesProvider;

  private final Provider analyticsUtilProvider;

  private final Provider databaseHelperWrapperProvider;

  private final Provider configCatWrapperProvider;

  // The constructor only stores the providers and queries none of them until injectMembers runs.
  public BaseFragment_MembersInjector(
      Provider databaseInfoRepositoryProvider,
      Provider sharedPreferencesProvider,
      Provider analyticsUtilProvider,
      Provider databaseHelperWrapperProvider,
      Provider configCatWrapperProvider) {
    this.databaseInfoRepositoryProvider = databaseInfoRepositoryProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.analyticsUtilProvider = analyticsUtilProvider;
    this.databaseHelperWrapperProvider = databaseHelperWrapperProvider;
    this.configCatWrapperProvider = configCatWrapperProvider;
  }

  // Static factory that forwards the five providers unchanged. All parameters share the raw
  // Provider type, so swapping two of them still compiles but fails during injection.
  public static MembersInjector create(
      Provider databaseInfoRepositoryProvider,
      Provider sharedPreferencesProvider,
      Provider analyticsUtilProvider,
      Provider databaseHelperWrapperProvider,
      Provider configCatWrapperProvider) {
    return new BaseFragment_MembersInjector(databaseInfoRepositoryProvider, sharedPreferencesProvider, analyticsUtilProvider, databaseHelperWrapperProvider, configCatWrapperProvider);
  }

  // Fields are set in a fixed order: repository, preferences, analytics, database helper, config
  // wrapper. If a provider throws, the fields after it stay unset.
  public void injectMembers(BaseFragment instance) {
    injectDatabaseInfoRepository(instance, (DatabaseInfoRepository) databaseInfoRepositoryProvider.get());
    injectSharedPreferences(instance, (SharedPreferences) sharedPreferencesProvider.get());
    injectAnalyticsUtil(instance, (AnalyticsUtil) analyticsUtilProvider.get());
    injectDatabaseHelperWrapper(instance, (DatabaseHelperWrapper) databaseHelperWrapperProvider.get());
    injectConfigCatWrapper(instance, (ConfigCatWrapper) configCatWrapperProvider.get());
  }

  // Bridge for the raw MembersInjector interface; any argument that is not a BaseFragment throws
  // ClassCastException.
  public void injectMembers(Object instance) {
    injectMembers((BaseFragment) instance);
  }

  // A plain field write with no null check, so passing null clears the field.
  public static void injectDatabaseInfoRepository(BaseFragment instance,
      DatabaseInfoRepository databaseInfoRepository) {
    instance.databaseInfoRepository = databaseInfoRepository;
  }

  public static void injectSharedPreferences(BaseFragment instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }

  public static void injectAnalyticsUtil(BaseFragment instance, AnalyticsUtil analyticsUtil) {
    instance.analyticsUtil = analyticsUtil;
  }

  public static void injectDatabaseHelperWrapper(BaseFragment instance,
      DatabaseHelperWrapper databaseHelperWrapper) {
    instance.databaseHelperWrapper = databaseHelperWrapper;
  }

  public static void injectConfigCatWrapper(BaseFragment instance,
      ConfigCatWrapper configCatWrapper) {
    instance.configCatWrapper = configCatWrapper;
  }
}
