/*
 * Supplies ToolDao to Dagger by resolving a ToolsDatabase from databaseProvider and handing it to
 * DatabaseModule.INSTANCE.provideToolDao.
 */
package com.fenritra.drugs.di;

import com.fenritra.drugs.data.dao.ToolDao;
import com.fenritra.drugs.data.database.ToolsDatabase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DatabaseModule_ProvideToolDaoFactory implements Factory<ToolDao> {
  private final Provider<ToolsDatabase> databaseProvider;

  public DatabaseModule_ProvideToolDaoFactory(Provider<ToolsDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public ToolDao get() {
    // The database is looked up on every call, so the DAO belongs to whichever ToolsDatabase the
    // provider returns at that moment.
    return provideToolDao(databaseProvider.get());
  }

  public static DatabaseModule_ProvideToolDaoFactory create(Provider<ToolsDatabase> databaseProvider) {
    return new DatabaseModule_ProvideToolDaoFactory(databaseProvider);
  }

  public static ToolDao provideToolDao(ToolsDatabase database) {
    // NullPointerException is thrown if the module method returns null.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideToolDao(database));
  }
}
