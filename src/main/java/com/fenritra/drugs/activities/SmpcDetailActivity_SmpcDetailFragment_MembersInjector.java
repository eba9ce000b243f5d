package com.fenritra.drugs.activities;

import android.content.SharedPreferences;

import com.fenritra.drugs.app.analytics.ConfigCatWrapper;
import com.fenritra.drugs.data.DatabaseHelperWrapper;
import com.fenritra.drugs.data.repository.DatabaseInfoRepository;
import com.fenritra.drugs.fragments.BaseFragment_MembersInjector;
import com.fenritra.drugs.utils.AnalyticsUtil;

import dagger.MembersInjector;

public final class SmpcDetailActivity_SmpcDetailFragment_MembersInjector implements MembersInjector<SmpcDetailActivity.SmpcDetailFragment> {
  private final Ia.a_2 databaseInfoRepositoryProvider;

  private final Ia.a_2 sharedPreferencesProvider;

  private final Ia.a_2 analyticsUtilProvider;

  private final Ia.a_2 databaseHelperWrapperProvider;

  private final Ia.a_2 configCatWrapperProvider;

  private final Ia.a_2 analyticsUtilProvider2;

  public SmpcDetailActivity_SmpcDetailFragment_MembersInjector(
      Ia.a_2 databaseInfoRepositoryProvider,
      Ia.a_2 sharedPreferencesProvider,
      Ia.a_2 analyticsUtilProvider,
      Ia.a_2 databaseHelperWrapperProvider,
      Ia.a_2 configCatWrapperProvider,
      Ia.a_2 analyticsUtilProvider2) {
    this.databaseInfoRepositoryProvider = databaseInfoRepositoryProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.analyticsUtilProvider = analyticsUtilProvider;
    this.databaseHelperWrapperProvider = databaseHelperWrapperProvider;
    this.configCatWrapperProvider = configCatWrapperProvider;
    this.analyticsUtilProvider2 = analyticsUtilProvider2;
  }

  public static MembersInjector<SmpcDetailActivity.SmpcDetailFragment> create(
      Ia.a_2 databaseInfoRepositoryProvider,
      Ia.a_2 sharedPreferencesProvider,
      Ia.a_2 analyticsUtilProvider,
      Ia.a_2 databaseHelperWrapperProvider,
      Ia.a_2 configCatWrapperProvider,
      Ia.a_2 analyticsUtilProvider2) {
    return new SmpcDetailActivity_SmpcDetailFragment_MembersInjector(databaseInfoRepositoryProvider, sharedPreferencesProvider, analyticsUtilProvider, databaseHelperWrapperProvider, configCatWrapperProvider, analyticsUtilProvider2);
  }

  @Override
  public void injectMembers(SmpcDetailActivity.SmpcDetailFragment instance) {
    BaseFragment_MembersInjector.injectDatabaseInfoRepository(instance, (DatabaseInfoRepository) databaseInfoRepositoryProvider.get())
    ;
    BaseFragment_MembersInjector.injectSharedPreferences(instance, (SharedPreferences) sharedPreferencesProvider.get())
    ;
    BaseFragment_MembersInjector.injectAnalyticsUtil(instance, (AnalyticsUtil) analyticsUtilProvider.get())
    ;
    BaseFragment_MembersInjector.injectDatabaseHelperWrapper(instance, (DatabaseHelperWrapper) databaseHelperWrapperProvider.get())
    ;
    BaseFragment_MembersInjector.injectConfigCatWrapper(instance, (ConfigCatWrapper) configCatWrapperProvider.get())
    ;
    injectAnalyticsUtil(instance, (AnalyticsUtil) analyticsUtilProvider2.get());
  }

  public static void injectAnalyticsUtil(SmpcDetailActivity.SmpcDetailFragment instance,
      AnalyticsUtil analyticsUtil) {
    instance.analyticsUtil = analyticsUtil;
  }
}
