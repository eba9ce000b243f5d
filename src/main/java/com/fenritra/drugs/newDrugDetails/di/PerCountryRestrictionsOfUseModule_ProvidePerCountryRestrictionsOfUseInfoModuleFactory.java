package com.fenritra.drugs.newDrugDetails.di;

import factory.InjectFactory;

import provider.Provider2;

import checks.ProvisionChecks;

import android.content.Context;

import com.fenritra.drugs.newDrugDetails.restrictionsOfUse.PerCountryRestrictionsOfUseInfo;
import com.fenritra.drugs.utils.CountryManager;

public final class PerCountryRestrictionsOfUseModule_ProvidePerCountryRestrictionsOfUseInfoModuleFactory implements InjectFactory<PerCountryRestrictionsOfUseInfo> {
  private final Provider2<Context> contextProvider;
  private final Provider2<CountryManager> countryManagerProvider;
  private final PerCountryRestrictionsOfUseModule module;

  public PerCountryRestrictionsOfUseModule_ProvidePerCountryRestrictionsOfUseInfoModuleFactory(
      PerCountryRestrictionsOfUseModule module, Provider2<Context> contextProvider,
      Provider2<CountryManager> countryManagerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.countryManagerProvider = countryManagerProvider;
  }

  @Override
  public PerCountryRestrictionsOfUseInfo get() {
    return providePerCountryRestrictionsOfUseInfoModule(module, contextProvider.get(), countryManagerProvider.get());
  }

  public static PerCountryRestrictionsOfUseModule_ProvidePerCountryRestrictionsOfUseInfoModuleFactory create(
      PerCountryRestrictionsOfUseModule module, Provider2<Context> contextProvider,
      Provider2<CountryManager> countryManagerProvider) {
    return new PerCountryRestrictionsOfUseModule_ProvidePerCountryRestrictionsOfUseInfoModuleFactory(module, contextProvider, countryManagerProvider);
  }

  public static PerCountryRestrictionsOfUseInfo providePerCountryRestrictionsOfUseInfoModule(
      PerCountryRestrictionsOfUseModule instance, Context context,
      CountryManager countryManager) {
    PerCountryRestrictionsOfUseInfo info = instance.providePerCountryRestrictionsOfUseInfoModule(context, countryManager);
    ProvisionChecks.checkNotNull(info);
    return info;
  }
}
