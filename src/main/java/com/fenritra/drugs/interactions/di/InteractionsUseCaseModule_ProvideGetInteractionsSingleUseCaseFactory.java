/*
 * Supplies GetInteractionsSingleUseCase. get() resolves an InteractionsRepository and a
 * CoroutineDispatcher and passes them, with the module held since construction, to the static
 * provideGetInteractionsSingleUseCase. That method asks the module to build the use case and
 * throws if it gets null back.
 */
package com.fenritra.drugs.interactions.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import kotlinx.coroutines.CoroutineDispatcher;


import com.fenritra.drugs.interactions.domain.InteractionsRepository;
import com.fenritra.drugs.interactions.useCases.GetInteractionsSingleUseCase;


public final class InteractionsUseCaseModule_ProvideGetInteractionsSingleUseCaseFactory implements Factory<GetInteractionsSingleUseCase> {
  private final InteractionsUseCaseModule module;

  private final Provider<InteractionsRepository> interactionsRepositoryProvider;

  /**
   * The dispatcher is injected separately from the repository and handed straight to the module
   * method alongside it.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public InteractionsUseCaseModule_ProvideGetInteractionsSingleUseCaseFactory(
      InteractionsUseCaseModule module,
      Provider<InteractionsRepository> interactionsRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.module = module;
    this.interactionsRepositoryProvider = interactionsRepositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public GetInteractionsSingleUseCase get() {
    // Each call reads the repository provider before the dispatcher provider. If either provider
    // throws, the module method is never reached.
    return provideGetInteractionsSingleUseCase(module, interactionsRepositoryProvider.get(), ioDispatcherProvider.get());
  }

  public static InteractionsUseCaseModule_ProvideGetInteractionsSingleUseCaseFactory create(
      InteractionsUseCaseModule module,
      Provider<InteractionsRepository> interactionsRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new InteractionsUseCaseModule_ProvideGetInteractionsSingleUseCaseFactory(module, interactionsRepositoryProvider, ioDispatcherProvider);
  }

  public static GetInteractionsSingleUseCase provideGetInteractionsSingleUseCase(
      InteractionsUseCaseModule instance, InteractionsRepository interactionsRepository,
      CoroutineDispatcher ioDispatcher) {
    // The module instance builds the use case here. The next check turns a null return into an
    // exception instead of passing it on.
    GetInteractionsSingleUseCase useCase = instance.provideGetInteractionsSingleUseCase(interactionsRepository, ioDispatcher);
    Preconditions.checkNotNullFromProvides(useCase);
    return useCase;
  }
}
