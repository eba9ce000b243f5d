/*
 * Supplies Dagger with a TimeoutInterceptor that NetworkModule builds from a Context. get()
 * fetches the Context from contextProvider when called and forwards it. The static method turns a
 * null from the module into a NullPointerException instead of injecting null.
 */
package com.fenritra.drugs.di;

import android.content.Context;
import com.fenritra.drugs.data.dataSource.TimeoutInterceptor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NetworkModule_ProvideTimeoutInterceptorFactory implements Factory<TimeoutInterceptor> {
  private final Provider<Context> contextProvider;

  public NetworkModule_ProvideTimeoutInterceptorFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public TimeoutInterceptor get() {
    return provideTimeoutInterceptor(contextProvider.get());
  }

  public static NetworkModule_ProvideTimeoutInterceptorFactory create(Provider<Context> contextProvider) {
    return new NetworkModule_ProvideTimeoutInterceptorFactory(contextProvider);
  }

  public static TimeoutInterceptor provideTimeoutInterceptor(Context context) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideTimeoutInterceptor(context));
  }
}
