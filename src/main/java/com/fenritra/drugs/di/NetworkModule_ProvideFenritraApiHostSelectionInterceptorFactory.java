/*
 * Supplies Dagger with a FenritraApiHostSelectionInterceptor that NetworkModule makes from a
 * Context. The Context is fetched from contextProvider only when get() runs. The result is not
 * stored, so every get() returns whatever the module builds on that call.
 */
package com.fenritra.drugs.di;

import android.content.Context;
import com.fenritra.drugs.data.dataSource.FenritraApiHostSelectionInterceptor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NetworkModule_ProvideFenritraApiHostSelectionInterceptorFactory implements Factory<FenritraApiHostSelectionInterceptor> {
  private final Provider<Context> contextProvider;

  public NetworkModule_ProvideFenritraApiHostSelectionInterceptorFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FenritraApiHostSelectionInterceptor get() {
    return provideFenritraApiHostSelectionInterceptor(contextProvider.get());
  }

  public static NetworkModule_ProvideFenritraApiHostSelectionInterceptorFactory create(Provider<Context> contextProvider) {
    return new NetworkModule_ProvideFenritraApiHostSelectionInterceptorFactory(contextProvider);
  }

  /**
   * This is the static entry point for code that already holds a Context. A null from the module
   * fails here with a NullPointerException.
   */
  public static FenritraApiHostSelectionInterceptor provideFenritraApiHostSelectionInterceptor(Context context) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideFenritraApiHostSelectionInterceptor(context));
  }
}
