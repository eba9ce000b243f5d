/*
 * Supplies NewsDatabase to Dagger by passing a Context from contextProvider to
 * DatabaseModule.INSTANCE.provideNewsDatabase, which builds the Room store with main-thread
 * queries allowed.
 */
package com.fenritra.drugs.di;

import android.content.Context;
import com.fenritra.drugs.data.database.NewsDatabase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DatabaseModule_ProvideNewsDatabaseFactory implements Factory<NewsDatabase> {
  private final Provider<Context> contextProvider;

  public DatabaseModule_ProvideNewsDatabaseFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NewsDatabase get() {
    // This class keeps no instance, so each get() runs the Room builder again; single-instance
    // behaviour relies on the scoping around it.
    return provideNewsDatabase(contextProvider.get());
  }

  public static DatabaseModule_ProvideNewsDatabaseFactory create(Provider<Context> contextProvider) {
    return new DatabaseModule_ProvideNewsDatabaseFactory(contextProvider);
  }

  public static NewsDatabase provideNewsDatabase(Context context) {
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideNewsDatabase(context));
  }
}
