package com.fenritra.drugs.newDrugDetails.di;

import factory.InjectFactory;

import provider.Provider2;

import checks.ProvisionChecks;

import android.content.Context;

import com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc.PerCountrySmpcInfo;
import com.fenritra.drugs.utils.CountryManager;

public final class PerCountrySmpcInfoModule_ProvidePerCountrySmpcModuleFactory implements InjectFactory<PerCountrySmpcInfo> {
  private final Provider2<Context> contextProvider;
  private final Provider2<CountryManager> countryManagerProvider;
  private final PerCountrySmpcInfoModule module;

  public PerCountrySmpcInfoModule_ProvidePerCountrySmpcModuleFactory(
      PerCountrySmpcInfoModule module, Provider2<Context> contextProvider,
      Provider2<CountryManager> countryManagerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.countryManagerProvider = countryManagerProvider;
  }

  @Override
  public PerCountrySmpcInfo get() {
    return providePerCountrySmpcModule(module, contextProvider.get(), countryManagerProvider.get());
  }

  public static PerCountrySmpcInfoModule_ProvidePerCountrySmpcModuleFactory create(
      PerCountrySmpcInfoModule module, Provider2<Context> contextProvider,
      Provider2<CountryManager> countryManagerProvider) {
    return new PerCountrySmpcInfoModule_ProvidePerCountrySmpcModuleFactory(module, contextProvider, countryManagerProvider);
  }

  public static PerCountrySmpcInfo providePerCountrySmpcModule(PerCountrySmpcInfoModule instance,
      Context context, CountryManager countryManager) {
    PerCountrySmpcInfo info = instance.providePerCountrySmpcModule(context, countryManager);
    ProvisionChecks.checkNotNull(info);
    return info;
  }
}
