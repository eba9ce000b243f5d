package com.fenritra.drugs.viewModels;

import factory.InjectFactory;

import provider.Provider2;

import android.app.Application;
import android.content.SharedPreferences;

import com.fenritra.drugs.app.analytics.ConfigCatWrapper;
import com.fenritra.drugs.data.model.SubscriptionHandlingModel;
import com.fenritra.drugs.utils.AnalyticsUtil;

public final class ManageSubscriptionViewModel_Factory implements InjectFactory {
  private final Provider2 applicationProvider;

  private final Provider2 configCatWrapperProvider;

  private final Provider2 analyticsUtilProvider;

  private final Provider2 subscriptionHandlingModelProvider;

  private final Provider2 preferencesProvider;

  public ManageSubscriptionViewModel_Factory(Provider2 applicationProvider,
      Provider2 configCatWrapperProvider, Provider2 analyticsUtilProvider,
      Provider2 subscriptionHandlingModelProvider, Provider2 preferencesProvider) {
    this.applicationProvider = applicationProvider;
    this.configCatWrapperProvider = configCatWrapperProvider;
    this.analyticsUtilProvider = analyticsUtilProvider;
    this.subscriptionHandlingModelProvider = subscriptionHandlingModelProvider;
    this.preferencesProvider = preferencesProvider;
  }

  public static ManageSubscriptionViewModel_Factory create(Provider2 applicationProvider,
      Provider2 configCatWrapperProvider, Provider2 analyticsUtilProvider,
      Provider2 subscriptionHandlingModelProvider, Provider2 preferencesProvider) {
    return new ManageSubscriptionViewModel_Factory(applicationProvider, configCatWrapperProvider, analyticsUtilProvider, subscriptionHandlingModelProvider, preferencesProvider);
  }

  public static ManageSubscriptionViewModel newInstance(Application application,
      ConfigCatWrapper configCatWrapper, AnalyticsUtil analyticsUtil,
      SubscriptionHandlingModel subscriptionHandlingModel, SharedPreferences preferences) {
    return new ManageSubscriptionViewModel(application, configCatWrapper, analyticsUtil, subscriptionHandlingModel, preferences);
  }

  @Override
  public ManageSubscriptionViewModel get() {
    return newInstance((Application) applicationProvider.get(), (ConfigCatWrapper) configCatWrapperProvider.get(), (AnalyticsUtil) analyticsUtilProvider.get(), (SubscriptionHandlingModel) subscriptionHandlingModelProvider.get(), (SharedPreferences) preferencesProvider.get());
  }
}
