/*
 * Dagger factory that builds a BottomSheetManager from two providers, one for AnalyticsUtil and
 * one for ConfigCatWrapper. create wraps the providers in a factory. Each get call pulls a value
 * from both providers and passes them to newInstance, which calls the constructor.
 */
package com.fenritra.drugs.data.model.impl;

import dagger.internal.Factory;
import javax.inject.Provider;


import com.fenritra.drugs.app.analytics.ConfigCatWrapper;
import com.fenritra.drugs.utils.AnalyticsUtil;

public final class BottomSheetManager_Factory implements Factory {
  private final Provider analyticsUtilProvider;

  private final Provider configCatWrapperProvider;

  public BottomSheetManager_Factory(Provider analyticsUtilProvider,
      Provider configCatWrapperProvider) {
    this.analyticsUtilProvider = analyticsUtilProvider;
    this.configCatWrapperProvider = configCatWrapperProvider;
  }

  @Override
  public BottomSheetManager get() {
    // The providers are raw, so each result is cast; a provider of the wrong type fails here with
    // a ClassCastException.
    return newInstance((AnalyticsUtil) analyticsUtilProvider.get(), (ConfigCatWrapper) configCatWrapperProvider.get());
  }

  public static BottomSheetManager_Factory create(Provider analyticsUtilProvider,
      Provider configCatWrapperProvider) {
    return new BottomSheetManager_Factory(analyticsUtilProvider, configCatWrapperProvider);
  }

  public static BottomSheetManager newInstance(AnalyticsUtil analyticsUtil,
      ConfigCatWrapper configCatWrapper) {
    return new BottomSheetManager(analyticsUtil, configCatWrapper);
  }
}
