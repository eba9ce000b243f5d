package com.fenritra.drugs.newDrugDetails.di;

import factory.InjectFactory;

import provider.Provider2;

import checks.ProvisionChecks;

import com.fenritra.drugs.app.analytics.ConfigCatWrapper;
import com.fenritra.drugs.data.repository.DrugRepository;
import com.fenritra.drugs.newDrugDetails.parallels.GetRemoteParallelsUseCase;

public final class NewDrugDetailsUseCaseModule_ProvideParallelsRemoteUseCaseFactory implements InjectFactory<GetRemoteParallelsUseCase> {
  private final Provider2<ConfigCatWrapper> configCatWrapperProvider;
  private final Provider2<DrugRepository> drugRepositoryProvider;
  private final NewDrugDetailsUseCaseModule module;

  public NewDrugDetailsUseCaseModule_ProvideParallelsRemoteUseCaseFactory(
      NewDrugDetailsUseCaseModule module, Provider2<DrugRepository> drugRepositoryProvider,
      Provider2<ConfigCatWrapper> configCatWrapperProvider) {
    this.module = module;
    this.drugRepositoryProvider = drugRepositoryProvider;
    this.configCatWrapperProvider = configCatWrapperProvider;
  }

  @Override
  public GetRemoteParallelsUseCase get() {
    return provideParallelsRemoteUseCase(module, drugRepositoryProvider.get(), configCatWrapperProvider.get());
  }

  public static NewDrugDetailsUseCaseModule_ProvideParallelsRemoteUseCaseFactory create(
      NewDrugDetailsUseCaseModule module, Provider2<DrugRepository> drugRepositoryProvider,
      Provider2<ConfigCatWrapper> configCatWrapperProvider) {
    return new NewDrugDetailsUseCaseModule_ProvideParallelsRemoteUseCaseFactory(module, drugRepositoryProvider, configCatWrapperProvider);
  }

  public static GetRemoteParallelsUseCase provideParallelsRemoteUseCase(
      NewDrugDetailsUseCaseModule instance, DrugRepository drugRepository,
      ConfigCatWrapper configCatWrapper) {
    GetRemoteParallelsUseCase useCase = instance.provideParallelsRemoteUseCase(drugRepository, configCatWrapper);
    ProvisionChecks.checkNotNull(useCase);
    return useCase;
  }
}
