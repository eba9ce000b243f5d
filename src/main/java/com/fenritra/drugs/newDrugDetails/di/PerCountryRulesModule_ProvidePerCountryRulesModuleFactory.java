/*
 * Builds PerCountryRules for Dagger by calling the module's providePerCountryRulesModule with a
 * CountryManager taken from its provider. The static create and providePerCountryRulesModule let
 * callers build the factory or run the provision without an instance.
 */
package com.fenritra.drugs.newDrugDetails.di;

import com.fenritra.drugs.utils.CountryManager;
import com.fenritra.drugs.newDrugDetails.PerCountryRules;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PerCountryRulesModule_ProvidePerCountryRulesModuleFactory implements Factory<PerCountryRules> {
  private final PerCountryRulesModule module;
  private final Provider<CountryManager> countryManagerProvider;

  public PerCountryRulesModule_ProvidePerCountryRulesModuleFactory(PerCountryRulesModule module, Provider<CountryManager> countryManagerProvider) {
    this.module = module;
    this.countryManagerProvider = countryManagerProvider;
  }

  @Override
  public PerCountryRules get() {
    // Each call fetches a CountryManager and runs the module method again; this factory keeps no
    // instance of its own.
    return providePerCountryRulesModule(module, countryManagerProvider.get());
  }

  public static PerCountryRulesModule_ProvidePerCountryRulesModuleFactory create(PerCountryRulesModule module, Provider<CountryManager> countryManagerProvider) {
    return new PerCountryRulesModule_ProvidePerCountryRulesModuleFactory(module, countryManagerProvider);
  }

  public static PerCountryRules providePerCountryRulesModule(PerCountryRulesModule instance, CountryManager countryManager) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so get
    // never hands out null.
    return Preconditions.checkNotNullFromProvides(instance.providePerCountryRulesModule(countryManager));
  }
}
