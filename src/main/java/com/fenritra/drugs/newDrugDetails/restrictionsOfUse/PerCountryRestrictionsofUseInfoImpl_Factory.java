/*
 * Creates PerCountryRestrictionsofUseInfoImpl for Dagger from a Context provider and a
 * CountryManager provider. get() resolves both providers and passes them to newInstance, which
 * calls the constructor. create() only wraps the providers. newInstance serves callers that
 * already hold both values.
 */
package com.fenritra.drugs.newDrugDetails.restrictionsOfUse;

import dagger.internal.Factory;
import javax.inject.Provider;


import android.content.Context;

import com.fenritra.drugs.utils.CountryManager;

public final class PerCountryRestrictionsofUseInfoImpl_Factory implements Factory {
  private final Provider contextProvider;

  private final Provider countryManagerProvider;

  public PerCountryRestrictionsofUseInfoImpl_Factory(Provider contextProvider,
      Provider countryManagerProvider) {
    this.contextProvider = contextProvider;
    this.countryManagerProvider = countryManagerProvider;
  }

  @Override
  public PerCountryRestrictionsofUseInfoImpl get() {
    // A provider bound to another type fails on these casts with a ClassCastException.
    return newInstance((Context) contextProvider.get(), (CountryManager) countryManagerProvider.get());
  }

  public static PerCountryRestrictionsofUseInfoImpl_Factory create(
      Provider contextProvider, Provider countryManagerProvider) {
    return new PerCountryRestrictionsofUseInfoImpl_Factory(contextProvider, countryManagerProvider);
  }

  public static PerCountryRestrictionsofUseInfoImpl newInstance(Context context,
      CountryManager countryManager) {
    return new PerCountryRestrictionsofUseInfoImpl(context, countryManager);
  }
}
