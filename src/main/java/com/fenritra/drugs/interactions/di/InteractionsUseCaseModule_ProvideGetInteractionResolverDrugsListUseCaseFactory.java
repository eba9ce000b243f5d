/*
 * Supplies GetInteractionResolverDrugsUseCase from two dependencies, an InteractionsRepository and
 * a CoroutineDispatcher. Each get() reads both providers, repository first, and passes them with
 * the stored InteractionsUseCaseModule to the static
 * provideGetInteractionResolverDrugsListUseCase. That method delegates to the module and throws on
 * a null result.
 */
package com.fenritra.drugs.interactions.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import kotlinx.coroutines.CoroutineDispatcher;


import com.fenritra.drugs.interactions.domain.InteractionsRepository;
import com.fenritra.drugs.interactions.useCases.GetInteractionResolverDrugsUseCase;


public final class InteractionsUseCaseModule_ProvideGetInteractionResolverDrugsListUseCaseFactory implements Factory<GetInteractionResolverDrugsUseCase> {
  private final InteractionsUseCaseModule module;

  private final Provider<InteractionsRepository> interactionsRepositoryProvider;

  /**
   * This provider is read on every get(), so each use case receives whatever dispatcher the
   * provider returns at that moment.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public InteractionsUseCaseModule_ProvideGetInteractionResolverDrugsListUseCaseFactory(
      InteractionsUseCaseModule module,
      Provider<InteractionsRepository> interactionsRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.module = module;
    this.interactionsRepositoryProvider = interactionsRepositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public GetInteractionResolverDrugsUseCase get() {
    // The arguments are read in the order repository, then dispatcher, which matches the parameter
    // order of both the static method and the module method.
    return provideGetInteractionResolverDrugsListUseCase(module, interactionsRepositoryProvider.get(), ioDispatcherProvider.get());
  }

  public static InteractionsUseCaseModule_ProvideGetInteractionResolverDrugsListUseCaseFactory create(
      InteractionsUseCaseModule module,
      Provider<InteractionsRepository> interactionsRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new InteractionsUseCaseModule_ProvideGetInteractionResolverDrugsListUseCaseFactory(module, interactionsRepositoryProvider, ioDispatcherProvider);
  }

  /**
   * This static method works with values that are already resolved. The module call happens first
   * and the null check after, so a null use case surfaces here as an exception.
   */
  public static GetInteractionResolverDrugsUseCase provideGetInteractionResolverDrugsListUseCase(
      InteractionsUseCaseModule instance, InteractionsRepository interactionsRepository,
      CoroutineDispatcher ioDispatcher) {
    GetInteractionResolverDrugsUseCase useCase = instance.provideGetInteractionResolverDrugsListUseCase(interactionsRepository, ioDispatcher);
    Preconditions.checkNotNullFromProvides(useCase);
    return useCase;
  }
}
