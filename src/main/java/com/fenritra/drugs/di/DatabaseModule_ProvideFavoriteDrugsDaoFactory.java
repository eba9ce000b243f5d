/*
 * Supplies a FavoriteDrugsDao by taking a FavoriteDrugsDatabase from its provider and handing it
 * to DatabaseModule's INSTANCE, so the DAO depends on whichever database that provider yields.
 * Each get() repeats the call, and nothing is cached here.
 */
package com.fenritra.drugs.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;



import com.fenritra.drugs.data.dao.FavoriteDrugsDao;
import com.fenritra.drugs.data.database.FavoriteDrugsDatabase;

public final class DatabaseModule_ProvideFavoriteDrugsDaoFactory implements Factory<FavoriteDrugsDao> {
  private final Provider<FavoriteDrugsDatabase> databaseProvider;

  public DatabaseModule_ProvideFavoriteDrugsDaoFactory(
      Provider<FavoriteDrugsDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  public static DatabaseModule_ProvideFavoriteDrugsDaoFactory create(
      Provider<FavoriteDrugsDatabase> databaseProvider) {
    return new DatabaseModule_ProvideFavoriteDrugsDaoFactory(databaseProvider);
  }

  public static FavoriteDrugsDao provideFavoriteDrugsDao(FavoriteDrugsDatabase database) {
    FavoriteDrugsDao dao = DatabaseModule.INSTANCE.provideFavoriteDrugsDao(database);
    // Throws NullPointerException if the module returns null, so callers of get() never receive a
    // null DAO.
    Preconditions.checkNotNull(dao);
    return dao;
  }

  @Override
  public FavoriteDrugsDao get() {
    return provideFavoriteDrugsDao(databaseProvider.get());
  }
}
