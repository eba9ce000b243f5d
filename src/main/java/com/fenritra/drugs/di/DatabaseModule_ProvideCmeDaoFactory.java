/*
 * Supplies CmeDao to Dagger by resolving a CmeDatabase from databaseProvider and asking
 * DatabaseModule.INSTANCE.provideCmeDao for its DAO.
 */
package com.fenritra.drugs.di;

import com.fenritra.drugs.data.dao.CmeDao;
import com.fenritra.drugs.data.database.CmeDatabase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DatabaseModule_ProvideCmeDaoFactory implements Factory<CmeDao> {
  private final Provider<CmeDatabase> databaseProvider;

  public DatabaseModule_ProvideCmeDaoFactory(Provider<CmeDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public CmeDao get() {
    // The database is resolved on each get(); when databaseProvider honours the @Singleton on
    // provideCmeDatabase, every DAO comes from the same database.
    return provideCmeDao(databaseProvider.get());
  }

  public static DatabaseModule_ProvideCmeDaoFactory create(Provider<CmeDatabase> databaseProvider) {
    return new DatabaseModule_ProvideCmeDaoFactory(databaseProvider);
  }

  public static CmeDao provideCmeDao(CmeDatabase database) {
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideCmeDao(database));
  }
}
