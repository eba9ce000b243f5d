/*
 * Dagger factory that builds AtcViewModel from an Application and an AtcLocalDataSource, each
 * fetched from its own Provider. The Providers are stored at construction and read only when get
 * runs.
 */
package com.fenritra.drugs.viewModels;

import dagger.internal.Factory;
import javax.inject.Provider;


import android.app.Application;

import com.fenritra.drugs.data.dataSource.AtcLocalDataSource;

public final class AtcViewModel_Factory implements Factory {
  private final Provider applicationProvider;

  private final Provider atcLocalDataSourceProvider;

  public AtcViewModel_Factory(Provider applicationProvider,
      Provider atcLocalDataSourceProvider) {
    this.applicationProvider = applicationProvider;
    this.atcLocalDataSourceProvider = atcLocalDataSourceProvider;
  }

  public static AtcViewModel_Factory create(Provider applicationProvider,
      Provider atcLocalDataSourceProvider) {
    return new AtcViewModel_Factory(applicationProvider, atcLocalDataSourceProvider);
  }

  /**
   * Direct path for callers that already hold both dependencies; get also goes through it.
   */
  public static AtcViewModel newInstance(Application application,
      AtcLocalDataSource atcLocalDataSource) {
    return new AtcViewModel(application, atcLocalDataSource);
  }

  @Override
  public AtcViewModel get() {
    // Each call builds a fresh view model. A cast throws ClassCastException if a provider yields
    // the wrong type.
    return newInstance((Application) applicationProvider.get(), (AtcLocalDataSource) atcLocalDataSourceProvider.get());
  }
}
