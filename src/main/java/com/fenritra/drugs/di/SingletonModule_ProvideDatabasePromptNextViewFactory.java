/*
 * Supplies Dagger with a DatabasePromptNextView from the SingletonModule instance held since
 * construction. It needs no other dependency, so get() just calls the module. Nothing is cached,
 * and a null result fails with a NullPointerException.
 */
package com.fenritra.drugs.di;

import com.fenritra.drugs.views.nextViews.DatabasePromptNextView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SingletonModule_ProvideDatabasePromptNextViewFactory implements Factory<DatabasePromptNextView> {
  private final SingletonModule module;

  public SingletonModule_ProvideDatabasePromptNextViewFactory(SingletonModule module) {
    this.module = module;
  }

  @Override
  public DatabasePromptNextView get() {
    return provideDatabasePromptNextView(module);
  }

  public static SingletonModule_ProvideDatabasePromptNextViewFactory create(SingletonModule module) {
    return new SingletonModule_ProvideDatabasePromptNextViewFactory(module);
  }

  public static DatabasePromptNextView provideDatabasePromptNextView(SingletonModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideDatabasePromptNextView());
  }
}
