/*
 * Gives Dagger a GetSelectedInteractionItemUseCase, built by InteractionsUseCaseModule's
 * provideGetUserSelectedInteractionItemToReplaceUseCase, which needs nothing but the module
 * instance held here.
 */
package com.fenritra.drugs.interactions.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * The bound type is written fully qualified because it is not imported.
 */
public final class InteractionsUseCaseModule_ProvideGetUserSelectedInteractionItemToReplaceUseCaseFactory implements Factory<com.fenritra.drugs.interactions.useCases.GetSelectedInteractionItemUseCase> {
  private final InteractionsUseCaseModule module;

  public InteractionsUseCaseModule_ProvideGetUserSelectedInteractionItemToReplaceUseCaseFactory(InteractionsUseCaseModule module) {
    this.module = module;
  }

  @Override
  public com.fenritra.drugs.interactions.useCases.GetSelectedInteractionItemUseCase get() {
    // Delegates to the static method with the stored module; no result is cached between calls.
    return provideGetUserSelectedInteractionItemToReplaceUseCase(module);
  }

  public static InteractionsUseCaseModule_ProvideGetUserSelectedInteractionItemToReplaceUseCaseFactory create(InteractionsUseCaseModule module) {
    return new InteractionsUseCaseModule_ProvideGetUserSelectedInteractionItemToReplaceUseCaseFactory(module);
  }

  /**
   * Null from the module is turned into a NullPointerException by checkNotNullFromProvides.
   */
  public static com.fenritra.drugs.interactions.useCases.GetSelectedInteractionItemUseCase provideGetUserSelectedInteractionItemToReplaceUseCase(InteractionsUseCaseModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideGetUserSelectedInteractionItemToReplaceUseCase());
  }
}
