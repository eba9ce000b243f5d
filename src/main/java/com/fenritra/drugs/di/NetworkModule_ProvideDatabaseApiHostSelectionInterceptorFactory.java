/*
 * Supplies DatabaseApiHostSelectionInterceptor to Dagger by passing a Context from contextProvider
 * to NetworkModule.INSTANCE.provideDatabaseApiHostSelectionInterceptor.
 */
package com.fenritra.drugs.di;

import android.content.Context;
import com.fenritra.drugs.data.dataSource.DatabaseApiHostSelectionInterceptor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NetworkModule_ProvideDatabaseApiHostSelectionInterceptorFactory implements Factory<DatabaseApiHostSelectionInterceptor> {
  /**
   * Held as a Provider, so the Context is fetched only when an interceptor is requested.
   */
  private final Provider<Context> contextProvider;

  public NetworkModule_ProvideDatabaseApiHostSelectionInterceptorFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DatabaseApiHostSelectionInterceptor get() {
    // No interceptor is stored here; each get() asks the module again, so two requests can receive
    // different objects unless the module or component shares one.
    return provideDatabaseApiHostSelectionInterceptor(contextProvider.get());
  }

  public static NetworkModule_ProvideDatabaseApiHostSelectionInterceptorFactory create(Provider<Context> contextProvider) {
    return new NetworkModule_ProvideDatabaseApiHostSelectionInterceptorFactory(contextProvider);
  }

  public static DatabaseApiHostSelectionInterceptor provideDatabaseApiHostSelectionInterceptor(Context context) {
    // A null from the module method raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideDatabaseApiHostSelectionInterceptor(context));
  }
}
