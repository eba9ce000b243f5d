/*
 * Hands Dagger a FenritraApiAppIdParameterInterceptor that NetworkModule builds from a Context.
 * get() reads the Context from contextProvider at call time and passes it to the static provide
 * method. No instance is kept, so each call asks the module to build anew.
 */
package com.fenritra.drugs.di;

import android.content.Context;
import com.fenritra.drugs.data.dataSource.FenritraApiAppIdParameterInterceptor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NetworkModule_ProvideFenritraApiAppIdParameterInterceptorFactory implements Factory<FenritraApiAppIdParameterInterceptor> {
  private final Provider<Context> contextProvider;

  public NetworkModule_ProvideFenritraApiAppIdParameterInterceptorFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FenritraApiAppIdParameterInterceptor get() {
    return provideFenritraApiAppIdParameterInterceptor(contextProvider.get());
  }

  public static NetworkModule_ProvideFenritraApiAppIdParameterInterceptorFactory create(Provider<Context> contextProvider) {
    return new NetworkModule_ProvideFenritraApiAppIdParameterInterceptorFactory(contextProvider);
  }

  /**
   * Dagger's null check turns a null result from the module into a NullPointerException at
   * injection time.
   */
  public static FenritraApiAppIdParameterInterceptor provideFenritraApiAppIdParameterInterceptor(Context context) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideFenritraApiAppIdParameterInterceptor(context));
  }
}
