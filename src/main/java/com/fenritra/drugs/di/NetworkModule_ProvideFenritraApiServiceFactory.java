/*
 * Supplies Dagger with the FenritraApi that NetworkModule creates from a Retrofit instance. get()
 * takes the Retrofit from retrofitProvider on each call and delegates to the static method,
 * keeping nothing between calls.
 */
package com.fenritra.drugs.di;

import com.fenritra.drugs.data.dataSource.FenritraApi;
import retrofit2.Retrofit;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NetworkModule_ProvideFenritraApiServiceFactory implements Factory<FenritraApi> {
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideFenritraApiServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FenritraApi get() {
    return provideFenritraApiService(retrofitProvider.get());
  }

  public static NetworkModule_ProvideFenritraApiServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideFenritraApiServiceFactory(retrofitProvider);
  }

  /**
   * Fails with a NullPointerException if the module returns null.
   */
  public static FenritraApi provideFenritraApiService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideFenritraApiService(retrofit));
  }
}
