/*
 * Builds the OkHttpClient for the FenritraApi from five interceptors. This is one more than the
 * drug-search and database clients, because it adds a NetworkConnectionInterceptor. The
 * constructor or create() stores one Provider per interceptor. get() resolves them in parameter
 * order and passes them to the static provideOkHttpClientForFenritraApi, which delegates to
 * NetworkModule.INSTANCE. A null client is turned into a NullPointerException rather than
 * returned.
 */
package com.fenritra.drugs.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;



import com.fenritra.drugs.data.dataSource.LoggingInterceptor;
import com.fenritra.drugs.data.dataSource.FenritraApiAppIdParameterInterceptor;
import com.fenritra.drugs.data.dataSource.FenritraApiHostSelectionInterceptor;
import com.fenritra.drugs.data.dataSource.NetworkConnectionInterceptor;
import com.fenritra.drugs.data.dataSource.TimeoutInterceptor;

import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideOkHttpClientForFenritraApiFactory implements Factory<OkHttpClient> {
  private final Provider<FenritraApiHostSelectionInterceptor> fenritraApiHostSelectionInterceptorProvider;

  private final Provider<FenritraApiAppIdParameterInterceptor> fenritraApiAppIdParameterInterceptorProvider;

  /**
   * Present only in this client among the three OkHttpClient factories here, so only requests
   * through this client pass an instance of it to the module.
   */
  private final Provider<NetworkConnectionInterceptor> networkConnectionInterceptorProvider;

  private final Provider<TimeoutInterceptor> timeoutInterceptorProvider;

  private final Provider<LoggingInterceptor> loggingInterceptorProvider;

  public NetworkModule_ProvideOkHttpClientForFenritraApiFactory(
      Provider<FenritraApiHostSelectionInterceptor> fenritraApiHostSelectionInterceptorProvider,
      Provider<FenritraApiAppIdParameterInterceptor> fenritraApiAppIdParameterInterceptorProvider,
      Provider<NetworkConnectionInterceptor> networkConnectionInterceptorProvider,
      Provider<TimeoutInterceptor> timeoutInterceptorProvider,
      Provider<LoggingInterceptor> loggingInterceptorProvider) {
    this.fenritraApiHostSelectionInterceptorProvider = fenritraApiHostSelectionInterceptorProvider;
    this.fenritraApiAppIdParameterInterceptorProvider = fenritraApiAppIdParameterInterceptorProvider;
    this.networkConnectionInterceptorProvider = networkConnectionInterceptorProvider;
    this.timeoutInterceptorProvider = timeoutInterceptorProvider;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Resolution order is host selection, app id, network connection, timeout, logging. If a later
    // provider throws, the earlier ones have already been called, and whatever they created is
    // discarded with the failed build.
    return provideOkHttpClientForFenritraApi(fenritraApiHostSelectionInterceptorProvider.get(), fenritraApiAppIdParameterInterceptorProvider.get(), networkConnectionInterceptorProvider.get(), timeoutInterceptorProvider.get(), loggingInterceptorProvider.get());
  }

  public static NetworkModule_ProvideOkHttpClientForFenritraApiFactory create(
      Provider<FenritraApiHostSelectionInterceptor> fenritraApiHostSelectionInterceptorProvider,
      Provider<FenritraApiAppIdParameterInterceptor> fenritraApiAppIdParameterInterceptorProvider,
      Provider<NetworkConnectionInterceptor> networkConnectionInterceptorProvider,
      Provider<TimeoutInterceptor> timeoutInterceptorProvider,
      Provider<LoggingInterceptor> loggingInterceptorProvider) {
    return new NetworkModule_ProvideOkHttpClientForFenritraApiFactory(fenritraApiHostSelectionInterceptorProvider, fenritraApiAppIdParameterInterceptorProvider, networkConnectionInterceptorProvider, timeoutInterceptorProvider, loggingInterceptorProvider);
  }

  /**
   * Static form for callers that already hold the five interceptors. The positional hand-off to
   * the module means the five parameters must stay in the same order as the module method's.
   */
  public static OkHttpClient provideOkHttpClientForFenritraApi(
      FenritraApiHostSelectionInterceptor fenritraApiHostSelectionInterceptor,
      FenritraApiAppIdParameterInterceptor fenritraApiAppIdParameterInterceptor,
      NetworkConnectionInterceptor networkConnectionInterceptor, TimeoutInterceptor timeoutInterceptor,
      LoggingInterceptor loggingInterceptor) {
    OkHttpClient client = NetworkModule.INSTANCE.provideOkHttpClientForFenritraApi(fenritraApiHostSelectionInterceptor, fenritraApiAppIdParameterInterceptor, networkConnectionInterceptor, timeoutInterceptor, loggingInterceptor);
    // The module result is checked before return, so a null never escapes as an OkHttpClient
    // binding.
    Preconditions.checkNotNull(client);
    return client;
  }
}
