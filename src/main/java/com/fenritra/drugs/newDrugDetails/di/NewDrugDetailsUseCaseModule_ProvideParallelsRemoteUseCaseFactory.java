/*
 * Supplies GetRemoteParallelsUseCase to Dagger by fetching a DrugRepository and a ConfigCatWrapper
 * from their providers and forwarding them to NewDrugDetailsUseCaseModule. Each get call resolves
 * both providers again and routes through the static provide method, which calls the module and
 * rejects null. Nothing beyond the module and two providers is held, so repeated calls reach the
 * module each time.
 */
package com.fenritra.drugs.newDrugDetails.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;



import com.fenritra.drugs.app.analytics.ConfigCatWrapper;
import com.fenritra.drugs.data.repository.DrugRepository;
import com.fenritra.drugs.newDrugDetails.parallels.GetRemoteParallelsUseCase;

public final class NewDrugDetailsUseCaseModule_ProvideParallelsRemoteUseCaseFactory implements Factory<GetRemoteParallelsUseCase> {
  private final Provider<ConfigCatWrapper> configCatWrapperProvider;
  private final Provider<DrugRepository> drugRepositoryProvider;
  private final NewDrugDetailsUseCaseModule module;

  public NewDrugDetailsUseCaseModule_ProvideParallelsRemoteUseCaseFactory(
      NewDrugDetailsUseCaseModule module, Provider<DrugRepository> drugRepositoryProvider,
      Provider<ConfigCatWrapper> configCatWrapperProvider) {
    this.module = module;
    this.drugRepositoryProvider = drugRepositoryProvider;
    this.configCatWrapperProvider = configCatWrapperProvider;
  }

  @Override
  public GetRemoteParallelsUseCase get() {
    // Both dependencies are fetched at call time in repository-then-config order before the module
    // method runs.
    return provideParallelsRemoteUseCase(module, drugRepositoryProvider.get(), configCatWrapperProvider.get());
  }

  /**
   * Same as calling the constructor with these three arguments in this order.
   */
  public static NewDrugDetailsUseCaseModule_ProvideParallelsRemoteUseCaseFactory create(
      NewDrugDetailsUseCaseModule module, Provider<DrugRepository> drugRepositoryProvider,
      Provider<ConfigCatWrapper> configCatWrapperProvider) {
    return new NewDrugDetailsUseCaseModule_ProvideParallelsRemoteUseCaseFactory(module, drugRepositoryProvider, configCatWrapperProvider);
  }

  /**
   * Lets callers that already hold both dependencies obtain the use case with only the null check
   * added.
   */
  public static GetRemoteParallelsUseCase provideParallelsRemoteUseCase(
      NewDrugDetailsUseCaseModule instance, DrugRepository drugRepository,
      ConfigCatWrapper configCatWrapper) {
    GetRemoteParallelsUseCase useCase = instance.provideParallelsRemoteUseCase(drugRepository, configCatWrapper);
    // Throws NullPointerException when the module yields null, so the returned use case is
    // non-null.
    Preconditions.checkNotNull(useCase);
    return useCase;
  }
}
