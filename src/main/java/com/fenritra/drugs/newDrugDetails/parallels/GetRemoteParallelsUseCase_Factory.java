package com.fenritra.drugs.newDrugDetails.parallels;

import G9.d_2;

import Ia.a_2;

import com.fenritra.drugs.app.analytics.ConfigCatWrapper;
import com.fenritra.drugs.data.repository.DrugRepository;

public final class GetRemoteParallelsUseCase_Factory implements d_2 {
  private final a_2 drugRepositoryProvider;

  private final a_2 configCatWrapperProvider;

  public GetRemoteParallelsUseCase_Factory(a_2 drugRepositoryProvider,
      a_2 configCatWrapperProvider) {
    this.drugRepositoryProvider = drugRepositoryProvider;
    this.configCatWrapperProvider = configCatWrapperProvider;
  }

  @Override
  public GetRemoteParallelsUseCase get() {
    return newInstance((DrugRepository) drugRepositoryProvider.get(),
        (ConfigCatWrapper) configCatWrapperProvider.get());
  }

  public static GetRemoteParallelsUseCase_Factory create(
      a_2 drugRepositoryProvider,
      a_2 configCatWrapperProvider) {
    return new GetRemoteParallelsUseCase_Factory(drugRepositoryProvider, configCatWrapperProvider);
  }

  public static GetRemoteParallelsUseCase newInstance(DrugRepository drugRepository,
      ConfigCatWrapper configCatWrapper) {
    return new GetRemoteParallelsUseCase(drugRepository, configCatWrapper);
  }
}
