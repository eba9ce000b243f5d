/*
 * Provides GetSelectedInteractionUseCase objects through InteractionsUseCaseModule's no-argument
 * provideGetUserSelectedInteractionUseCase, holding only the module instance.
 */
package com.fenritra.drugs.interactions.di;

import com.fenritra.drugs.interactions.useCases.GetSelectedInteractionUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class InteractionsUseCaseModule_ProvideGetUserSelectedInteractionUseCaseFactory implements Factory<GetSelectedInteractionUseCase> {
  private final InteractionsUseCaseModule module;

  public InteractionsUseCaseModule_ProvideGetUserSelectedInteractionUseCaseFactory(InteractionsUseCaseModule module) {
    this.module = module;
  }

  @Override
  public GetSelectedInteractionUseCase get() {
    // Every call goes back to the module; this class stores nothing else between calls.
    return provideGetUserSelectedInteractionUseCase(module);
  }

  /**
   * Static counterpart of the constructor; the module is not null-checked here.
   */
  public static InteractionsUseCaseModule_ProvideGetUserSelectedInteractionUseCaseFactory create(InteractionsUseCaseModule module) {
    return new InteractionsUseCaseModule_ProvideGetUserSelectedInteractionUseCaseFactory(module);
  }

  /**
   * checkNotNullFromProvides throws a NullPointerException if the module yields null.
   */
  public static GetSelectedInteractionUseCase provideGetUserSelectedInteractionUseCase(InteractionsUseCaseModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideGetUserSelectedInteractionUseCase());
  }
}
