package com.fenritra.drugs.newDrugDetails.di;

import factory.InjectFactory;

import provider.Provider2;

import checks.ProvisionChecks;

import com.fenritra.drugs.app.analytics.ConfigCatWrapper;
import com.fenritra.drugs.data.repository.DrugRepository;
import com.fenritra.drugs.newDrugDetails.packagings.GetRemotePackagingsUseCase;

public final class NewDrugDetailsUseCaseModule_ProvidePackagingsRemoteUseCaseFactory implements InjectFactory<GetRemotePackagingsUseCase> {
  private final Provider2<ConfigCatWrapper> configCatWrapperProvider;
  private final Provider2<DrugRepository> drugRepositoryProvider;
  private final NewDrugDetailsUseCaseModule module;

  public NewDrugDetailsUseCaseModule_ProvidePackagingsRemoteUseCaseFactory(
      NewDrugDetailsUseCaseModule module, Provider2<DrugRepository> drugRepositoryProvider,
      Provider2<ConfigCatWrapper> configCatWrapperProvider) {
    this.module = module;
    this.drugRepositoryProvider = drugRepositoryProvider;
    this.configCatWrapperProvider = configCatWrapperProvider;
  }

  @Override
  public GetRemotePackagingsUseCase get() {
    return providePackagingsRemoteUseCase(module, drugRepositoryProvider.get(), configCatWrapperProvider.get());
  }

  public static NewDrugDetailsUseCaseModule_ProvidePackagingsRemoteUseCaseFactory create(
      NewDrugDetailsUseCaseModule module, Provider2<DrugRepository> drugRepositoryProvider,
      Provider2<ConfigCatWrapper> configCatWrapperProvider) {
    return new NewDrugDetailsUseCaseModule_ProvidePackagingsRemoteUseCaseFactory(module, drugRepositoryProvider, configCatWrapperProvider);
  }

  public static GetRemotePackagingsUseCase providePackagingsRemoteUseCase(
      NewDrugDetailsUseCaseModule instance, DrugRepository drugRepository,
      ConfigCatWrapper configCatWrapper) {
    GetRemotePackagingsUseCase useCase = instance.providePackagingsRemoteUseCase(drugRepository, configCatWrapper);
    ProvisionChecks.checkNotNull(useCase);
    return useCase;
  }
}
