package com.fenritra.drugs.di;

import checks.NullChecks;

import factory.InjectFactory;

import provider.Provider2;

import android.content.Context;

import com.fenritra.drugs.data.database.FavoriteIcdsDatabase;

public final class DatabaseModule_ProvideFavoriteIcdsDatabaseFactory implements InjectFactory<FavoriteIcdsDatabase> {
  private final Provider2<Context> contextProvider;

  public DatabaseModule_ProvideFavoriteIcdsDatabaseFactory(Provider2<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static DatabaseModule_ProvideFavoriteIcdsDatabaseFactory create(
      Provider2<Context> contextProvider) {
    return new DatabaseModule_ProvideFavoriteIcdsDatabaseFactory(contextProvider);
  }

  public static FavoriteIcdsDatabase provideFavoriteIcdsDatabase(Context context) {
    FavoriteIcdsDatabase database = DatabaseModule.INSTANCE.provideFavoriteIcdsDatabase(context);
    NullChecks.checkNotNull(database);
    return database;
  }

  @Override
  public FavoriteIcdsDatabase get() {
    return provideFavoriteIcdsDatabase(contextProvider.get());
  }
}
