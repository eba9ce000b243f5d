/*
 * Supplies a RecentDrugsDao. get() reads a RecentDrugsDatabase from its provider and passes it to
 * DatabaseModule's INSTANCE, which returns the DAO. The database is fetched on every call, so the
 * DAO is tied to whichever database that provider yields at that moment.
 */
package com.fenritra.drugs.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;



import com.fenritra.drugs.data.dao.RecentDrugsDao;
import com.fenritra.drugs.data.database.RecentDrugsDatabase;

public final class DatabaseModule_ProvideRecentDrugsDaoFactory implements Factory<RecentDrugsDao> {
  private final Provider<RecentDrugsDatabase> databaseProvider;

  public DatabaseModule_ProvideRecentDrugsDaoFactory(
      Provider<RecentDrugsDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  public static DatabaseModule_ProvideRecentDrugsDaoFactory create(
      Provider<RecentDrugsDatabase> databaseProvider) {
    return new DatabaseModule_ProvideRecentDrugsDaoFactory(databaseProvider);
  }

  public static RecentDrugsDao provideRecentDrugsDao(RecentDrugsDatabase database) {
    RecentDrugsDao dao = DatabaseModule.INSTANCE.provideRecentDrugsDao(database);
    // Fails with NullPointerException if the module returns null.
    Preconditions.checkNotNull(dao);
    return dao;
  }

  @Override
  public RecentDrugsDao get() {
    return provideRecentDrugsDao(databaseProvider.get());
  }
}
