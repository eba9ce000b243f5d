/*
 * Supplies GetSelectedDrugUseCase by calling InteractionsUseCaseModule's argument-free
 * provideGetSelectedDrugUseCase on the stored module instance.
 */
package com.fenritra.drugs.interactions.di;

import com.fenritra.drugs.interactions.useCases.GetSelectedDrugUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class InteractionsUseCaseModule_ProvideGetSelectedDrugUseCaseFactory implements Factory<GetSelectedDrugUseCase> {
  /**
   * Set once in the constructor and used by every get().
   */
  private final InteractionsUseCaseModule module;

  public InteractionsUseCaseModule_ProvideGetSelectedDrugUseCaseFactory(InteractionsUseCaseModule module) {
    this.module = module;
  }

  @Override
  public GetSelectedDrugUseCase get() {
    // Runs the module method on every call and keeps no result.
    return provideGetSelectedDrugUseCase(module);
  }

  public static InteractionsUseCaseModule_ProvideGetSelectedDrugUseCaseFactory create(InteractionsUseCaseModule module) {
    return new InteractionsUseCaseModule_ProvideGetSelectedDrugUseCaseFactory(module);
  }

  /**
   * checkNotNullFromProvides throws a NullPointerException if that method returns null.
   */
  public static GetSelectedDrugUseCase provideGetSelectedDrugUseCase(InteractionsUseCaseModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideGetSelectedDrugUseCase());
  }
}
