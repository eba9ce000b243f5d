package com.fenritra.drugs.newDrugDetails.di;

import factory.InjectFactory;

import provider.Provider2;

import checks.ProvisionChecks;

import com.fenritra.drugs.app.analytics.ConfigCatWrapper;
import com.fenritra.drugs.data.repository.DrugRepository;
import com.fenritra.drugs.newDrugDetails.restrictionsOfUse.GetRestrictionsOfUseDetailsUseCase;

public final class NewDrugDetailsUseCaseModule_ProvideRestrictionsOfUseDetailsUseCaseFactory implements InjectFactory<GetRestrictionsOfUseDetailsUseCase> {
  private final Provider2<ConfigCatWrapper> configCatWrapperProvider;
  private final Provider2<DrugRepository> drugRepositoryProvider;
  private final NewDrugDetailsUseCaseModule module;

  public NewDrugDetailsUseCaseModule_ProvideRestrictionsOfUseDetailsUseCaseFactory(
      NewDrugDetailsUseCaseModule module, Provider2<DrugRepository> drugRepositoryProvider,
      Provider2<ConfigCatWrapper> configCatWrapperProvider) {
    this.module = module;
    this.drugRepositoryProvider = drugRepositoryProvider;
    this.configCatWrapperProvider = configCatWrapperProvider;
  }

  @Override
  public GetRestrictionsOfUseDetailsUseCase get() {
    return provideRestrictionsOfUseDetailsUseCase(module, drugRepositoryProvider.get(), configCatWrapperProvider.get());
  }

  public static NewDrugDetailsUseCaseModule_ProvideRestrictionsOfUseDetailsUseCaseFactory create(
      NewDrugDetailsUseCaseModule module, Provider2<DrugRepository> drugRepositoryProvider,
      Provider2<ConfigCatWrapper> configCatWrapperProvider) {
    return new NewDrugDetailsUseCaseModule_ProvideRestrictionsOfUseDetailsUseCaseFactory(module, drugRepositoryProvider, configCatWrapperProvider);
  }

  public static GetRestrictionsOfUseDetailsUseCase provideRestrictionsOfUseDetailsUseCase(
      NewDrugDetailsUseCaseModule instance, DrugRepository drugRepository,
      ConfigCatWrapper configCatWrapper) {
    GetRestrictionsOfUseDetailsUseCase useCase = instance.provideRestrictionsOfUseDetailsUseCase(drugRepository, configCatWrapper);
    ProvisionChecks.checkNotNull(useCase);
    return useCase;
  }
}
