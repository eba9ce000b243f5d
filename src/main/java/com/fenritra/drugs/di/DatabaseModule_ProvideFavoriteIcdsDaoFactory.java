/*
 * Supplies a FavoriteIcdDao. get() fetches a FavoriteIcdsDatabase from its provider and passes it
 * to DatabaseModule's INSTANCE, and provideFavoriteIcdsDao returns the DAO built from it. No DAO
 * is kept between calls, so each get() reaches the module afresh.
 */
package com.fenritra.drugs.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;



import com.fenritra.drugs.data.dao.FavoriteIcdDao;
import com.fenritra.drugs.data.database.FavoriteIcdsDatabase;

public final class DatabaseModule_ProvideFavoriteIcdsDaoFactory implements Factory<FavoriteIcdDao> {
  private final Provider<FavoriteIcdsDatabase> databaseProvider;

  public DatabaseModule_ProvideFavoriteIcdsDaoFactory(
      Provider<FavoriteIcdsDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  public static DatabaseModule_ProvideFavoriteIcdsDaoFactory create(
      Provider<FavoriteIcdsDatabase> databaseProvider) {
    return new DatabaseModule_ProvideFavoriteIcdsDaoFactory(databaseProvider);
  }

  public static FavoriteIcdDao provideFavoriteIcdsDao(FavoriteIcdsDatabase database) {
    FavoriteIcdDao dao = DatabaseModule.INSTANCE.provideFavoriteIcdsDao(database);
    // A null from the module becomes a NullPointerException here rather than a null DAO in later
    // code.
    Preconditions.checkNotNull(dao);
    return dao;
  }

  @Override
  public FavoriteIcdDao get() {
    return provideFavoriteIcdsDao(databaseProvider.get());
  }
}
