/*
 * Supplies DatabaseHelperWrapper to Dagger by passing a Context from contextProvider to
 * DatabaseModule.INSTANCE.provideDrugsDatabaseHelper, which constructs the wrapper directly.
 */
package com.fenritra.drugs.di;

import android.content.Context;
import com.fenritra.drugs.data.DatabaseHelperWrapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DatabaseModule_ProvideDrugsDatabaseHelperFactory implements Factory<DatabaseHelperWrapper> {
  private final Provider<Context> contextProvider;

  public DatabaseModule_ProvideDrugsDatabaseHelperFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DatabaseHelperWrapper get() {
    // Each get() constructs a new DatabaseHelperWrapper; the one-per-application rule from
    // @Singleton is not applied inside this class.
    return provideDrugsDatabaseHelper(contextProvider.get());
  }

  public static DatabaseModule_ProvideDrugsDatabaseHelperFactory create(Provider<Context> contextProvider) {
    return new DatabaseModule_ProvideDrugsDatabaseHelperFactory(contextProvider);
  }

  public static DatabaseHelperWrapper provideDrugsDatabaseHelper(Context context) {
    // A null result raises NullPointerException here rather than at the injection site.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideDrugsDatabaseHelper(context));
  }
}
