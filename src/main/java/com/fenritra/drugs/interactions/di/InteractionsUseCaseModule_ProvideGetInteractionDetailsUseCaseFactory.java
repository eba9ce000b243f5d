/*
 * Builds a GetInteractionDetailsUseCase for Dagger by giving InteractionsUseCaseModule's
 * provideGetInteractionDetailsUseCase the repository from its provider, failing on null.
 */
package com.fenritra.drugs.interactions.di;

import com.fenritra.drugs.interactions.useCases.GetInteractionDetailsUseCase;
import com.fenritra.drugs.interactions.domain.InteractionsRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class InteractionsUseCaseModule_ProvideGetInteractionDetailsUseCaseFactory implements Factory<GetInteractionDetailsUseCase> {
  private final InteractionsUseCaseModule module;
  /**
   * Only get() reads this provider, so the repository is resolved per request rather than when the
   * factory is made.
   */
  private final Provider<InteractionsRepository> interactionsRepositoryProvider;

  public InteractionsUseCaseModule_ProvideGetInteractionDetailsUseCaseFactory(InteractionsUseCaseModule module, Provider<InteractionsRepository> interactionsRepositoryProvider) {
    this.module = module;
    this.interactionsRepositoryProvider = interactionsRepositoryProvider;
  }

  @Override
  public GetInteractionDetailsUseCase get() {
    return provideGetInteractionDetailsUseCase(module, interactionsRepositoryProvider.get());
  }

  /**
   * Wraps the constructor; both arguments are stored as given and not checked for null.
   */
  public static InteractionsUseCaseModule_ProvideGetInteractionDetailsUseCaseFactory create(InteractionsUseCaseModule module, Provider<InteractionsRepository> interactionsRepositoryProvider) {
    return new InteractionsUseCaseModule_ProvideGetInteractionDetailsUseCaseFactory(module, interactionsRepositoryProvider);
  }

  /**
   * Passes the module instance and repository through and throws a NullPointerException if the use
   * case comes back null.
   */
  public static GetInteractionDetailsUseCase provideGetInteractionDetailsUseCase(InteractionsUseCaseModule instance, InteractionsRepository interactionsRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideGetInteractionDetailsUseCase(interactionsRepository));
  }
}
