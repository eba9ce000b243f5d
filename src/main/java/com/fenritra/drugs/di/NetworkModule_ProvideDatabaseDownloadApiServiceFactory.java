/*
 * Hands Dagger a DatabaseDownloadApi that NetworkModule builds from a Retrofit instance. get()
 * pulls the Retrofit from retrofitProvider and passes it to the static provide method. Nothing is
 * cached, so each get() asks the module again.
 */
package com.fenritra.drugs.di;

import com.fenritra.drugs.data.dataSource.DatabaseDownloadApi;
import retrofit2.Retrofit;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NetworkModule_ProvideDatabaseDownloadApiServiceFactory implements Factory<DatabaseDownloadApi> {
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideDatabaseDownloadApiServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DatabaseDownloadApi get() {
    return provideDatabaseDownloadApiService(retrofitProvider.get());
  }

  public static NetworkModule_ProvideDatabaseDownloadApiServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideDatabaseDownloadApiServiceFactory(retrofitProvider);
  }

  /**
   * This can also be called without a factory. A null from the module becomes a
   * NullPointerException here rather than an injected null.
   */
  public static DatabaseDownloadApi provideDatabaseDownloadApiService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideDatabaseDownloadApiService(retrofit));
  }
}
