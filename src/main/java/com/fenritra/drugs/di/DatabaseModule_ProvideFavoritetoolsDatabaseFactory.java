package com.fenritra.drugs.di;

import checks.NullChecks;

import factory.InjectFactory;

import provider.Provider2;

import android.content.Context;

import com.fenritra.drugs.data.database.FavoriteToolsDatabase;

public final class DatabaseModule_ProvideFavoritetoolsDatabaseFactory implements InjectFactory<FavoriteToolsDatabase> {
  private final Provider2<Context> contextProvider;

  public DatabaseModule_ProvideFavoritetoolsDatabaseFactory(Provider2<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static DatabaseModule_ProvideFavoritetoolsDatabaseFactory create(
      Provider2<Context> contextProvider) {
    return new DatabaseModule_ProvideFavoritetoolsDatabaseFactory(contextProvider);
  }

  public static FavoriteToolsDatabase provideFavoritetoolsDatabase(Context context) {
    FavoriteToolsDatabase database = DatabaseModule.INSTANCE.provideFavoritetoolsDatabase(context);
    NullChecks.checkNotNull(database);
    return database;
  }

  @Override
  public FavoriteToolsDatabase get() {
    return provideFavoritetoolsDatabase(contextProvider.get());
  }
}
