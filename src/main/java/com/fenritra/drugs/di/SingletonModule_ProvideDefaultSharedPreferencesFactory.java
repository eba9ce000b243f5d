/*
 * Supplies Dagger with the SharedPreferences that the held SingletonModule returns for a Context.
 * get() pulls the Context from contextProvider on each call and hands it, with the module, to the
 * static method. The factory stores no SharedPreferences, so each get() asks the module again. A
 * null return fails with a NullPointerException.
 */
package com.fenritra.drugs.di;

import android.content.Context;
import android.content.SharedPreferences;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SingletonModule_ProvideDefaultSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final SingletonModule module;
  private final Provider<Context> contextProvider;

  public SingletonModule_ProvideDefaultSharedPreferencesFactory(SingletonModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideDefaultSharedPreferences(module, contextProvider.get());
  }

  public static SingletonModule_ProvideDefaultSharedPreferencesFactory create(SingletonModule module, Provider<Context> contextProvider) {
    return new SingletonModule_ProvideDefaultSharedPreferencesFactory(module, contextProvider);
  }

  public static SharedPreferences provideDefaultSharedPreferences(SingletonModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideDefaultSharedPreferences(context));
  }
}
