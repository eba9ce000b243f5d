/*
 * Builds the OkHttpClient for the database API from four interceptors. The constructor, or
 * create(), stores one Provider per interceptor. Each get() asks every provider again and passes
 * the four results to the static provideOkHttpClientForDatabaseApi. That method forwards them
 * unchanged to NetworkModule.INSTANCE and checks that the returned client is not null. Its only
 * difference from the drug-search client factory is the host-selection type:
 * DatabaseApiHostSelectionInterceptor here, FenritraApiHostSelectionInterceptor there.
 */
package com.fenritra.drugs.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;



import com.fenritra.drugs.data.dataSource.DatabaseApiHostSelectionInterceptor;
import com.fenritra.drugs.data.dataSource.LoggingInterceptor;
import com.fenritra.drugs.data.dataSource.FenritraApiAppIdParameterInterceptor;
import com.fenritra.drugs.data.dataSource.TimeoutInterceptor;

import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideOkHttpClientForDatabaseApiFactory implements Factory<OkHttpClient> {
  /**
   * Host-selection interceptor that belongs to this client alone; the other OkHttpClient factories
   * in this package take FenritraApiHostSelectionInterceptor instead.
   */
  private final Provider<DatabaseApiHostSelectionInterceptor> databaseApiHostSelectionInterceptorProvider;

  private final Provider<FenritraApiAppIdParameterInterceptor> fenritraApiAppIdParameterInterceptorProvider;

  private final Provider<TimeoutInterceptor> timeoutInterceptorProvider;

  private final Provider<LoggingInterceptor> loggingInterceptorProvider;

  public NetworkModule_ProvideOkHttpClientForDatabaseApiFactory(
      Provider<DatabaseApiHostSelectionInterceptor> databaseApiHostSelectionInterceptorProvider,
      Provider<FenritraApiAppIdParameterInterceptor> fenritraApiAppIdParameterInterceptorProvider,
      Provider<TimeoutInterceptor> timeoutInterceptorProvider,
      Provider<LoggingInterceptor> loggingInterceptorProvider) {
    this.databaseApiHostSelectionInterceptorProvider = databaseApiHostSelectionInterceptorProvider;
    this.fenritraApiAppIdParameterInterceptorProvider = fenritraApiAppIdParameterInterceptorProvider;
    this.timeoutInterceptorProvider = timeoutInterceptorProvider;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Java evaluates the arguments left to right, so the providers resolve in the order host
    // selection, app id, timeout, logging. An exception from any of them aborts the build before
    // the module method runs.
    return provideOkHttpClientForDatabaseApi(databaseApiHostSelectionInterceptorProvider.get(), fenritraApiAppIdParameterInterceptorProvider.get(), timeoutInterceptorProvider.get(), loggingInterceptorProvider.get());
  }

  public static NetworkModule_ProvideOkHttpClientForDatabaseApiFactory create(
      Provider<DatabaseApiHostSelectionInterceptor> databaseApiHostSelectionInterceptorProvider,
      Provider<FenritraApiAppIdParameterInterceptor> fenritraApiAppIdParameterInterceptorProvider,
      Provider<TimeoutInterceptor> timeoutInterceptorProvider,
      Provider<LoggingInterceptor> loggingInterceptorProvider) {
    return new NetworkModule_ProvideOkHttpClientForDatabaseApiFactory(databaseApiHostSelectionInterceptorProvider, fenritraApiAppIdParameterInterceptorProvider, timeoutInterceptorProvider, loggingInterceptorProvider);
  }

  /**
   * Static, so code that already holds the four interceptors can build the client without wrapping
   * them in providers. The argument order must match the module method's parameter order, because
   * all four are passed through positionally.
   */
  public static OkHttpClient provideOkHttpClientForDatabaseApi(
      DatabaseApiHostSelectionInterceptor databaseApiHostSelectionInterceptor,
      FenritraApiAppIdParameterInterceptor fenritraApiAppIdParameterInterceptor,
      TimeoutInterceptor timeoutInterceptor, LoggingInterceptor loggingInterceptor) {
    OkHttpClient client = NetworkModule.INSTANCE.provideOkHttpClientForDatabaseApi(databaseApiHostSelectionInterceptor, fenritraApiAppIdParameterInterceptor, timeoutInterceptor, loggingInterceptor);
    // A null client from the module becomes a NullPointerException here rather than an unusable
    // binding further down the graph.
    Preconditions.checkNotNull(client);
    return client;
  }
}
