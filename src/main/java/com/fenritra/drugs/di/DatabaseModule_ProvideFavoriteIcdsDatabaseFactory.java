/*
 * Supplies a FavoriteIcdsDatabase by passing the Context from its provider to DatabaseModule's
 * INSTANCE. The Context is requested on each get(), not at construction, and the module is asked
 * again each time. Any single-instance behaviour therefore lies outside this class.
 */
package com.fenritra.drugs.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;



import android.content.Context;

import com.fenritra.drugs.data.database.FavoriteIcdsDatabase;

public final class DatabaseModule_ProvideFavoriteIcdsDatabaseFactory implements Factory<FavoriteIcdsDatabase> {
  private final Provider<Context> contextProvider;

  public DatabaseModule_ProvideFavoriteIcdsDatabaseFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static DatabaseModule_ProvideFavoriteIcdsDatabaseFactory create(
      Provider<Context> contextProvider) {
    return new DatabaseModule_ProvideFavoriteIcdsDatabaseFactory(contextProvider);
  }

  public static FavoriteIcdsDatabase provideFavoriteIcdsDatabase(Context context) {
    FavoriteIcdsDatabase database = DatabaseModule.INSTANCE.provideFavoriteIcdsDatabase(context);
    // Rejects a null database with NullPointerException.
    Preconditions.checkNotNull(database);
    return database;
  }

  @Override
  public FavoriteIcdsDatabase get() {
    return provideFavoriteIcdsDatabase(contextProvider.get());
  }
}
