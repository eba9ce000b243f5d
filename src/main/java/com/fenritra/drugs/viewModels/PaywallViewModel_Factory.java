/*
 * Builds PaywallViewModel objects through Dagger's Factory interface from three providers: the
 * Application, a ConfigCatWrapper and a GetOfferingsUseCase. Creating the factory, through either
 * create or the public constructor, only stores the providers; the dependencies are fetched when
 * get() runs.
 */
package com.fenritra.drugs.viewModels;

import dagger.internal.Factory;
import javax.inject.Provider;


import android.app.Application;

import com.fenritra.drugs.app.analytics.ConfigCatWrapper;
import com.fenritra.drugs.useCases.GetOfferingsUseCase;

public final class PaywallViewModel_Factory implements Factory<PaywallViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<ConfigCatWrapper> configCatWrapperProvider;

  private final Provider<GetOfferingsUseCase> getOfferingsUseCaseProvider;

  public PaywallViewModel_Factory(Provider<Application> applicationProvider,
      Provider<ConfigCatWrapper> configCatWrapperProvider,
      Provider<GetOfferingsUseCase> getOfferingsUseCaseProvider) {
    this.applicationProvider = applicationProvider;
    this.configCatWrapperProvider = configCatWrapperProvider;
    this.getOfferingsUseCaseProvider = getOfferingsUseCaseProvider;
  }

  @Override
  public PaywallViewModel get() {
    // Pulls one value from each provider on every call and constructs a fresh view model. The
    // arguments go in the constructor's order: application, config wrapper, offerings use case.
    return newInstance(applicationProvider.get(), configCatWrapperProvider.get(), getOfferingsUseCaseProvider.get());
  }

  public static PaywallViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<ConfigCatWrapper> configCatWrapperProvider,
      Provider<GetOfferingsUseCase> getOfferingsUseCaseProvider) {
    return new PaywallViewModel_Factory(applicationProvider, configCatWrapperProvider, getOfferingsUseCaseProvider);
  }

  /**
   * Static path that skips the providers, for callers that already hold the three dependencies.
   */
  public static PaywallViewModel newInstance(Application application,
      ConfigCatWrapper configCatWrapper, GetOfferingsUseCase getOfferingsUseCase) {
    return new PaywallViewModel(application, configCatWrapper, getOfferingsUseCase);
  }
}
