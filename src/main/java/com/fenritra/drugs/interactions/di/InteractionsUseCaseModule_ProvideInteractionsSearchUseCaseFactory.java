/*
 * Supplies GetSearchPaginationFlowUseCase through InteractionsUseCaseModule's
 * provideInteractionsSearchUseCase, giving it a repository fetched from a provider on each request
 * and failing on null.
 */
package com.fenritra.drugs.interactions.di;

import com.fenritra.drugs.interactions.useCases.GetSearchPaginationFlowUseCase;
import com.fenritra.drugs.interactions.domain.InteractionsRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class InteractionsUseCaseModule_ProvideInteractionsSearchUseCaseFactory implements Factory<GetSearchPaginationFlowUseCase> {
  private final InteractionsUseCaseModule module;
  /**
   * Kept as a provider so resolving the repository waits until get().
   */
  private final Provider<InteractionsRepository> interactionsRepositoryProvider;

  public InteractionsUseCaseModule_ProvideInteractionsSearchUseCaseFactory(InteractionsUseCaseModule module, Provider<InteractionsRepository> interactionsRepositoryProvider) {
    this.module = module;
    this.interactionsRepositoryProvider = interactionsRepositoryProvider;
  }

  @Override
  public GetSearchPaginationFlowUseCase get() {
    // Repeats the fetch and the module call every time; the result is handed straight back.
    return provideInteractionsSearchUseCase(module, interactionsRepositoryProvider.get());
  }

  /**
   * Same as the constructor; neither argument is validated.
   */
  public static InteractionsUseCaseModule_ProvideInteractionsSearchUseCaseFactory create(InteractionsUseCaseModule module, Provider<InteractionsRepository> interactionsRepositoryProvider) {
    return new InteractionsUseCaseModule_ProvideInteractionsSearchUseCaseFactory(module, interactionsRepositoryProvider);
  }

  /**
   * checkNotNullFromProvides throws a NullPointerException instead of returning null.
   */
  public static GetSearchPaginationFlowUseCase provideInteractionsSearchUseCase(InteractionsUseCaseModule instance, InteractionsRepository interactionsRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideInteractionsSearchUseCase(interactionsRepository));
  }
}
