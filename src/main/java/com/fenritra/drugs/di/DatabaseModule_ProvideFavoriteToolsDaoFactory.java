/*
 * Supplies a FavoriteToolDao. get() takes a FavoriteToolsDatabase from its provider and hands it
 * to DatabaseModule's INSTANCE, returning the DAO that the module builds from it. The database
 * provider is read only inside get(), so constructing this factory touches no database.
 */
package com.fenritra.drugs.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;



import com.fenritra.drugs.data.dao.FavoriteToolDao;
import com.fenritra.drugs.data.database.FavoriteToolsDatabase;

public final class DatabaseModule_ProvideFavoriteToolsDaoFactory implements Factory<FavoriteToolDao> {
  private final Provider<FavoriteToolsDatabase> databaseProvider;

  public DatabaseModule_ProvideFavoriteToolsDaoFactory(
      Provider<FavoriteToolsDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  public static DatabaseModule_ProvideFavoriteToolsDaoFactory create(
      Provider<FavoriteToolsDatabase> databaseProvider) {
    return new DatabaseModule_ProvideFavoriteToolsDaoFactory(databaseProvider);
  }

  public static FavoriteToolDao provideFavoriteToolsDao(FavoriteToolsDatabase database) {
    FavoriteToolDao dao = DatabaseModule.INSTANCE.provideFavoriteToolsDao(database);
    // A null DAO from the module fails fast with NullPointerException.
    Preconditions.checkNotNull(dao);
    return dao;
  }

  @Override
  public FavoriteToolDao get() {
    return provideFavoriteToolsDao(databaseProvider.get());
  }
}
