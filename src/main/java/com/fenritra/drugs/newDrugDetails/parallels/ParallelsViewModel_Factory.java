package com.fenritra.drugs.newDrugDetails.parallels;

import G9.d_2;

import Ia.a_2;

import android.app.Application;

import com.fenritra.drugs.utils.AnalyticsUtil;

import ib.B;

public final class ParallelsViewModel_Factory implements d_2 {
  private final a_2 applicationProvider;

  private final a_2 ioDispatcherProvider;

  private final a_2 getRemoteParallelsUseCaseProvider;

  private final a_2 perCountryParallelsInfoProvider;

  private final a_2 analyticsUtilProvider;

  public ParallelsViewModel_Factory(a_2 applicationProvider,
      a_2 ioDispatcherProvider,
      a_2 getRemoteParallelsUseCaseProvider,
      a_2 perCountryParallelsInfoProvider,
      a_2 analyticsUtilProvider) {
    this.applicationProvider = applicationProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.getRemoteParallelsUseCaseProvider = getRemoteParallelsUseCaseProvider;
    this.perCountryParallelsInfoProvider = perCountryParallelsInfoProvider;
    this.analyticsUtilProvider = analyticsUtilProvider;
  }

  @Override
  public ParallelsViewModel get() {
    return newInstance((Application) applicationProvider.get(), (B) ioDispatcherProvider.get(), (GetRemoteParallelsUseCase) getRemoteParallelsUseCaseProvider.get(), (PerCountryParallelsInfo) perCountryParallelsInfoProvider.get(), (AnalyticsUtil) analyticsUtilProvider.get());
  }

  public static ParallelsViewModel_Factory create(a_2 applicationProvider,
      a_2 ioDispatcherProvider,
      a_2 getRemoteParallelsUseCaseProvider,
      a_2 perCountryParallelsInfoProvider,
      a_2 analyticsUtilProvider) {
    return new ParallelsViewModel_Factory(applicationProvider, ioDispatcherProvider, getRemoteParallelsUseCaseProvider, perCountryParallelsInfoProvider, analyticsUtilProvider);
  }

  public static ParallelsViewModel newInstance(Application application,
      B ioDispatcher, GetRemoteParallelsUseCase getRemoteParallelsUseCase,
      PerCountryParallelsInfo perCountryParallelsInfo, AnalyticsUtil analyticsUtil) {
    return new ParallelsViewModel(application, ioDispatcher, getRemoteParallelsUseCase, perCountryParallelsInfo, analyticsUtil);
  }
}
