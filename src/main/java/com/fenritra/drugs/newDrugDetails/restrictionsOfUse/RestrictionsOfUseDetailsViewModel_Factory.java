/*
 * Supplies RestrictionsOfUseDetailsViewModel instances to Dagger from four providers: the
 * Application, an IO CoroutineDispatcher, the GetRestrictionsOfUseDetailsUseCase and a
 * PerCountryRestrictionsOfUseInfo. Each get() resolves all four providers and passes the results
 * to newInstance in the constructor's order. create() only stores the providers, so nothing is
 * resolved until get() runs.
 */
package com.fenritra.drugs.newDrugDetails.restrictionsOfUse;

import dagger.internal.Factory;
import javax.inject.Provider;
import kotlinx.coroutines.CoroutineDispatcher;


import android.app.Application;


public final class RestrictionsOfUseDetailsViewModel_Factory implements Factory {
  private final Provider applicationProvider;

  private final Provider ioDispatcherProvider;

  private final Provider getRestrictionsOfUseDetailsUseCaseProvider;

  private final Provider perCountryRestrictionsOfUseInfoProvider;

  public RestrictionsOfUseDetailsViewModel_Factory(Provider applicationProvider,
      Provider ioDispatcherProvider,
      Provider getRestrictionsOfUseDetailsUseCaseProvider,
      Provider perCountryRestrictionsOfUseInfoProvider) {
    this.applicationProvider = applicationProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.getRestrictionsOfUseDetailsUseCaseProvider = getRestrictionsOfUseDetailsUseCaseProvider;
    this.perCountryRestrictionsOfUseInfoProvider = perCountryRestrictionsOfUseInfoProvider;
  }

  @Override
  public RestrictionsOfUseDetailsViewModel get() {
    // The providers are raw, so each value is cast. The casts must follow the constructor's
    // parameter order. A provider bound to a different type throws ClassCastException here rather
    // than at create().
    return newInstance((Application) applicationProvider.get(), (CoroutineDispatcher) ioDispatcherProvider.get(), (GetRestrictionsOfUseDetailsUseCase) getRestrictionsOfUseDetailsUseCaseProvider.get(), (PerCountryRestrictionsOfUseInfo) perCountryRestrictionsOfUseInfoProvider.get());
  }

  public static RestrictionsOfUseDetailsViewModel_Factory create(
      Provider applicationProvider,
      Provider ioDispatcherProvider,
      Provider getRestrictionsOfUseDetailsUseCaseProvider,
      Provider perCountryRestrictionsOfUseInfoProvider) {
    return new RestrictionsOfUseDetailsViewModel_Factory(applicationProvider, ioDispatcherProvider, getRestrictionsOfUseDetailsUseCaseProvider, perCountryRestrictionsOfUseInfoProvider);
  }

  /**
   * Builds the view model directly from dependencies the caller already holds, bypassing the
   * providers.
   */
  public static RestrictionsOfUseDetailsViewModel newInstance(Application application,
      CoroutineDispatcher ioDispatcher,
      GetRestrictionsOfUseDetailsUseCase getRestrictionsOfUseDetailsUseCase,
      PerCountryRestrictionsOfUseInfo perCountryRestrictionsOfUseInfo) {
    return new RestrictionsOfUseDetailsViewModel(application, ioDispatcher, getRestrictionsOfUseDetailsUseCase, perCountryRestrictionsOfUseInfo);
  }
}
