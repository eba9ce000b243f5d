/*
 * Supplies Dagger with the WorkManager that the held SingletonModule returns for a Context from
 * contextProvider. get() fetches the Context when called and delegates to the static method, which
 * fails with a NullPointerException if the module gives null. No instance is kept in this class.
 */
package com.fenritra.drugs.di;

import android.content.Context;
import androidx.work.WorkManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SingletonModule_ProvideWorkManagerFactory implements Factory<WorkManager> {
  private final SingletonModule module;
  private final Provider<Context> contextProvider;

  public SingletonModule_ProvideWorkManagerFactory(SingletonModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public WorkManager get() {
    return provideWorkManager(module, contextProvider.get());
  }

  public static SingletonModule_ProvideWorkManagerFactory create(SingletonModule module, Provider<Context> contextProvider) {
    return new SingletonModule_ProvideWorkManagerFactory(module, contextProvider);
  }

  public static WorkManager provideWorkManager(SingletonModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideWorkManager(context));
  }
}
