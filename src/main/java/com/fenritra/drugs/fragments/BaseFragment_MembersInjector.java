package com.fenritra.drugs.fragments;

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
public final class BaseFragment_MembersInjector implements u9.a_2 {
  private final Ia.a_2 databaseInfoRepositoryProvider;

  private final Ia.a_2 sharedPreferencesProvider;

  private final Ia.a_2 analyticsUtilProvider;

  private final Ia.a_2 databaseHelperWrapperProvider;

  private final Ia.a_2 configCatWrapperProvider;

  public BaseFragment_MembersInjector(
      Ia.a_2 databaseInfoRepositoryProvider,
      Ia.a_2 sharedPreferencesProvider,
      Ia.a_2 analyticsUtilProvider,
      Ia.a_2 databaseHelperWrapperProvider,
      Ia.a_2 configCatWrapperProvider) {
    this.databaseInfoRepositoryProvider = databaseInfoRepositoryProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.analyticsUtilProvider = analyticsUtilProvider;
    this.databaseHelperWrapperProvider = databaseHelperWrapperProvider;
    this.configCatWrapperProvider = configCatWrapperProvider;
  }

  public static u9.a_2 create(
      Ia.a_2 databaseInfoRepositoryProvider,
      Ia.a_2 sharedPreferencesProvider,
      Ia.a_2 analyticsUtilProvider,
      Ia.a_2 databaseHelperWrapperProvider,
      Ia.a_2 configCatWrapperProvider) {
    return new BaseFragment_MembersInjector(databaseInfoRepositoryProvider, sharedPreferencesProvider, analyticsUtilProvider, databaseHelperWrapperProvider, configCatWrapperProvider);
  }

  public void injectMembers(BaseFragment instance) {
    injectDatabaseInfoRepository(instance, (DatabaseInfoRepository) databaseInfoRepositoryProvider.get());
    injectSharedPreferences(instance, (SharedPreferences) sharedPreferencesProvider.get());
    injectAnalyticsUtil(instance, (AnalyticsUtil) analyticsUtilProvider.get());
    injectDatabaseHelperWrapper(instance, (DatabaseHelperWrapper) databaseHelperWrapperProvider.get());
    injectConfigCatWrapper(instance, (ConfigCatWrapper) configCatWrapperProvider.get());
  }

  public void injectMembers(Object instance) {
    injectMembers((BaseFragment) instance);
  }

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
