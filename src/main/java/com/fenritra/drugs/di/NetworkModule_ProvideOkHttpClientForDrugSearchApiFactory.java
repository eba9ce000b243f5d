package com.fenritra.drugs.di;

import factory.InjectFactory;

import provider.Provider2;

import checks.NullChecks;

import com.fenritra.drugs.data.dataSource.LoggingInterceptor;
import com.fenritra.drugs.data.dataSource.FenritraApiAppIdParameterInterceptor;
import com.fenritra.drugs.data.dataSource.FenritraApiHostSelectionInterceptor;
import com.fenritra.drugs.data.dataSource.TimeoutInterceptor;

import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideOkHttpClientForDrugSearchApiFactory implements InjectFactory<OkHttpClient> {
  private final Provider2<FenritraApiHostSelectionInterceptor> fenritraApiHostSelectionInterceptorProvider;

  private final Provider2<FenritraApiAppIdParameterInterceptor> fenritraApiAppIdParameterInterceptorProvider;

  private final Provider2<TimeoutInterceptor> timeoutInterceptorProvider;

  private final Provider2<LoggingInterceptor> loggingInterceptorProvider;

  public NetworkModule_ProvideOkHttpClientForDrugSearchApiFactory(
      Provider2<FenritraApiHostSelectionInterceptor> fenritraApiHostSelectionInterceptorProvider,
      Provider2<FenritraApiAppIdParameterInterceptor> fenritraApiAppIdParameterInterceptorProvider,
      Provider2<TimeoutInterceptor> timeoutInterceptorProvider,
      Provider2<LoggingInterceptor> loggingInterceptorProvider) {
    this.fenritraApiHostSelectionInterceptorProvider = fenritraApiHostSelectionInterceptorProvider;
    this.fenritraApiAppIdParameterInterceptorProvider = fenritraApiAppIdParameterInterceptorProvider;
    this.timeoutInterceptorProvider = timeoutInterceptorProvider;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideOkHttpClientForDrugSearchApi(fenritraApiHostSelectionInterceptorProvider.get(), fenritraApiAppIdParameterInterceptorProvider.get(), timeoutInterceptorProvider.get(), loggingInterceptorProvider.get());
  }

  public static NetworkModule_ProvideOkHttpClientForDrugSearchApiFactory create(
      Provider2<FenritraApiHostSelectionInterceptor> fenritraApiHostSelectionInterceptorProvider,
      Provider2<FenritraApiAppIdParameterInterceptor> fenritraApiAppIdParameterInterceptorProvider,
      Provider2<TimeoutInterceptor> timeoutInterceptorProvider,
      Provider2<LoggingInterceptor> loggingInterceptorProvider) {
    return new NetworkModule_ProvideOkHttpClientForDrugSearchApiFactory(fenritraApiHostSelectionInterceptorProvider, fenritraApiAppIdParameterInterceptorProvider, timeoutInterceptorProvider, loggingInterceptorProvider);
  }

  public static OkHttpClient provideOkHttpClientForDrugSearchApi(
      FenritraApiHostSelectionInterceptor fenritraApiHostSelectionInterceptor,
      FenritraApiAppIdParameterInterceptor fenritraApiAppIdParameterInterceptor,
      TimeoutInterceptor timeoutInterceptor, LoggingInterceptor loggingInterceptor) {
    OkHttpClient client = NetworkModule.INSTANCE.provideOkHttpClientForDrugSearchApi(fenritraApiHostSelectionInterceptor, fenritraApiAppIdParameterInterceptor, timeoutInterceptor, loggingInterceptor);
    NullChecks.checkNotNull(client);
    return client;
  }
}
