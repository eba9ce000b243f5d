package com.fenritra.drugs.newDrugDetails.restrictionsOfUse;

import G9.d_2;

import Ia.a_2;

import android.app.Application;

import ib.B;

public final class RestrictionsOfUseDetailsViewModel_Factory implements d_2 {
  private final a_2 applicationProvider;

  private final a_2 ioDispatcherProvider;

  private final a_2 getRestrictionsOfUseDetailsUseCaseProvider;

  private final a_2 perCountryRestrictionsOfUseInfoProvider;

  public RestrictionsOfUseDetailsViewModel_Factory(a_2 applicationProvider,
      a_2 ioDispatcherProvider,
      a_2 getRestrictionsOfUseDetailsUseCaseProvider,
      a_2 perCountryRestrictionsOfUseInfoProvider) {
    this.applicationProvider = applicationProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.getRestrictionsOfUseDetailsUseCaseProvider = getRestrictionsOfUseDetailsUseCaseProvider;
    this.perCountryRestrictionsOfUseInfoProvider = perCountryRestrictionsOfUseInfoProvider;
  }

  @Override
  public RestrictionsOfUseDetailsViewModel get() {
    return newInstance((Application) applicationProvider.get(), (B) ioDispatcherProvider.get(), (GetRestrictionsOfUseDetailsUseCase) getRestrictionsOfUseDetailsUseCaseProvider.get(), (PerCountryRestrictionsOfUseInfo) perCountryRestrictionsOfUseInfoProvider.get());
  }

  public static RestrictionsOfUseDetailsViewModel_Factory create(
      a_2 applicationProvider,
      a_2 ioDispatcherProvider,
      a_2 getRestrictionsOfUseDetailsUseCaseProvider,
      a_2 perCountryRestrictionsOfUseInfoProvider) {
    return new RestrictionsOfUseDetailsViewModel_Factory(applicationProvider, ioDispatcherProvider, getRestrictionsOfUseDetailsUseCaseProvider, perCountryRestrictionsOfUseInfoProvider);
  }

  public static RestrictionsOfUseDetailsViewModel newInstance(Application application,
      B ioDispatcher,
      GetRestrictionsOfUseDetailsUseCase getRestrictionsOfUseDetailsUseCase,
      PerCountryRestrictionsOfUseInfo perCountryRestrictionsOfUseInfo) {
    return new RestrictionsOfUseDetailsViewModel(application, ioDispatcher, getRestrictionsOfUseDetailsUseCase, perCountryRestrictionsOfUseInfo);
  }
}
