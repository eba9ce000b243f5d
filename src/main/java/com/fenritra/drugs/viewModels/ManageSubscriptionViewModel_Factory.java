/*
 * Dagger factory that builds ManageSubscriptionViewModel from five dependencies: the Application,
 * a ConfigCatWrapper, an AnalyticsUtil, a SubscriptionHandlingModel and SharedPreferences. The
 * constructor and create only record the five Providers. get reads each one in parameter order,
 * casts it and passes the results to newInstance, which calls the view model constructor, so every
 * get produces a separate instance.
 */
package com.fenritra.drugs.viewModels;

import dagger.internal.Factory;
import javax.inject.Provider;


import android.app.Application;
import android.content.SharedPreferences;

import com.fenritra.drugs.app.analytics.ConfigCatWrapper;
import com.fenritra.drugs.data.model.SubscriptionHandlingModel;
import com.fenritra.drugs.utils.AnalyticsUtil;

public final class ManageSubscriptionViewModel_Factory implements Factory {
  private final Provider applicationProvider;

  private final Provider configCatWrapperProvider;

  private final Provider analyticsUtilProvider;

  private final Provider subscriptionHandlingModelProvider;

  /**
   * Preferences come last here, unlike CmeViewModel_Factory, where they come second; keep this
   * order in sync with newInstance.
   */
  private final Provider preferencesProvider;

  public ManageSubscriptionViewModel_Factory(Provider applicationProvider,
      Provider configCatWrapperProvider, Provider analyticsUtilProvider,
      Provider subscriptionHandlingModelProvider, Provider preferencesProvider) {
    this.applicationProvider = applicationProvider;
    this.configCatWrapperProvider = configCatWrapperProvider;
    this.analyticsUtilProvider = analyticsUtilProvider;
    this.subscriptionHandlingModelProvider = subscriptionHandlingModelProvider;
    this.preferencesProvider = preferencesProvider;
  }

  public static ManageSubscriptionViewModel_Factory create(Provider applicationProvider,
      Provider configCatWrapperProvider, Provider analyticsUtilProvider,
      Provider subscriptionHandlingModelProvider, Provider preferencesProvider) {
    return new ManageSubscriptionViewModel_Factory(applicationProvider, configCatWrapperProvider, analyticsUtilProvider, subscriptionHandlingModelProvider, preferencesProvider);
  }

  /**
   * For callers that already hold every dependency; the argument order must match the view model
   * constructor exactly.
   */
  public static ManageSubscriptionViewModel newInstance(Application application,
      ConfigCatWrapper configCatWrapper, AnalyticsUtil analyticsUtil,
      SubscriptionHandlingModel subscriptionHandlingModel, SharedPreferences preferences) {
    return new ManageSubscriptionViewModel(application, configCatWrapper, analyticsUtil, subscriptionHandlingModel, preferences);
  }

  @Override
  public ManageSubscriptionViewModel get() {
    // A provider bound to the wrong type makes its cast throw ClassCastException before any view
    // model is created.
    return newInstance((Application) applicationProvider.get(), (ConfigCatWrapper) configCatWrapperProvider.get(), (AnalyticsUtil) analyticsUtilProvider.get(), (SubscriptionHandlingModel) subscriptionHandlingModelProvider.get(), (SharedPreferences) preferencesProvider.get());
  }
}
