/*
 * Supplies Icd9Repository to Dagger by handing a Context from contextProvider to
 * Icd9RepositoryModule.INSTANCE.providesIcd9Repository.
 */
package com.fenritra.drugs.di;

import android.content.Context;
import com.fenritra.drugs.data.repository.icdRepository.Icd9Repository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class Icd9RepositoryModule_ProvidesIcd9RepositoryFactory implements Factory<Icd9Repository> {
  private final Provider<Context> contextProvider;

  public Icd9RepositoryModule_ProvidesIcd9RepositoryFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Icd9Repository get() {
    // Each get() fetches the Context and calls the module again; this class keeps no repository,
    // so any sharing comes from the module or the component.
    return providesIcd9Repository(contextProvider.get());
  }

  public static Icd9RepositoryModule_ProvidesIcd9RepositoryFactory create(Provider<Context> contextProvider) {
    return new Icd9RepositoryModule_ProvidesIcd9RepositoryFactory(contextProvider);
  }

  public static Icd9Repository providesIcd9Repository(Context context) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(Icd9RepositoryModule.INSTANCE.providesIcd9Repository(context));
  }
}
