/*
 * Creates GetInteractionsUseCase for Dagger by calling provideInteractionsUseCase on the stored
 * InteractionsUseCaseModule with a repository obtained from its provider, and refuses null.
 */
package com.fenritra.drugs.interactions.di;

import com.fenritra.drugs.interactions.useCases.GetInteractionsUseCase;
import com.fenritra.drugs.interactions.domain.InteractionsRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class InteractionsUseCaseModule_ProvideInteractionsUseCaseFactory implements Factory<GetInteractionsUseCase> {
  /**
   * An instance module: its provide methods run on this object.
   */
  private final InteractionsUseCaseModule module;
  private final Provider<InteractionsRepository> interactionsRepositoryProvider;

  public InteractionsUseCaseModule_ProvideInteractionsUseCaseFactory(InteractionsUseCaseModule module, Provider<InteractionsRepository> interactionsRepositoryProvider) {
    this.module = module;
    this.interactionsRepositoryProvider = interactionsRepositoryProvider;
  }

  @Override
  public GetInteractionsUseCase get() {
    // Fetches the repository and builds the use case anew on every call; nothing is cached here.
    return provideInteractionsUseCase(module, interactionsRepositoryProvider.get());
  }

  public static InteractionsUseCaseModule_ProvideInteractionsUseCaseFactory create(InteractionsUseCaseModule module, Provider<InteractionsRepository> interactionsRepositoryProvider) {
    return new InteractionsUseCaseModule_ProvideInteractionsUseCaseFactory(module, interactionsRepositoryProvider);
  }

  /**
   * A null from the module ends in a NullPointerException raised by checkNotNullFromProvides.
   */
  public static GetInteractionsUseCase provideInteractionsUseCase(InteractionsUseCaseModule instance, InteractionsRepository interactionsRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideInteractionsUseCase(interactionsRepository));
  }
}
