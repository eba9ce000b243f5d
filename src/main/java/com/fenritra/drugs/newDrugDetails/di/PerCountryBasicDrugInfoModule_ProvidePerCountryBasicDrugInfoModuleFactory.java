/*
 * Builds PerCountryBasicDrugInfo for injection by collecting six dependencies from their providers
 * and passing them to PerCountryBasicDrugInfoModule: a Context, CountryManager, PerCountryRules,
 * ToolsManager, AdModel and ConfigCatWrapper. get resolves every provider on each call, in the
 * order the module method takes them, and then the static provide method invokes the module and
 * rejects null. Only the module and the six providers are held, so each get call reaches the
 * module afresh, and any sharing depends on the module method or on scoping outside this class.
 */
package com.fenritra.drugs.newDrugDetails.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;



import android.content.Context;

import com.fenritra.drugs.app.ToolsManager;
import com.fenritra.drugs.app.analytics.ConfigCatWrapper;
import com.fenritra.drugs.data.model.impl.AdModel;
import com.fenritra.drugs.newDrugDetails.PerCountryRules;
import com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc.PerCountryBasicDrugInfo;
import com.fenritra.drugs.utils.CountryManager;

public final class PerCountryBasicDrugInfoModule_ProvidePerCountryBasicDrugInfoModuleFactory implements Factory<PerCountryBasicDrugInfo> {
  private final Provider<AdModel> adModelProvider;
  private final Provider<Context> contextProvider;
  private final Provider<ConfigCatWrapper> configCatWrapperProvider;
  private final Provider<CountryManager> countryManagerProvider;
  private final PerCountryBasicDrugInfoModule module;
  private final Provider<PerCountryRules> perCountryRulesProvider;
  private final Provider<ToolsManager> toolsManagerProvider;

  /**
   * Parameters run module, context, country, rules, tools, ad, config. The create method and the
   * static provide method use the same order, and get keeps it when forwarding, so reordering any
   * one of them silently miswires arguments of matching types.
   */
  public PerCountryBasicDrugInfoModule_ProvidePerCountryBasicDrugInfoModuleFactory(
      PerCountryBasicDrugInfoModule module, Provider<Context> contextProvider,
      Provider<CountryManager> countryManagerProvider,
      Provider<PerCountryRules> perCountryRulesProvider,
      Provider<ToolsManager> toolsManagerProvider, Provider<AdModel> adModelProvider,
      Provider<ConfigCatWrapper> configCatWrapperProvider) {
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
    // Provider calls are evaluated left to right before the module method is entered, so if, for
    // example, the ToolsManager provider throws, the AdModel and ConfigCatWrapper providers are
    // never consulted and no info object is built.
    return providePerCountryBasicDrugInfoModule(module, contextProvider.get(), countryManagerProvider.get(), perCountryRulesProvider.get(), toolsManagerProvider.get(), adModelProvider.get(), configCatWrapperProvider.get());
  }

  /**
   * Equivalent to the constructor, with the same seven arguments in the same order.
   */
  public static PerCountryBasicDrugInfoModule_ProvidePerCountryBasicDrugInfoModuleFactory create(
      PerCountryBasicDrugInfoModule module, Provider<Context> contextProvider,
      Provider<CountryManager> countryManagerProvider,
      Provider<PerCountryRules> perCountryRulesProvider,
      Provider<ToolsManager> toolsManagerProvider, Provider<AdModel> adModelProvider,
      Provider<ConfigCatWrapper> configCatWrapperProvider) {
    return new PerCountryBasicDrugInfoModule_ProvidePerCountryBasicDrugInfoModuleFactory(module, contextProvider, countryManagerProvider, perCountryRulesProvider, toolsManagerProvider, adModelProvider, configCatWrapperProvider);
  }

  /**
   * For callers that already hold all six resolved values; it wraps the module call with only a
   * null check.
   */
  public static PerCountryBasicDrugInfo providePerCountryBasicDrugInfoModule(
      PerCountryBasicDrugInfoModule instance, Context context, CountryManager countryManager,
      PerCountryRules perCountryRules, ToolsManager toolsManager, AdModel adModel,
      ConfigCatWrapper configCatWrapper) {
    PerCountryBasicDrugInfo info = instance.providePerCountryBasicDrugInfoModule(context, countryManager, perCountryRules, toolsManager, adModel, configCatWrapper);
    // Throws NullPointerException if the module returns null, so consumers of
    // PerCountryBasicDrugInfo never see null.
    Preconditions.checkNotNull(info);
    return info;
  }
}
