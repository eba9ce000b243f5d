/*
 * Supplies a RecentDrugsDatabase by handing the Context from its provider to DatabaseModule's
 * INSTANCE. The Context is requested only when get() runs, and each get() calls the module anew.
 * Sharing one database instance therefore depends on the module or on the caller reusing the
 * result.
 */
package com.fenritra.drugs.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;



import android.content.Context;

import com.fenritra.drugs.data.database.RecentDrugsDatabase;

public final class DatabaseModule_ProvideRecentDrugsDatabaseFactory implements Factory<RecentDrugsDatabase> {
  private final Provider<Context> contextProvider;

  public DatabaseModule_ProvideRecentDrugsDatabaseFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static DatabaseModule_ProvideRecentDrugsDatabaseFactory create(
      Provider<Context> contextProvider) {
    return new DatabaseModule_ProvideRecentDrugsDatabaseFactory(contextProvider);
  }

  public static RecentDrugsDatabase provideRecentDrugsDatabase(Context context) {
    RecentDrugsDatabase database = DatabaseModule.INSTANCE.provideRecentDrugsDatabase(context);
    // A null result is rejected with NullPointerException.
    Preconditions.checkNotNull(database);
    return database;
  }

  @Override
  public RecentDrugsDatabase get() {
    return provideRecentDrugsDatabase(contextProvider.get());
  }
}
