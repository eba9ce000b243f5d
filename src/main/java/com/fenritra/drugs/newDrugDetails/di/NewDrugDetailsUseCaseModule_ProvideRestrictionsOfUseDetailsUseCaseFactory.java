/*
 * Supplies GetRestrictionsOfUseDetailsUseCase to Dagger by obtaining a DrugRepository and a
 * ConfigCatWrapper from their providers and passing them to NewDrugDetailsUseCaseModule. get
 * resolves both providers afresh on every call and delegates to the static provide method, which
 * invokes the module and refuses a null result. The factory stores no use case itself, so sharing
 * of instances is decided by the module method and the surrounding scope.
 */
package com.fenritra.drugs.newDrugDetails.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;



import com.fenritra.drugs.app.analytics.ConfigCatWrapper;
import com.fenritra.drugs.data.repository.DrugRepository;
import com.fenritra.drugs.newDrugDetails.restrictionsOfUse.GetRestrictionsOfUseDetailsUseCase;

public final class NewDrugDetailsUseCaseModule_ProvideRestrictionsOfUseDetailsUseCaseFactory implements Factory<GetRestrictionsOfUseDetailsUseCase> {
  private final Provider<ConfigCatWrapper> configCatWrapperProvider;
  private final Provider<DrugRepository> drugRepositoryProvider;
  private final NewDrugDetailsUseCaseModule module;

  public NewDrugDetailsUseCaseModule_ProvideRestrictionsOfUseDetailsUseCaseFactory(
      NewDrugDetailsUseCaseModule module, Provider<DrugRepository> drugRepositoryProvider,
      Provider<ConfigCatWrapper> configCatWrapperProvider) {
    this.module = module;
    this.drugRepositoryProvider = drugRepositoryProvider;
    this.configCatWrapperProvider = configCatWrapperProvider;
  }

  @Override
  public GetRestrictionsOfUseDetailsUseCase get() {
    // Resolution happens lazily here, so a missing or failing dependency is reported on get, not
    // when the factory is created.
    return provideRestrictionsOfUseDetailsUseCase(module, drugRepositoryProvider.get(), configCatWrapperProvider.get());
  }

  /**
   * Static counterpart of the constructor; keep the module, repository, config order when calling
   * it.
   */
  public static NewDrugDetailsUseCaseModule_ProvideRestrictionsOfUseDetailsUseCaseFactory create(
      NewDrugDetailsUseCaseModule module, Provider<DrugRepository> drugRepositoryProvider,
      Provider<ConfigCatWrapper> configCatWrapperProvider) {
    return new NewDrugDetailsUseCaseModule_ProvideRestrictionsOfUseDetailsUseCaseFactory(module, drugRepositoryProvider, configCatWrapperProvider);
  }

  /**
   * Usable with already resolved dependencies; it adds nothing but the null check around the
   * module call.
   */
  public static GetRestrictionsOfUseDetailsUseCase provideRestrictionsOfUseDetailsUseCase(
      NewDrugDetailsUseCaseModule instance, DrugRepository drugRepository,
      ConfigCatWrapper configCatWrapper) {
    GetRestrictionsOfUseDetailsUseCase useCase = instance.provideRestrictionsOfUseDetailsUseCase(drugRepository, configCatWrapper);
    // A null from the module triggers NullPointerException, so injected fields never receive null.
    Preconditions.checkNotNull(useCase);
    return useCase;
  }
}
