/*
 * Supplies CmeDatabase to Dagger by passing a Context from contextProvider to
 * DatabaseModule.INSTANCE.provideCmeDatabase, which runs the Room builder.
 */
package com.fenritra.drugs.di;

import com.fenritra.drugs.data.database.CmeDatabase;
import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DatabaseModule_ProvideCmeDatabaseFactory implements Factory<CmeDatabase> {
  private final Provider<Context> contextProvider;

  public DatabaseModule_ProvideCmeDatabaseFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CmeDatabase get() {
    // No instance is kept here, so each get() builds the database again; the single instance
    // promised by @Singleton relies on whatever wraps this factory.
    return provideCmeDatabase(contextProvider.get());
  }

  public static DatabaseModule_ProvideCmeDatabaseFactory create(Provider<Context> contextProvider) {
    return new DatabaseModule_ProvideCmeDatabaseFactory(contextProvider);
  }

  public static CmeDatabase provideCmeDatabase(Context context) {
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideCmeDatabase(context));
  }
}
