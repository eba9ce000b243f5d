package com.fenritra.drugs.fragments;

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
  private final Ia.a_2 databaseInfoRepositoryProvider;

  private final Ia.a_2 sharedPreferencesProvider;

  private final Ia.a_2 analyticsUtilProvider;

  private final Ia.a_2 databaseHelperWrapperProvider;

  private final Ia.a_2 configCatWrapperProvider;

  private final Ia.a_2 purchasingRepositoryProvider;

  private final Ia.a_2 configCatProvider;

  public SettingsFragment_MembersInjector(
      Ia.a_2 databaseInfoRepositoryProvider,
      Ia.a_2 sharedPreferencesProvider,
      Ia.a_2 analyticsUtilProvider,
      Ia.a_2 databaseHelperWrapperProvider,
      Ia.a_2 configCatWrapperProvider,
      Ia.a_2 purchasingRepositoryProvider,
      Ia.a_2 configCatProvider) {
    this.databaseInfoRepositoryProvider = databaseInfoRepositoryProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.analyticsUtilProvider = analyticsUtilProvider;
    this.databaseHelperWrapperProvider = databaseHelperWrapperProvider;
    this.configCatWrapperProvider = configCatWrapperProvider;
    this.purchasingRepositoryProvider = purchasingRepositoryProvider;
    this.configCatProvider = configCatProvider;
  }

  public static MembersInjector<SettingsFragment> create(
      Ia.a_2 databaseInfoRepositoryProvider,
      Ia.a_2 sharedPreferencesProvider,
      Ia.a_2 analyticsUtilProvider,
      Ia.a_2 databaseHelperWrapperProvider,
      Ia.a_2 configCatWrapperProvider,
      Ia.a_2 purchasingRepositoryProvider,
      Ia.a_2 configCatProvider) {
    return new SettingsFragment_MembersInjector(databaseInfoRepositoryProvider, sharedPreferencesProvider, analyticsUtilProvider, databaseHelperWrapperProvider, configCatWrapperProvider, purchasingRepositoryProvider, configCatProvider);
  }

  @Override
  public void injectMembers(SettingsFragment instance) {
    BaseFragment_MembersInjector.injectDatabaseInfoRepository(instance, (DatabaseInfoRepository) databaseInfoRepositoryProvider.get());
    BaseFragment_MembersInjector.injectSharedPreferences(instance, (SharedPreferences) sharedPreferencesProvider.get());
    BaseFragment_MembersInjector.injectAnalyticsUtil(instance, (AnalyticsUtil) analyticsUtilProvider.get());
    BaseFragment_MembersInjector.injectDatabaseHelperWrapper(instance, (DatabaseHelperWrapper) databaseHelperWrapperProvider.get());
    BaseFragment_MembersInjector.injectConfigCatWrapper(instance, (ConfigCatWrapper) configCatWrapperProvider.get());
    injectPurchasingRepository(instance, (PurchasingRepository) purchasingRepositoryProvider.get());
    injectConfigCat(instance, (ConfigCatWrapper) configCatProvider.get());
  }

  public static void injectPurchasingRepository(SettingsFragment instance,
      PurchasingRepository purchasingRepository) {
    instance.purchasingRepository = purchasingRepository;
  }

  public static void injectConfigCat(SettingsFragment instance, ConfigCatWrapper configCat) {
    instance.configCat = configCat;
  }
}
