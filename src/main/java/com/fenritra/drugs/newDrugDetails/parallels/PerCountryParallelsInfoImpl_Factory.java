package com.fenritra.drugs.newDrugDetails.parallels;

import G9.d_2;

import Ia.a_2;

import android.content.Context;

import com.fenritra.drugs.utils.CountryManager;

public final class PerCountryParallelsInfoImpl_Factory implements d_2 {
  private final a_2 contextProvider;

  private final a_2 countryManagerProvider;

  public PerCountryParallelsInfoImpl_Factory(a_2 contextProvider,
      a_2 countryManagerProvider) {
    this.contextProvider = contextProvider;
    this.countryManagerProvider = countryManagerProvider;
  }

  @Override
  public PerCountryParallelsInfoImpl get() {
    return newInstance((Context) contextProvider.get(), (CountryManager) countryManagerProvider.get());
  }

  public static PerCountryParallelsInfoImpl_Factory create(
      a_2 contextProvider, a_2 countryManagerProvider) {
    return new PerCountryParallelsInfoImpl_Factory(contextProvider, countryManagerProvider);
  }

  public static PerCountryParallelsInfoImpl newInstance(Context context,
      CountryManager countryManager) {
    return new PerCountryParallelsInfoImpl(context, countryManager);
  }
}
