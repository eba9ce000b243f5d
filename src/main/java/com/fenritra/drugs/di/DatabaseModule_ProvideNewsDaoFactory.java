/*
 * Supplies NewsDao to Dagger: get() resolves a NewsDatabase from databaseProvider and passes it to
 * DatabaseModule.INSTANCE.provideNewsDao, which returns that database's DAO.
 */
package com.fenritra.drugs.di;

import com.fenritra.drugs.data.dao.NewsDao;
import com.fenritra.drugs.data.database.NewsDatabase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DatabaseModule_ProvideNewsDaoFactory implements Factory<NewsDao> {
  private final Provider<NewsDatabase> databaseProvider;

  public DatabaseModule_ProvideNewsDaoFactory(Provider<NewsDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public NewsDao get() {
    // Because the DAO is taken from whatever database databaseProvider returns, a scoped provider
    // gives all NewsDao users the same database.
    return provideNewsDao(databaseProvider.get());
  }

  public static DatabaseModule_ProvideNewsDaoFactory create(Provider<NewsDatabase> databaseProvider) {
    return new DatabaseModule_ProvideNewsDaoFactory(databaseProvider);
  }

  public static NewsDao provideNewsDao(NewsDatabase database) {
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideNewsDao(database));
  }
}
