/*
 * Supplies ParallelsViewModel instances to Dagger from five providers: the Application, an IO
 * CoroutineDispatcher, the GetRemoteParallelsUseCase, a PerCountryParallelsInfo and AnalyticsUtil.
 * Each get() resolves all five providers and passes the results to newInstance in the
 * constructor's order. create() only wraps the providers, so no dependency is resolved until get()
 * is called.
 */
package com.fenritra.drugs.newDrugDetails.parallels;

import dagger.internal.Factory;
import javax.inject.Provider;
import kotlinx.coroutines.CoroutineDispatcher;


import android.app.Application;

import com.fenritra.drugs.utils.AnalyticsUtil;


public final class ParallelsViewModel_Factory implements Factory {
  private final Provider applicationProvider;

  private final Provider ioDispatcherProvider;

  private final Provider getRemoteParallelsUseCaseProvider;

  private final Provider perCountryParallelsInfoProvider;

  private final Provider analyticsUtilProvider;

  public ParallelsViewModel_Factory(Provider applicationProvider,
      Provider ioDispatcherProvider,
      Provider getRemoteParallelsUseCaseProvider,
      Provider perCountryParallelsInfoProvider,
      Provider analyticsUtilProvider) {
    this.applicationProvider = applicationProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.getRemoteParallelsUseCaseProvider = getRemoteParallelsUseCaseProvider;
    this.perCountryParallelsInfoProvider = perCountryParallelsInfoProvider;
    this.analyticsUtilProvider = analyticsUtilProvider;
  }

  @Override
  public ParallelsViewModel get() {
    // The providers are raw, so each value is cast. The casts must follow the constructor's
    // parameter order. A provider bound to a different type throws ClassCastException here rather
    // than when the factory is created.
    return newInstance((Application) applicationProvider.get(), (CoroutineDispatcher) ioDispatcherProvider.get(), (GetRemoteParallelsUseCase) getRemoteParallelsUseCaseProvider.get(), (PerCountryParallelsInfo) perCountryParallelsInfoProvider.get(), (AnalyticsUtil) analyticsUtilProvider.get());
  }

  public static ParallelsViewModel_Factory create(Provider applicationProvider,
      Provider ioDispatcherProvider,
      Provider getRemoteParallelsUseCaseProvider,
      Provider perCountryParallelsInfoProvider,
      Provider analyticsUtilProvider) {
    return new ParallelsViewModel_Factory(applicationProvider, ioDispatcherProvider, getRemoteParallelsUseCaseProvider, perCountryParallelsInfoProvider, analyticsUtilProvider);
  }

  /**
   * Builds the view model directly from dependencies the caller already holds, without going
   * through any provider.
   */
  public static ParallelsViewModel newInstance(Application application,
      CoroutineDispatcher ioDispatcher, GetRemoteParallelsUseCase getRemoteParallelsUseCase,
      PerCountryParallelsInfo perCountryParallelsInfo, AnalyticsUtil analyticsUtil) {
    return new ParallelsViewModel(application, ioDispatcher, getRemoteParallelsUseCase, perCountryParallelsInfo, analyticsUtil);
  }
}
