/*
 * Builds RemoveDrugUseCase for Dagger: the repository comes from a provider at request time and
 * goes to InteractionsUseCaseModule's provideRemoveInteractionResultUseCase, whose result must not
 * be null.
 */
package com.fenritra.drugs.interactions.di;

import com.fenritra.drugs.interactions.domain.InteractionsRepository;
import com.fenritra.drugs.interactions.useCases.RemoveDrugUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class InteractionsUseCaseModule_ProvideRemoveInteractionResultUseCaseFactory implements Factory<RemoveDrugUseCase> {
  private final InteractionsUseCaseModule module;
  /**
   * Resolved per get() call rather than held as a fixed repository.
   */
  private final Provider<InteractionsRepository> interactionsRepositoryProvider;

  public InteractionsUseCaseModule_ProvideRemoveInteractionResultUseCaseFactory(InteractionsUseCaseModule module, Provider<InteractionsRepository> interactionsRepositoryProvider) {
    this.module = module;
    this.interactionsRepositoryProvider = interactionsRepositoryProvider;
  }

  @Override
  public RemoveDrugUseCase get() {
    // Every call runs the module method again and returns its result unstored.
    return provideRemoveInteractionResultUseCase(module, interactionsRepositoryProvider.get());
  }

  /**
   * Equivalent to the constructor, without checking either argument.
   */
  public static InteractionsUseCaseModule_ProvideRemoveInteractionResultUseCaseFactory create(InteractionsUseCaseModule module, Provider<InteractionsRepository> interactionsRepositoryProvider) {
    return new InteractionsUseCaseModule_ProvideRemoveInteractionResultUseCaseFactory(module, interactionsRepositoryProvider);
  }

  /**
   * checkNotNullFromProvides throws a NullPointerException on a null result.
   */
  public static RemoveDrugUseCase provideRemoveInteractionResultUseCase(InteractionsUseCaseModule instance, InteractionsRepository interactionsRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideRemoveInteractionResultUseCase(interactionsRepository));
  }
}
