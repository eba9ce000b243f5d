/*
 * Supplies a FavoriteToolsDatabase through DatabaseModule's provideFavoritetoolsDatabase, fed the
 * Context from its provider at get() time. Nothing is cached here, so each get() reaches the
 * module again. The lowercase spelling in the method name must match the module method exactly for
 * this to compile.
 */
package com.fenritra.drugs.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;



import android.content.Context;

import com.fenritra.drugs.data.database.FavoriteToolsDatabase;

public final class DatabaseModule_ProvideFavoritetoolsDatabaseFactory implements Factory<FavoriteToolsDatabase> {
  private final Provider<Context> contextProvider;

  public DatabaseModule_ProvideFavoritetoolsDatabaseFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static DatabaseModule_ProvideFavoritetoolsDatabaseFactory create(
      Provider<Context> contextProvider) {
    return new DatabaseModule_ProvideFavoritetoolsDatabaseFactory(contextProvider);
  }

  public static FavoriteToolsDatabase provideFavoritetoolsDatabase(Context context) {
    FavoriteToolsDatabase database = DatabaseModule.INSTANCE.provideFavoritetoolsDatabase(context);
    // A null from the module is turned into a NullPointerException.
    Preconditions.checkNotNull(database);
    return database;
  }

  @Override
  public FavoriteToolsDatabase get() {
    return provideFavoritetoolsDatabase(contextProvider.get());
  }
}
