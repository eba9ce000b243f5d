/*
 * Supplies GetMinDrugsUseCase objects by calling InteractionsUseCaseModule's
 * provideGetMinDrugsUseCase with a repository taken from its provider on each get(), and refuses
 * null.
 */
package com.fenritra.drugs.interactions.di;

import com.fenritra.drugs.interactions.useCases.GetMinDrugsUseCase;
import com.fenritra.drugs.interactions.domain.InteractionsRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class InteractionsUseCaseModule_ProvideGetMinDrugsUseCaseFactory implements Factory<GetMinDrugsUseCase> {
  private final InteractionsUseCaseModule module;
  /**
   * Holding the provider rather than a repository lets each get() receive whatever the provider
   * returns at that time.
   */
  private final Provider<InteractionsRepository> interactionsRepositoryProvider;

  public InteractionsUseCaseModule_ProvideGetMinDrugsUseCaseFactory(InteractionsUseCaseModule module, Provider<InteractionsRepository> interactionsRepositoryProvider) {
    this.module = module;
    this.interactionsRepositoryProvider = interactionsRepositoryProvider;
  }

  @Override
  public GetMinDrugsUseCase get() {
    // No caching: two calls run the module method twice.
    return provideGetMinDrugsUseCase(module, interactionsRepositoryProvider.get());
  }

  public static InteractionsUseCaseModule_ProvideGetMinDrugsUseCaseFactory create(InteractionsUseCaseModule module, Provider<InteractionsRepository> interactionsRepositoryProvider) {
    return new InteractionsUseCaseModule_ProvideGetMinDrugsUseCaseFactory(module, interactionsRepositoryProvider);
  }

  /**
   * checkNotNullFromProvides throws a NullPointerException on a null use case, so get() either
   * returns one or fails.
   */
  public static GetMinDrugsUseCase provideGetMinDrugsUseCase(InteractionsUseCaseModule instance, InteractionsRepository interactionsRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideGetMinDrugsUseCase(interactionsRepository));
  }
}
