package com.fenritra.drugs.newDrugDetails.di;

import factory.InjectFactory;

import provider.Provider2;

import checks.ProvisionChecks;

import com.fenritra.drugs.app.analytics.ConfigCatWrapper;
import com.fenritra.drugs.data.repository.DrugRepository;
import com.fenritra.drugs.newDrugDetails.useCases.GetBasicDrugInfoAndSmpcUseCase;

public final class NewDrugDetailsUseCaseModule_ProvideBasicDrugInfoAndSmpcRemoteUseCaseFactory implements InjectFactory<GetBasicDrugInfoAndSmpcUseCase> {
  private final Provider2<ConfigCatWrapper> configCatWrapperProvider;
  private final Provider2<DrugRepository> drugRepositoryProvider;
  private final NewDrugDetailsUseCaseModule module;

  public NewDrugDetailsUseCaseModule_ProvideBasicDrugInfoAndSmpcRemoteUseCaseFactory(
      NewDrugDetailsUseCaseModule module, Provider2<DrugRepository> drugRepositoryProvider,
      Provider2<ConfigCatWrapper> configCatWrapperProvider) {
    this.module = module;
    this.drugRepositoryProvider = drugRepositoryProvider;
    this.configCatWrapperProvider = configCatWrapperProvider;
  }

  @Override
  public GetBasicDrugInfoAndSmpcUseCase get() {
    return provideBasicDrugInfoAndSmpcRemoteUseCase(module, drugRepositoryProvider.get(), configCatWrapperProvider.get());
  }

  public static NewDrugDetailsUseCaseModule_ProvideBasicDrugInfoAndSmpcRemoteUseCaseFactory create(
      NewDrugDetailsUseCaseModule module, Provider2<DrugRepository> drugRepositoryProvider,
      Provider2<ConfigCatWrapper> configCatWrapperProvider) {
    return new NewDrugDetailsUseCaseModule_ProvideBasicDrugInfoAndSmpcRemoteUseCaseFactory(module, drugRepositoryProvider, configCatWrapperProvider);
  }

  public static GetBasicDrugInfoAndSmpcUseCase provideBasicDrugInfoAndSmpcRemoteUseCase(
      NewDrugDetailsUseCaseModule instance, DrugRepository drugRepository,
      ConfigCatWrapper configCatWrapper) {
    GetBasicDrugInfoAndSmpcUseCase useCase = instance.provideBasicDrugInfoAndSmpcRemoteUseCase(drugRepository, configCatWrapper);
    ProvisionChecks.checkNotNull(useCase);
    return useCase;
  }
}
