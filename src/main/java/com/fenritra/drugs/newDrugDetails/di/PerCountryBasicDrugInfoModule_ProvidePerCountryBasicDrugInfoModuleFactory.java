package com.fenritra.drugs.newDrugDetails.di;

import factory.InjectFactory;

import provider.Provider2;

import checks.ProvisionChecks;

import android.content.Context;

import com.fenritra.drugs.app.ToolsManager;
import com.fenritra.drugs.app.analytics.ConfigCatWrapper;
import com.fenritra.drugs.data.model.impl.AdModel;
import com.fenritra.drugs.newDrugDetails.PerCountryRules;
import com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc.PerCountryBasicDrugInfo;
import com.fenritra.drugs.utils.CountryManager;

public final class PerCountryBasicDrugInfoModule_ProvidePerCountryBasicDrugInfoModuleFactory implements InjectFactory<PerCountryBasicDrugInfo> {
  private final Provider2<AdModel> adModelProvider;
  private final Provider2<Context> contextProvider;
  private final Provider2<ConfigCatWrapper> configCatWrapperProvider;
  private final Provider2<CountryManager> countryManagerProvider;
  private final PerCountryBasicDrugInfoModule module;
  private final Provider2<PerCountryRules> perCountryRulesProvider;
  private final Provider2<ToolsManager> toolsManagerProvider;

  public PerCountryBasicDrugInfoModule_ProvidePerCountryBasicDrugInfoModuleFactory(
      PerCountryBasicDrugInfoModule module, Provider2<Context> contextProvider,
      Provider2<CountryManager> countryManagerProvider,
      Provider2<PerCountryRules> perCountryRulesProvider,
      Provider2<ToolsManager> toolsManagerProvider, Provider2<AdModel> adModelProvider,
      Provider2<ConfigCatWrapper> configCatWrapperProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.countryManagerProvider = countryManagerProvider;
    this.perCountryRulesProvider = perCountryRulesProvider;
    this.toolsManagerProvider = toolsManagerProvider;
    this.adModelProvider = adModelProvider;
    this.configCatWrapperProvider = configCatWrapperProvider;
  }

  @Override
  public PerCountryBasicDrugInfo get() {
    return providePerCountryBasicDrugInfoModule(module, contextProvider.get(), countryManagerProvider.get(), perCountryRulesProvider.get(), toolsManagerProvider.get(), adModelProvider.get(), configCatWrapperProvider.get());
  }

  public static PerCountryBasicDrugInfoModule_ProvidePerCountryBasicDrugInfoModuleFactory create(
      PerCountryBasicDrugInfoModule module, Provider2<Context> contextProvider,
      Provider2<CountryManager> countryManagerProvider,
      Provider2<PerCountryRules> perCountryRulesProvider,
      Provider2<ToolsManager> toolsManagerProvider, Provider2<AdModel> adModelProvider,
      Provider2<ConfigCatWrapper> configCatWrapperProvider) {
    return new PerCountryBasicDrugInfoModule_ProvidePerCountryBasicDrugInfoModuleFactory(module, contextProvider, countryManagerProvider, perCountryRulesProvider, toolsManagerProvider, adModelProvider, configCatWrapperProvider);
  }

  public static PerCountryBasicDrugInfo providePerCountryBasicDrugInfoModule(
      PerCountryBasicDrugInfoModule instance, Context context, CountryManager countryManager,
      PerCountryRules perCountryRules, ToolsManager toolsManager, AdModel adModel,
      ConfigCatWrapper configCatWrapper) {
    PerCountryBasicDrugInfo info = instance.providePerCountryBasicDrugInfoModule(context, countryManager, perCountryRules, toolsManager, adModel, configCatWrapper);
    ProvisionChecks.checkNotNull(info);
    return info;
  }
}
