package com.fenritra.drugs.viewModels;

import G9.d_2;

import Ia.a_2;

import android.app.Application;

import com.fenritra.drugs.app.analytics.ConfigCatWrapper;
import com.fenritra.drugs.useCases.GetOfferingsUseCase;

public final class PaywallViewModel_Factory implements d_2<PaywallViewModel> {
  private final a_2<Application> applicationProvider;

  private final a_2<ConfigCatWrapper> configCatWrapperProvider;

  private final a_2<GetOfferingsUseCase> getOfferingsUseCaseProvider;

  public PaywallViewModel_Factory(a_2<Application> applicationProvider,
      a_2<ConfigCatWrapper> configCatWrapperProvider,
      a_2<GetOfferingsUseCase> getOfferingsUseCaseProvider) {
    this.applicationProvider = applicationProvider;
    this.configCatWrapperProvider = configCatWrapperProvider;
    this.getOfferingsUseCaseProvider = getOfferingsUseCaseProvider;
  }

  @Override
  public PaywallViewModel get() {
    return newInstance(applicationProvider.get(), configCatWrapperProvider.get(), getOfferingsUseCaseProvider.get());
  }

  public static PaywallViewModel_Factory create(a_2<Application> applicationProvider,
      a_2<ConfigCatWrapper> configCatWrapperProvider,
      a_2<GetOfferingsUseCase> getOfferingsUseCaseProvider) {
    return new PaywallViewModel_Factory(applicationProvider, configCatWrapperProvider, getOfferingsUseCaseProvider);
  }

  public static PaywallViewModel newInstance(Application application,
      ConfigCatWrapper configCatWrapper, GetOfferingsUseCase getOfferingsUseCase) {
    return new PaywallViewModel(application, configCatWrapper, getOfferingsUseCase);
  }
}
