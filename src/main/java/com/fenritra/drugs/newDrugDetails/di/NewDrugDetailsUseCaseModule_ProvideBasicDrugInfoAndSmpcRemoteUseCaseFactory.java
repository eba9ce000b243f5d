/*
 * Supplies GetBasicDrugInfoAndSmpcUseCase to Dagger by taking a DrugRepository and a
 * ConfigCatWrapper from their providers and handing them to NewDrugDetailsUseCaseModule. get
 * resolves both providers on each call and delegates to the static provide method, which calls the
 * module and rejects a null result. No use case is cached in this class, so whether instances are
 * shared depends on the module method and any scoping applied to this factory.
 */
package com.fenritra.drugs.newDrugDetails.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;



import com.fenritra.drugs.app.analytics.ConfigCatWrapper;
import com.fenritra.drugs.data.repository.DrugRepository;
import com.fenritra.drugs.newDrugDetails.useCases.GetBasicDrugInfoAndSmpcUseCase;

public final class NewDrugDetailsUseCaseModule_ProvideBasicDrugInfoAndSmpcRemoteUseCaseFactory implements Factory<GetBasicDrugInfoAndSmpcUseCase> {
  private final Provider<ConfigCatWrapper> configCatWrapperProvider;
  private final Provider<DrugRepository> drugRepositoryProvider;
  private final NewDrugDetailsUseCaseModule module;

  public NewDrugDetailsUseCaseModule_ProvideBasicDrugInfoAndSmpcRemoteUseCaseFactory(
      NewDrugDetailsUseCaseModule module, Provider<DrugRepository> drugRepositoryProvider,
      Provider<ConfigCatWrapper> configCatWrapperProvider) {
    this.module = module;
    this.drugRepositoryProvider = drugRepositoryProvider;
    this.configCatWrapperProvider = configCatWrapperProvider;
  }

  @Override
  public GetBasicDrugInfoAndSmpcUseCase get() {
    // Providers are resolved only here, at call time, so a failure in either dependency surfaces
    // on get rather than at construction.
    return provideBasicDrugInfoAndSmpcRemoteUseCase(module, drugRepositoryProvider.get(), configCatWrapperProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking arguments in the same module, repository, config
   * order.
   */
  public static NewDrugDetailsUseCaseModule_ProvideBasicDrugInfoAndSmpcRemoteUseCaseFactory create(
      NewDrugDetailsUseCaseModule module, Provider<DrugRepository> drugRepositoryProvider,
      Provider<ConfigCatWrapper> configCatWrapperProvider) {
    return new NewDrugDetailsUseCaseModule_ProvideBasicDrugInfoAndSmpcRemoteUseCaseFactory(module, drugRepositoryProvider, configCatWrapperProvider);
  }

  /**
   * Usable without a factory instance when the repository and config wrapper are already resolved.
   */
  public static GetBasicDrugInfoAndSmpcUseCase provideBasicDrugInfoAndSmpcRemoteUseCase(
      NewDrugDetailsUseCaseModule instance, DrugRepository drugRepository,
      ConfigCatWrapper configCatWrapper) {
    GetBasicDrugInfoAndSmpcUseCase useCase = instance.provideBasicDrugInfoAndSmpcRemoteUseCase(drugRepository, configCatWrapper);
    // Throws NullPointerException if the module returned null, so callers never receive a null use
    // case.
    Preconditions.checkNotNull(useCase);
    return useCase;
  }
}
