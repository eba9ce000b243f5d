/*
 * Builds a GetResolverSearchPaginationFlowUseCase for Dagger: get() takes the repository from its
 * provider and passes it to InteractionsUseCaseModule's provideInteractionsResolverSearchUseCase,
 * then refuses null.
 */
package com.fenritra.drugs.interactions.di;

import com.fenritra.drugs.interactions.domain.InteractionsRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * The use case type is fully qualified rather than imported.
 */
public final class InteractionsUseCaseModule_ProvideInteractionsResolverSearchUseCaseFactory implements Factory<com.fenritra.drugs.interactions.useCases.GetResolverSearchPaginationFlowUseCase> {
  private final InteractionsUseCaseModule module;
  /**
   * Read only when get() runs, so the repository is looked up per request.
   */
  private final Provider<InteractionsRepository> interactionsRepositoryProvider;

  public InteractionsUseCaseModule_ProvideInteractionsResolverSearchUseCaseFactory(InteractionsUseCaseModule module, Provider<InteractionsRepository> interactionsRepositoryProvider) {
    this.module = module;
    this.interactionsRepositoryProvider = interactionsRepositoryProvider;
  }

  @Override
  public com.fenritra.drugs.interactions.useCases.GetResolverSearchPaginationFlowUseCase get() {
    // Fetches the repository first because the module method needs it as an argument; the returned
    // use case is not kept.
    return provideInteractionsResolverSearchUseCase(module, interactionsRepositoryProvider.get());
  }

  public static InteractionsUseCaseModule_ProvideInteractionsResolverSearchUseCaseFactory create(InteractionsUseCaseModule module, Provider<InteractionsRepository> interactionsRepositoryProvider) {
    return new InteractionsUseCaseModule_ProvideInteractionsResolverSearchUseCaseFactory(module, interactionsRepositoryProvider);
  }

  /**
   * Static so the provide-and-check can run without creating the factory; a null return throws a
   * NullPointerException.
   */
  public static com.fenritra.drugs.interactions.useCases.GetResolverSearchPaginationFlowUseCase provideInteractionsResolverSearchUseCase(InteractionsUseCaseModule instance, InteractionsRepository interactionsRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideInteractionsResolverSearchUseCase(interactionsRepository));
  }
}
