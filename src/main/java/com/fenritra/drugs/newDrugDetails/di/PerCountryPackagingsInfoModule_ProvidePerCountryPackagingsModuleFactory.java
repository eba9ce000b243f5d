package com.fenritra.drugs.newDrugDetails.di;

import factory.InjectFactory;

import provider.Provider2;

import checks.ProvisionChecks;

import android.content.Context;

import com.fenritra.drugs.newDrugDetails.packagings.PerCountryPackagingsInfo;
import com.fenritra.drugs.utils.CountryManager;

public final class PerCountryPackagingsInfoModule_ProvidePerCountryPackagingsModuleFactory implements InjectFactory<PerCountryPackagingsInfo> {
  private final Provider2<Context> contextProvider;
  private final Provider2<CountryManager> countryManagerProvider;
  private final PerCountryPackagingsInfoModule module;

  public PerCountryPackagingsInfoModule_ProvidePerCountryPackagingsModuleFactory(
      PerCountryPackagingsInfoModule module, Provider2<Context> contextProvider,
      Provider2<CountryManager> countryManagerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.countryManagerProvider = countryManagerProvider;
  }

  @Override
  public PerCountryPackagingsInfo get() {
    return providePerCountryPackagingsModule(module, contextProvider.get(), countryManagerProvider.get());
  }

  public static PerCountryPackagingsInfoModule_ProvidePerCountryPackagingsModuleFactory create(
      PerCountryPackagingsInfoModule module, Provider2<Context> contextProvider,
      Provider2<CountryManager> countryManagerProvider) {
    return new PerCountryPackagingsInfoModule_ProvidePerCountryPackagingsModuleFactory(module, contextProvider, countryManagerProvider);
  }

  public static PerCountryPackagingsInfo providePerCountryPackagingsModule(
      PerCountryPackagingsInfoModule instance, Context context,
      CountryManager countryManager) {
    PerCountryPackagingsInfo info = instance.providePerCountryPackagingsModule(context, countryManager);
    ProvisionChecks.checkNotNull(info);
    return info;
  }
}
