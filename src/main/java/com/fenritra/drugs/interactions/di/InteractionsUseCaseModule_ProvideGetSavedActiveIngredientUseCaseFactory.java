/*
 * Produces GetSavedActiveIngredientsUseCase instances through InteractionsUseCaseModule's
 * provideGetSavedActiveIngredientUseCase, feeding it the repository obtained from a provider at
 * request time and rejecting null results.
 */
package com.fenritra.drugs.interactions.di;

import com.fenritra.drugs.interactions.useCases.GetSavedActiveIngredientsUseCase;
import com.fenritra.drugs.interactions.domain.InteractionsRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class InteractionsUseCaseModule_ProvideGetSavedActiveIngredientUseCaseFactory implements Factory<GetSavedActiveIngredientsUseCase> {
  private final InteractionsUseCaseModule module;
  /**
   * Dereferenced only inside get(), so constructing the factory does not resolve the repository.
   */
  private final Provider<InteractionsRepository> interactionsRepositoryProvider;

  public InteractionsUseCaseModule_ProvideGetSavedActiveIngredientUseCaseFactory(InteractionsUseCaseModule module, Provider<InteractionsRepository> interactionsRepositoryProvider) {
    this.module = module;
    this.interactionsRepositoryProvider = interactionsRepositoryProvider;
  }

  @Override
  public GetSavedActiveIngredientsUseCase get() {
    // Order is repository, then module call, then null check; the result is returned without being
    // stored.
    return provideGetSavedActiveIngredientUseCase(module, interactionsRepositoryProvider.get());
  }

  /**
   * Equivalent to the constructor, giving callers a static way to wire the module and provider.
   */
  public static InteractionsUseCaseModule_ProvideGetSavedActiveIngredientUseCaseFactory create(InteractionsUseCaseModule module, Provider<InteractionsRepository> interactionsRepositoryProvider) {
    return new InteractionsUseCaseModule_ProvideGetSavedActiveIngredientUseCaseFactory(module, interactionsRepositoryProvider);
  }

  /**
   * checkNotNullFromProvides throws a NullPointerException on null.
   */
  public static GetSavedActiveIngredientsUseCase provideGetSavedActiveIngredientUseCase(InteractionsUseCaseModule instance, InteractionsRepository interactionsRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideGetSavedActiveIngredientUseCase(interactionsRepository));
  }
}
