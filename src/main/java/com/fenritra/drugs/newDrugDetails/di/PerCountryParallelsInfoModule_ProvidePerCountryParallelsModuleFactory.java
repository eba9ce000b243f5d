package com.fenritra.drugs.newDrugDetails.di;

import factory.InjectFactory;

import provider.Provider2;

import checks.ProvisionChecks;

import android.content.Context;

import com.fenritra.drugs.newDrugDetails.parallels.PerCountryParallelsInfo;
import com.fenritra.drugs.utils.CountryManager;

public final class PerCountryParallelsInfoModule_ProvidePerCountryParallelsModuleFactory implements InjectFactory<PerCountryParallelsInfo> {
  private final Provider2<Context> contextProvider;
  private final Provider2<CountryManager> countryManagerProvider;
  private final PerCountryParallelsInfoModule module;

  public PerCountryParallelsInfoModule_ProvidePerCountryParallelsModuleFactory(
      PerCountryParallelsInfoModule module, Provider2<Context> contextProvider,
      Provider2<CountryManager> countryManagerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.countryManagerProvider = countryManagerProvider;
  }

  @Override
  public PerCountryParallelsInfo get() {
    return providePerCountryParallelsModule(module, contextProvider.get(), countryManagerProvider.get());
  }

  public static PerCountryParallelsInfoModule_ProvidePerCountryParallelsModuleFactory create(
      PerCountryParallelsInfoModule module, Provider2<Context> contextProvider,
      Provider2<CountryManager> countryManagerProvider) {
    return new PerCountryParallelsInfoModule_ProvidePerCountryParallelsModuleFactory(module, contextProvider, countryManagerProvider);
  }

  public static PerCountryParallelsInfo providePerCountryParallelsModule(
      PerCountryParallelsInfoModule instance, Context context, CountryManager countryManager) {
    PerCountryParallelsInfo info = instance.providePerCountryParallelsModule(context, countryManager);
    ProvisionChecks.checkNotNull(info);
    return info;
  }
}
