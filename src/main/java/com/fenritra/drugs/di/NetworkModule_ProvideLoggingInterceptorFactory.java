/*
 * Supplies Dagger with a LoggingInterceptor that NetworkModule builds from a Context. get() reads
 * the Context from contextProvider when called and forwards it to the static provide method, which
 * rejects a null result with a NullPointerException. Nothing is cached here.
 */
package com.fenritra.drugs.di;

import android.content.Context;
import com.fenritra.drugs.data.dataSource.LoggingInterceptor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NetworkModule_ProvideLoggingInterceptorFactory implements Factory<LoggingInterceptor> {
  private final Provider<Context> contextProvider;

  public NetworkModule_ProvideLoggingInterceptorFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LoggingInterceptor get() {
    return provideLoggingInterceptor(contextProvider.get());
  }

  public static NetworkModule_ProvideLoggingInterceptorFactory create(Provider<Context> contextProvider) {
    return new NetworkModule_ProvideLoggingInterceptorFactory(contextProvider);
  }

  public static LoggingInterceptor provideLoggingInterceptor(Context context) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideLoggingInterceptor(context));
  }
}
