/*
 * Supplies Dagger with the NetworkConnectionInterceptor that NetworkModule builds from a Context.
 * The Context comes from contextProvider each time get() runs. The static method below does the
 * work, so it can also be called directly. No instance is stored in this class, and a null from
 * the module fails with a NullPointerException.
 */
package com.fenritra.drugs.di;

import android.content.Context;
import com.fenritra.drugs.data.dataSource.NetworkConnectionInterceptor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NetworkModule_ProvideNetworkConnectionInterceptorFactory implements Factory<NetworkConnectionInterceptor> {
  private final Provider<Context> contextProvider;

  public NetworkModule_ProvideNetworkConnectionInterceptorFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NetworkConnectionInterceptor get() {
    return provideNetworkConnectionInterceptor(contextProvider.get());
  }

  public static NetworkModule_ProvideNetworkConnectionInterceptorFactory create(Provider<Context> contextProvider) {
    return new NetworkModule_ProvideNetworkConnectionInterceptorFactory(contextProvider);
  }

  public static NetworkConnectionInterceptor provideNetworkConnectionInterceptor(Context context) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideNetworkConnectionInterceptor(context));
  }
}
