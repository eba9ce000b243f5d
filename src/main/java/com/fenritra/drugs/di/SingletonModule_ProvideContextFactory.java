/*
 * Supplies Dagger with a Context by passing the Context from contextProvider through the
 * SingletonModule instance given at construction. This module is an instance rather than an
 * object, so the factory holds it and the static method takes it as a parameter. A null result
 * fails with a NullPointerException.
 */
package com.fenritra.drugs.di;

import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SingletonModule_ProvideContextFactory implements Factory<Context> {
  private final SingletonModule module;
  private final Provider<Context> contextProvider;

  public SingletonModule_ProvideContextFactory(SingletonModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Context get() {
    return provideContext(module, contextProvider.get());
  }

  public static SingletonModule_ProvideContextFactory create(SingletonModule module, Provider<Context> contextProvider) {
    return new SingletonModule_ProvideContextFactory(module, contextProvider);
  }

  public static Context provideContext(SingletonModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideContext(context));
  }
}
