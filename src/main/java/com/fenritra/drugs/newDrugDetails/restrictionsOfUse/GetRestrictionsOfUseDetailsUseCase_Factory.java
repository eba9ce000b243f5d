/*
 * Builds GetRestrictionsOfUseDetailsUseCase instances for Dagger. The factory keeps a
 * DrugRepository provider and a ConfigCatWrapper provider. Each get() takes one value from each
 * and hands them to newInstance, which calls the constructor. create() only stores the providers.
 * newInstance lets callers that already have both dependencies skip the providers.
 */
package com.fenritra.drugs.newDrugDetails.restrictionsOfUse;

import dagger.internal.Factory;
import javax.inject.Provider;


import com.fenritra.drugs.app.analytics.ConfigCatWrapper;
import com.fenritra.drugs.data.repository.DrugRepository;

public final class GetRestrictionsOfUseDetailsUseCase_Factory implements Factory {
  private final Provider drugRepositoryProvider;

  private final Provider configCatWrapperProvider;

  public GetRestrictionsOfUseDetailsUseCase_Factory(
      Provider drugRepositoryProvider,
      Provider configCatWrapperProvider) {
    this.drugRepositoryProvider = drugRepositoryProvider;
    this.configCatWrapperProvider = configCatWrapperProvider;
  }

  @Override
  public GetRestrictionsOfUseDetailsUseCase get() {
    // The providers are raw, so each value is cast. A mismatched binding surfaces here as a
    // ClassCastException.
    return newInstance((DrugRepository) drugRepositoryProvider.get(),
        (ConfigCatWrapper) configCatWrapperProvider.get());
  }

  public static GetRestrictionsOfUseDetailsUseCase_Factory create(
      Provider drugRepositoryProvider,
      Provider configCatWrapperProvider) {
    return new GetRestrictionsOfUseDetailsUseCase_Factory(drugRepositoryProvider, configCatWrapperProvider);
  }

  public static GetRestrictionsOfUseDetailsUseCase newInstance(DrugRepository drugRepository,
      ConfigCatWrapper configCatWrapper) {
    return new GetRestrictionsOfUseDetailsUseCase(drugRepository, configCatWrapper);
  }
}
