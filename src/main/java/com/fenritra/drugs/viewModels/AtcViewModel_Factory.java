package com.fenritra.drugs.viewModels;

import factory.InjectFactory;

import provider.Provider2;

import android.app.Application;

import com.fenritra.drugs.data.dataSource.AtcLocalDataSource;

public final class AtcViewModel_Factory implements InjectFactory {
  private final Provider2 applicationProvider;

  private final Provider2 atcLocalDataSourceProvider;

  public AtcViewModel_Factory(Provider2 applicationProvider,
      Provider2 atcLocalDataSourceProvider) {
    this.applicationProvider = applicationProvider;
    this.atcLocalDataSourceProvider = atcLocalDataSourceProvider;
  }

  public static AtcViewModel_Factory create(Provider2 applicationProvider,
      Provider2 atcLocalDataSourceProvider) {
    return new AtcViewModel_Factory(applicationProvider, atcLocalDataSourceProvider);
  }

  public static AtcViewModel newInstance(Application application,
      AtcLocalDataSource atcLocalDataSource) {
    return new AtcViewModel(application, atcLocalDataSource);
  }

  @Override
  public AtcViewModel get() {
    return newInstance((Application) applicationProvider.get(), (AtcLocalDataSource) atcLocalDataSourceProvider.get());
  }
}
