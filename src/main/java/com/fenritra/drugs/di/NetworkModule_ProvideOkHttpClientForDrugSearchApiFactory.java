/*
 * Builds the OkHttpClient for the drug search API from four interceptors. Each get() call resolves
 * the host-selection, app-id, timeout and logging providers in that order and passes them to the
 * static provideOkHttpClientForDrugSearchApi. That method delegates to NetworkModule.INSTANCE and
 * rejects a null client. It takes the same four interceptor kinds as the database client, except
 * that host selection comes from FenritraApiHostSelectionInterceptor. Unlike the FenritraApi
 * client, it has no NetworkConnectionInterceptor.
 */
package com.fenritra.drugs.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;



import com.fenritra.drugs.data.dataSource.LoggingInterceptor;
import com.fenritra.drugs.data.dataSource.FenritraApiAppIdParameterInterceptor;
import com.fenritra.drugs.data.dataSource.FenritraApiHostSelectionInterceptor;
import com.fenritra.drugs.data.dataSource.TimeoutInterceptor;

import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideOkHttpClientForDrugSearchApiFactory implements Factory<OkHttpClient> {
  /**
   * Same host-selection type the FenritraApi client uses, so both clients pick their host through
   * one interceptor class, while the database client has its own.
   */
  private final Provider<FenritraApiHostSelectionInterceptor> fenritraApiHostSelectionInterceptorProvider;

  private final Provider<FenritraApiAppIdParameterInterceptor> fenritraApiAppIdParameterInterceptorProvider;

  private final Provider<TimeoutInterceptor> timeoutInterceptorProvider;

  private final Provider<LoggingInterceptor> loggingInterceptorProvider;

  public NetworkModule_ProvideOkHttpClientForDrugSearchApiFactory(
      Provider<FenritraApiHostSelectionInterceptor> fenritraApiHostSelectionInterceptorProvider,
      Provider<FenritraApiAppIdParameterInterceptor> fenritraApiAppIdParameterInterceptorProvider,
      Provider<TimeoutInterceptor> timeoutInterceptorProvider,
      Provider<LoggingInterceptor> loggingInterceptorProvider) {
    this.fenritraApiHostSelectionInterceptorProvider = fenritraApiHostSelectionInterceptorProvider;
    this.fenritraApiAppIdParameterInterceptorProvider = fenritraApiAppIdParameterInterceptorProvider;
    this.timeoutInterceptorProvider = timeoutInterceptorProvider;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Every call asks all four providers again. Whether interceptor instances are shared between
    // clients therefore depends on the providers' scoping, not on this factory.
    return provideOkHttpClientForDrugSearchApi(fenritraApiHostSelectionInterceptorProvider.get(), fenritraApiAppIdParameterInterceptorProvider.get(), timeoutInterceptorProvider.get(), loggingInterceptorProvider.get());
  }

  public static NetworkModule_ProvideOkHttpClientForDrugSearchApiFactory create(
      Provider<FenritraApiHostSelectionInterceptor> fenritraApiHostSelectionInterceptorProvider,
      Provider<FenritraApiAppIdParameterInterceptor> fenritraApiAppIdParameterInterceptorProvider,
      Provider<TimeoutInterceptor> timeoutInterceptorProvider,
      Provider<LoggingInterceptor> loggingInterceptorProvider) {
    return new NetworkModule_ProvideOkHttpClientForDrugSearchApiFactory(fenritraApiHostSelectionInterceptorProvider, fenritraApiAppIdParameterInterceptorProvider, timeoutInterceptorProvider, loggingInterceptorProvider);
  }

  /**
   * Entry point usable without providers; arguments go to the module method positionally, so
   * changing the parameter order here or there must be done in both places.
   */
  public static OkHttpClient provideOkHttpClientForDrugSearchApi(
      FenritraApiHostSelectionInterceptor fenritraApiHostSelectionInterceptor,
      FenritraApiAppIdParameterInterceptor fenritraApiAppIdParameterInterceptor,
      TimeoutInterceptor timeoutInterceptor, LoggingInterceptor loggingInterceptor) {
    OkHttpClient client = NetworkModule.INSTANCE.provideOkHttpClientForDrugSearchApi(fenritraApiHostSelectionInterceptor, fenritraApiAppIdParameterInterceptor, timeoutInterceptor, loggingInterceptor);
    // Fails fast with a NullPointerException if the module returns null.
    Preconditions.checkNotNull(client);
    return client;
  }
}
