/*
 * Supplies PerCountryRestrictionsOfUseInfo to Dagger by resolving a Context and a CountryManager
 * from their providers and forwarding them to PerCountryRestrictionsOfUseModule. get resolves both
 * on each call and routes through the static provide method, which calls the module and refuses
 * null. The class holds only the module and the two providers, so it keeps no info instance
 * between calls.
 */
package com.fenritra.drugs.newDrugDetails.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;



import android.content.Context;

import com.fenritra.drugs.newDrugDetails.restrictionsOfUse.PerCountryRestrictionsOfUseInfo;
import com.fenritra.drugs.utils.CountryManager;

public final class PerCountryRestrictionsOfUseModule_ProvidePerCountryRestrictionsOfUseInfoModuleFactory implements Factory<PerCountryRestrictionsOfUseInfo> {
  private final Provider<Context> contextProvider;
  private final Provider<CountryManager> countryManagerProvider;
  private final PerCountryRestrictionsOfUseModule module;

  public PerCountryRestrictionsOfUseModule_ProvidePerCountryRestrictionsOfUseInfoModuleFactory(
      PerCountryRestrictionsOfUseModule module, Provider<Context> contextProvider,
      Provider<CountryManager> countryManagerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.countryManagerProvider = countryManagerProvider;
  }

  @Override
  public PerCountryRestrictionsOfUseInfo get() {
    // Lazy resolution means a failing Context or CountryManager provider is reported here, not
    // when the factory is constructed.
    return providePerCountryRestrictionsOfUseInfoModule(module, contextProvider.get(), countryManagerProvider.get());
  }

  /**
   * Same result as the constructor; pass module, context and country manager in this order.
   */
  public static PerCountryRestrictionsOfUseModule_ProvidePerCountryRestrictionsOfUseInfoModuleFactory create(
      PerCountryRestrictionsOfUseModule module, Provider<Context> contextProvider,
      Provider<CountryManager> countryManagerProvider) {
    return new PerCountryRestrictionsOfUseModule_ProvidePerCountryRestrictionsOfUseInfoModuleFactory(module, contextProvider, countryManagerProvider);
  }

  /**
   * Entry point for callers holding resolved values; it only adds the null check around the module
   * call.
   */
  public static PerCountryRestrictionsOfUseInfo providePerCountryRestrictionsOfUseInfoModule(
      PerCountryRestrictionsOfUseModule instance, Context context,
      CountryManager countryManager) {
    PerCountryRestrictionsOfUseInfo info = instance.providePerCountryRestrictionsOfUseInfoModule(context, countryManager);
    // A null from the module raises NullPointerException, so injection sites always receive an
    // instance.
    Preconditions.checkNotNull(info);
    return info;
  }
}
