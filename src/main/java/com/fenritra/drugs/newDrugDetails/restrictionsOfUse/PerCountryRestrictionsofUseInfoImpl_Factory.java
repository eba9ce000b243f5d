package com.fenritra.drugs.newDrugDetails.restrictionsOfUse;

import G9.d_2;

import Ia.a_2;

import android.content.Context;

import com.fenritra.drugs.utils.CountryManager;

public final class PerCountryRestrictionsofUseInfoImpl_Factory implements d_2 {
  private final a_2 contextProvider;

  private final a_2 countryManagerProvider;

  public PerCountryRestrictionsofUseInfoImpl_Factory(a_2 contextProvider,
      a_2 countryManagerProvider) {
    this.contextProvider = contextProvider;
    this.countryManagerProvider = countryManagerProvider;
  }

  @Override
  public PerCountryRestrictionsofUseInfoImpl get() {
    return newInstance((Context) contextProvider.get(), (CountryManager) countryManagerProvider.get());
  }

  public static PerCountryRestrictionsofUseInfoImpl_Factory create(
      a_2 contextProvider, a_2 countryManagerProvider) {
    return new PerCountryRestrictionsofUseInfoImpl_Factory(contextProvider, countryManagerProvider);
  }

  public static PerCountryRestrictionsofUseInfoImpl newInstance(Context context,
      CountryManager countryManager) {
    return new PerCountryRestrictionsofUseInfoImpl(context, countryManager);
  }
}
