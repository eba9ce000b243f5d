/*
 * Builds GetRemoteParallelsUseCase instances for Dagger. The factory keeps a DrugRepository
 * provider and a ConfigCatWrapper provider. Each get() call takes one value from each provider and
 * passes both to newInstance, which calls the constructor. create() only stores the providers, so
 * nothing is resolved until get() runs.
 */
package com.fenritra.drugs.newDrugDetails.parallels;

import dagger.internal.Factory;
import javax.inject.Provider;


import com.fenritra.drugs.app.analytics.ConfigCatWrapper;
import com.fenritra.drugs.data.repository.DrugRepository;

public final class GetRemoteParallelsUseCase_Factory implements Factory {
  private final Provider drugRepositoryProvider;

  private final Provider configCatWrapperProvider;

  public GetRemoteParallelsUseCase_Factory(Provider drugRepositoryProvider,
      Provider configCatWrapperProvider) {
    this.drugRepositoryProvider = drugRepositoryProvider;
    this.configCatWrapperProvider = configCatWrapperProvider;
  }

  @Override
  public GetRemoteParallelsUseCase get() {
    // The providers are raw, so each result is cast. A provider bound to another type fails here
    // with a ClassCastException, not at create().
    return newInstance((DrugRepository) drugRepositoryProvider.get(),
        (ConfigCatWrapper) configCatWrapperProvider.get());
  }

  public static GetRemoteParallelsUseCase_Factory create(
      Provider drugRepositoryProvider,
      Provider configCatWrapperProvider) {
    return new GetRemoteParallelsUseCase_Factory(drugRepositoryProvider, configCatWrapperProvider);
  }

  public static GetRemoteParallelsUseCase newInstance(DrugRepository drugRepository,
      ConfigCatWrapper configCatWrapper) {
    return new GetRemoteParallelsUseCase(drugRepository, configCatWrapper);
  }
}
