package com.fenritra.drugs.newDrugDetails.restrictionsOfUse;

import G9.d_2;

import Ia.a_2;

import com.fenritra.drugs.app.analytics.ConfigCatWrapper;
import com.fenritra.drugs.data.repository.DrugRepository;

public final class GetRestrictionsOfUseDetailsUseCase_Factory implements d_2 {
  private final a_2 drugRepositoryProvider;

  private final a_2 configCatWrapperProvider;

  public GetRestrictionsOfUseDetailsUseCase_Factory(
      a_2 drugRepositoryProvider,
      a_2 configCatWrapperProvider) {
    this.drugRepositoryProvider = drugRepositoryProvider;
    this.configCatWrapperProvider = configCatWrapperProvider;
  }

  @Override
  public GetRestrictionsOfUseDetailsUseCase get() {
    return newInstance((DrugRepository) drugRepositoryProvider.get(),
        (ConfigCatWrapper) configCatWrapperProvider.get());
  }

  public static GetRestrictionsOfUseDetailsUseCase_Factory create(
      a_2 drugRepositoryProvider,
      a_2 configCatWrapperProvider) {
    return new GetRestrictionsOfUseDetailsUseCase_Factory(drugRepositoryProvider, configCatWrapperProvider);
  }

  public static GetRestrictionsOfUseDetailsUseCase newInstance(DrugRepository drugRepository,
      ConfigCatWrapper configCatWrapper) {
    return new GetRestrictionsOfUseDetailsUseCase(drugRepository, configCatWrapper);
  }
}
