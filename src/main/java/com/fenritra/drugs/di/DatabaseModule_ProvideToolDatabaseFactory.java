/*
 * Supplies ToolsDatabase to Dagger by handing a Context from contextProvider to
 * DatabaseModule.INSTANCE.provideToolDatabase, which builds the Room store with main-thread
 * queries allowed.
 */
package com.fenritra.drugs.di;

import android.content.Context;
import com.fenritra.drugs.data.database.ToolsDatabase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DatabaseModule_ProvideToolDatabaseFactory implements Factory<ToolsDatabase> {
  private final Provider<Context> contextProvider;

  public DatabaseModule_ProvideToolDatabaseFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ToolsDatabase get() {
    // Each get() builds the database anew; nothing here enforces the module's @Singleton, so that
    // relies on the scoping around this factory.
    return provideToolDatabase(contextProvider.get());
  }

  public static DatabaseModule_ProvideToolDatabaseFactory create(Provider<Context> contextProvider) {
    return new DatabaseModule_ProvideToolDatabaseFactory(contextProvider);
  }

  public static ToolsDatabase provideToolDatabase(Context context) {
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideToolDatabase(context));
  }
}
