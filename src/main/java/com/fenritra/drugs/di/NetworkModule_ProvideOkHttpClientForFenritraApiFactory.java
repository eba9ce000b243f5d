package com.fenritra.drugs.di;

import factory.InjectFactory;

import provider.Provider2;

import checks.NullChecks;

import com.fenritra.drugs.data.dataSource.LoggingInterceptor;
import com.fenritra.drugs.data.dataSource.FenritraApiAppIdParameterInterceptor;
import com.fenritra.drugs.data.dataSource.FenritraApiHostSelectionInterceptor;
import com.fenritra.drugs.data.dataSource.NetworkConnectionInterceptor;
import com.fenritra.drugs.data.dataSource.TimeoutInterceptor;

import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideOkHttpClientForFenritraApiFactory implements InjectFactory<OkHttpClient> {
  private final Provider2<FenritraApiHostSelectionInterceptor> fenritraApiHostSelectionInterceptorProvider;

  private final Provider2<FenritraApiAppIdParameterInterceptor> fenritraApiAppIdParameterInterceptorProvider;

  private final Provider2<NetworkConnectionInterceptor> networkConnectionInterceptorProvider;

  private final Provider2<TimeoutInterceptor> timeoutInterceptorProvider;

  private final Provider2<LoggingInterceptor> loggingInterceptorProvider;

  public NetworkModule_ProvideOkHttpClientForFenritraApiFactory(
      Provider2<FenritraApiHostSelectionInterceptor> fenritraApiHostSelectionInterceptorProvider,
      Provider2<FenritraApiAppIdParameterInterceptor> fenritraApiAppIdParameterInterceptorProvider,
      Provider2<NetworkConnectionInterceptor> networkConnectionInterceptorProvider,
      Provider2<TimeoutInterceptor> timeoutInterceptorProvider,
      Provider2<LoggingInterceptor> loggingInterceptorProvider) {
    this.fenritraApiHostSelectionInterceptorProvider = fenritraApiHostSelectionInterceptorProvider;
    this.fenritraApiAppIdParameterInterceptorProvider = fenritraApiAppIdParameterInterceptorProvider;
    this.networkConnectionInterceptorProvider = networkConnectionInterceptorProvider;
    this.timeoutInterceptorProvider = timeoutInterceptorProvider;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideOkHttpClientForFenritraApi(fenritraApiHostSelectionInterceptorProvider.get(), fenritraApiAppIdParameterInterceptorProvider.get(), networkConnectionInterceptorProvider.get(), timeoutInterceptorProvider.get(), loggingInterceptorProvider.get());
  }

  public static NetworkModule_ProvideOkHttpClientForFenritraApiFactory create(
      Provider2<FenritraApiHostSelectionInterceptor> fenritraApiHostSelectionInterceptorProvider,
      Provider2<FenritraApiAppIdParameterInterceptor> fenritraApiAppIdParameterInterceptorProvider,
      Provider2<NetworkConnectionInterceptor> networkConnectionInterceptorProvider,
      Provider2<TimeoutInterceptor> timeoutInterceptorProvider,
      Provider2<LoggingInterceptor> loggingInterceptorProvider) {
    return new NetworkModule_ProvideOkHttpClientForFenritraApiFactory(fenritraApiHostSelectionInterceptorProvider, fenritraApiAppIdParameterInterceptorProvider, networkConnectionInterceptorProvider, timeoutInterceptorProvider, loggingInterceptorProvider);
  }

  public static OkHttpClient provideOkHttpClientForFenritraApi(
      FenritraApiHostSelectionInterceptor fenritraApiHostSelectionInterceptor,
      FenritraApiAppIdParameterInterceptor fenritraApiAppIdParameterInterceptor,
      NetworkConnectionInterceptor networkConnectionInterceptor, TimeoutInterceptor timeoutInterceptor,
      LoggingInterceptor loggingInterceptor) {
    OkHttpClient client = NetworkModule.INSTANCE.provideOkHttpClientForFenritraApi(fenritraApiHostSelectionInterceptor, fenritraApiAppIdParameterInterceptor, networkConnectionInterceptor, timeoutInterceptor, loggingInterceptor);
    NullChecks.checkNotNull(client);
    return client;
  }
}
