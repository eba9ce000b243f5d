package com.fenritra.drugs.fragments;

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
public final class CmeFragment_MembersInjector implements u9.a_2 {
  private final Ia.a_2 databaseInfoRepositoryProvider;

  private final Ia.a_2 sharedPreferencesProvider;

  private final Ia.a_2 analyticsUtilProvider;

  private final Ia.a_2 databaseHelperWrapperProvider;

  private final Ia.a_2 configCatWrapperProvider;

  private final Ia.a_2 topBarIconManagerProvider;

  public CmeFragment_MembersInjector(
      Ia.a_2 databaseInfoRepositoryProvider,
      Ia.a_2 sharedPreferencesProvider,
      Ia.a_2 analyticsUtilProvider,
      Ia.a_2 databaseHelperWrapperProvider,
      Ia.a_2 configCatWrapperProvider,
      Ia.a_2 topBarIconManagerProvider) {
    this.databaseInfoRepositoryProvider = databaseInfoRepositoryProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.analyticsUtilProvider = analyticsUtilProvider;
    this.databaseHelperWrapperProvider = databaseHelperWrapperProvider;
    this.configCatWrapperProvider = configCatWrapperProvider;
    this.topBarIconManagerProvider = topBarIconManagerProvider;
  }

  public static u9.a_2 create(
      Ia.a_2 databaseInfoRepositoryProvider,
      Ia.a_2 sharedPreferencesProvider,
      Ia.a_2 analyticsUtilProvider,
      Ia.a_2 databaseHelperWrapperProvider,
      Ia.a_2 configCatWrapperProvider,
      Ia.a_2 topBarIconManagerProvider) {
    return new CmeFragment_MembersInjector(databaseInfoRepositoryProvider, sharedPreferencesProvider, analyticsUtilProvider, databaseHelperWrapperProvider, configCatWrapperProvider, topBarIconManagerProvider);
  }

  public void injectMembers(CmeFragment instance) {
    BaseFragment_MembersInjector.injectDatabaseInfoRepository(instance, (DatabaseInfoRepository) databaseInfoRepositoryProvider.get());
    BaseFragment_MembersInjector.injectSharedPreferences(instance, (SharedPreferences) sharedPreferencesProvider.get());
    BaseFragment_MembersInjector.injectAnalyticsUtil(instance, (AnalyticsUtil) analyticsUtilProvider.get());
    BaseFragment_MembersInjector.injectDatabaseHelperWrapper(instance, (DatabaseHelperWrapper) databaseHelperWrapperProvider.get());
    BaseFragment_MembersInjector.injectConfigCatWrapper(instance, (ConfigCatWrapper) configCatWrapperProvider.get());
    injectTopBarIconManager(instance, (TopBarIconManager) topBarIconManagerProvider.get());
  }

  public void injectMembers(Object instance) {
    injectMembers((CmeFragment) instance);
  }

  public static void injectTopBarIconManager(CmeFragment instance,
      TopBarIconManager topBarIconManager) {
    instance.topBarIconManager = topBarIconManager;
  }
}
