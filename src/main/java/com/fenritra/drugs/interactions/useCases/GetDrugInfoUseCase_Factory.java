/*
 * Creates GetDrugInfoUseCase instances from a DrugRepository provider and a coroutine dispatcher
 * provider. Each get resolves both providers and passes them, repository first, to newInstance,
 * which constructs the use case.
 */
package com.fenritra.drugs.interactions.useCases;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.fenritra.drugs.data.repository.DrugRepository;

import kotlinx.coroutines.CoroutineDispatcher;

public final class GetDrugInfoUseCase_Factory implements Factory<GetDrugInfoUseCase> {
  private final Provider<DrugRepository> drugRepositoryProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public GetDrugInfoUseCase_Factory(Provider<DrugRepository> drugRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.drugRepositoryProvider = drugRepositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public GetDrugInfoUseCase get() {
    // There is no caching here, so two get calls produce two distinct use case objects.
    return newInstance(drugRepositoryProvider.get(), ioDispatcherProvider.get());
  }

  /**
   * A static path to the constructor with identical arguments.
   */
  public static GetDrugInfoUseCase_Factory create(
      Provider<DrugRepository> drugRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new GetDrugInfoUseCase_Factory(drugRepositoryProvider, ioDispatcherProvider);
  }

  /**
   * Builds the use case straight from concrete values, skipping the providers.
   */
  public static GetDrugInfoUseCase newInstance(DrugRepository drugRepository,
      CoroutineDispatcher ioDispatcher) {
    return new GetDrugInfoUseCase(drugRepository, ioDispatcher);
  }
}
