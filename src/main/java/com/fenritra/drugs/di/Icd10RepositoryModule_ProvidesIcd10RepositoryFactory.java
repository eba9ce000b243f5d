/*
 * Supplies Icd10Repository to Dagger by passing a Context from contextProvider to
 * Icd10RepositoryModule.INSTANCE.providesIcd10Repository.
 */
package com.fenritra.drugs.di;

import android.content.Context;
import com.fenritra.drugs.data.repository.icdRepository.Icd10Repository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class Icd10RepositoryModule_ProvidesIcd10RepositoryFactory implements Factory<Icd10Repository> {
  /**
   * A Provider is held instead of a Context, so the Context is obtained only when get() runs, not
   * when the factory is created.
   */
  private final Provider<Context> contextProvider;

  public Icd10RepositoryModule_ProvidesIcd10RepositoryFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Icd10Repository get() {
    return providesIcd10Repository(contextProvider.get());
  }

  public static Icd10RepositoryModule_ProvidesIcd10RepositoryFactory create(Provider<Context> contextProvider) {
    return new Icd10RepositoryModule_ProvidesIcd10RepositoryFactory(contextProvider);
  }

  public static Icd10Repository providesIcd10Repository(Context context) {
    // A null from the module method becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(Icd10RepositoryModule.INSTANCE.providesIcd10Repository(context));
  }
}
