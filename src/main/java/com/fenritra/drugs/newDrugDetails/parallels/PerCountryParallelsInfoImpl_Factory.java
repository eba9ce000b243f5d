/*
 * Creates PerCountryParallelsInfoImpl for Dagger from a Context provider and a CountryManager
 * provider. get() resolves both providers and passes them to newInstance, which calls the
 * constructor. create() just wraps the providers. newInstance serves callers that already hold
 * both values.
 */
package com.fenritra.drugs.newDrugDetails.parallels;

import dagger.internal.Factory;
import javax.inject.Provider;


import android.content.Context;

import com.fenritra.drugs.utils.CountryManager;

public final class PerCountryParallelsInfoImpl_Factory implements Factory {
  private final Provider contextProvider;

  private final Provider countryManagerProvider;

  public PerCountryParallelsInfoImpl_Factory(Provider contextProvider,
      Provider countryManagerProvider) {
    this.contextProvider = contextProvider;
    this.countryManagerProvider = countryManagerProvider;
  }

  @Override
  public PerCountryParallelsInfoImpl get() {
    // A provider bound to a type other than the cast type fails here with a ClassCastException.
    return newInstance((Context) contextProvider.get(), (CountryManager) countryManagerProvider.get());
  }

  public static PerCountryParallelsInfoImpl_Factory create(
      Provider contextProvider, Provider countryManagerProvider) {
    return new PerCountryParallelsInfoImpl_Factory(contextProvider, countryManagerProvider);
  }

  public static PerCountryParallelsInfoImpl newInstance(Context context,
      CountryManager countryManager) {
    return new PerCountryParallelsInfoImpl(context, countryManager);
  }
}
