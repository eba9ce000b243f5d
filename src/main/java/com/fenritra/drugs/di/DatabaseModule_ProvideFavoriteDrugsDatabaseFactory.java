/*
 * Supplies a FavoriteDrugsDatabase built by DatabaseModule's INSTANCE from the Context that its
 * provider returns. The Context is fetched only when get() runs, not at construction. Each get()
 * calls the module again, so whether one database or several exist depends on the module, not on
 * this class.
 */
package com.fenritra.drugs.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;



import android.content.Context;

import com.fenritra.drugs.data.database.FavoriteDrugsDatabase;

public final class DatabaseModule_ProvideFavoriteDrugsDatabaseFactory implements Factory<FavoriteDrugsDatabase> {
  private final Provider<Context> contextProvider;

  public DatabaseModule_ProvideFavoriteDrugsDatabaseFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static DatabaseModule_ProvideFavoriteDrugsDatabaseFactory create(
      Provider<Context> contextProvider) {
    return new DatabaseModule_ProvideFavoriteDrugsDatabaseFactory(contextProvider);
  }

  public static FavoriteDrugsDatabase provideFavoriteDrugsDatabase(Context context) {
    FavoriteDrugsDatabase database = DatabaseModule.INSTANCE.provideFavoriteDrugsDatabase(context);
    // A null database is rejected here with NullPointerException.
    Preconditions.checkNotNull(database);
    return database;
  }

  @Override
  public FavoriteDrugsDatabase get() {
    return provideFavoriteDrugsDatabase(contextProvider.get());
  }
}
