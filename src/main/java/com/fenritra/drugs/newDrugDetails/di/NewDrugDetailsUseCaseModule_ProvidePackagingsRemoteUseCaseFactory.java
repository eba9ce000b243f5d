/*
 * Supplies GetRemotePackagingsUseCase to Dagger by taking a DrugRepository and a ConfigCatWrapper
 * from their providers and passing them to NewDrugDetailsUseCaseModule. get resolves both
 * providers anew on each call, then the static provide method invokes the module and checks the
 * result for null. This class holds only the module and providers, so it keeps no built use case
 * between calls.
 */
package com.fenritra.drugs.newDrugDetails.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;



import com.fenritra.drugs.app.analytics.ConfigCatWrapper;
import com.fenritra.drugs.data.repository.DrugRepository;
import com.fenritra.drugs.newDrugDetails.packagings.GetRemotePackagingsUseCase;

public final class NewDrugDetailsUseCaseModule_ProvidePackagingsRemoteUseCaseFactory implements Factory<GetRemotePackagingsUseCase> {
  private final Provider<ConfigCatWrapper> configCatWrapperProvider;
  private final Provider<DrugRepository> drugRepositoryProvider;
  private final NewDrugDetailsUseCaseModule module;

  public NewDrugDetailsUseCaseModule_ProvidePackagingsRemoteUseCaseFactory(
      NewDrugDetailsUseCaseModule module, Provider<DrugRepository> drugRepositoryProvider,
      Provider<ConfigCatWrapper> configCatWrapperProvider) {
    this.module = module;
    this.drugRepositoryProvider = drugRepositoryProvider;
    this.configCatWrapperProvider = configCatWrapperProvider;
  }

  @Override
  public GetRemotePackagingsUseCase get() {
    // The repository provider is resolved before the config provider; if either throws, the module
    // is not reached.
    return providePackagingsRemoteUseCase(module, drugRepositoryProvider.get(), configCatWrapperProvider.get());
  }

  /**
   * Builds the same factory as the constructor; argument order must stay module, repository,
   * config.
   */
  public static NewDrugDetailsUseCaseModule_ProvidePackagingsRemoteUseCaseFactory create(
      NewDrugDetailsUseCaseModule module, Provider<DrugRepository> drugRepositoryProvider,
      Provider<ConfigCatWrapper> configCatWrapperProvider) {
    return new NewDrugDetailsUseCaseModule_ProvidePackagingsRemoteUseCaseFactory(module, drugRepositoryProvider, configCatWrapperProvider);
  }

  /**
   * Can be called directly with resolved dependencies, skipping the providers entirely.
   */
  public static GetRemotePackagingsUseCase providePackagingsRemoteUseCase(
      NewDrugDetailsUseCaseModule instance, DrugRepository drugRepository,
      ConfigCatWrapper configCatWrapper) {
    GetRemotePackagingsUseCase useCase = instance.providePackagingsRemoteUseCase(drugRepository, configCatWrapper);
    // A null from the module becomes a NullPointerException here instead of reaching the injection
    // site.
    Preconditions.checkNotNull(useCase);
    return useCase;
  }
}
