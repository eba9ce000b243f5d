/*
 * Supplies Dagger with a RegistrationModel that RegistrationModule.INSTANCE builds from a Context.
 * Each get() reads the Context from contextProvider and calls the module again, so this class on
 * its own never reuses a model. A null from the module fails with a NullPointerException.
 */
package com.fenritra.drugs.di;

import android.content.Context;
import com.fenritra.drugs.data.model.RegistrationModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RegistrationModule_ProvidesRegistrationModuleFactory implements Factory<RegistrationModel> {
  private final Provider<Context> contextProvider;

  public RegistrationModule_ProvidesRegistrationModuleFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public RegistrationModel get() {
    return providesRegistrationModule(contextProvider.get());
  }

  public static RegistrationModule_ProvidesRegistrationModuleFactory create(Provider<Context> contextProvider) {
    return new RegistrationModule_ProvidesRegistrationModuleFactory(contextProvider);
  }

  public static RegistrationModel providesRegistrationModule(Context context) {
    return Preconditions.checkNotNullFromProvides(RegistrationModule.INSTANCE.providesRegistrationModule(context));
  }
}
