package com.fenritra.drugs.di;

import factory.InjectFactory;

import provider.Provider2;

import checks.NullChecks;

import com.fenritra.drugs.data.dataSource.DatabaseApiHostSelectionInterceptor;
import com.fenritra.drugs.data.dataSource.LoggingInterceptor;
import com.fenritra.drugs.data.dataSource.FenritraApiAppIdParameterInterceptor;
import com.fenritra.drugs.data.dataSource.TimeoutInterceptor;

import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideOkHttpClientForDatabaseApiFactory implements InjectFactory<OkHttpClient> {
  private final Provider2<DatabaseApiHostSelectionInterceptor> databaseApiHostSelectionInterceptorProvider;

  private final Provider2<FenritraApiAppIdParameterInterceptor> fenritraApiAppIdParameterInterceptorProvider;

  private final Provider2<TimeoutInterceptor> timeoutInterceptorProvider;

  private final Provider2<LoggingInterceptor> loggingInterceptorProvider;

  public NetworkModule_ProvideOkHttpClientForDatabaseApiFactory(
      Provider2<DatabaseApiHostSelectionInterceptor> databaseApiHostSelectionInterceptorProvider,
      Provider2<FenritraApiAppIdParameterInterceptor> fenritraApiAppIdParameterInterceptorProvider,
      Provider2<TimeoutInterceptor> timeoutInterceptorProvider,
      Provider2<LoggingInterceptor> loggingInterceptorProvider) {
    this.databaseApiHostSelectionInterceptorProvider = databaseApiHostSelectionInterceptorProvider;
    this.fenritraApiAppIdParameterInterceptorProvider = fenritraApiAppIdParameterInterceptorProvider;
    this.timeoutInterceptorProvider = timeoutInterceptorProvider;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideOkHttpClientForDatabaseApi(databaseApiHostSelectionInterceptorProvider.get(), fenritraApiAppIdParameterInterceptorProvider.get(), timeoutInterceptorProvider.get(), loggingInterceptorProvider.get());
  }

  public static NetworkModule_ProvideOkHttpClientForDatabaseApiFactory create(
      Provider2<DatabaseApiHostSelectionInterceptor> databaseApiHostSelectionInterceptorProvider,
      Provider2<FenritraApiAppIdParameterInterceptor> fenritraApiAppIdParameterInterceptorProvider,
      Provider2<TimeoutInterceptor> timeoutInterceptorProvider,
      Provider2<LoggingInterceptor> loggingInterceptorProvider) {
    return new NetworkModule_ProvideOkHttpClientForDatabaseApiFactory(databaseApiHostSelectionInterceptorProvider, fenritraApiAppIdParameterInterceptorProvider, timeoutInterceptorProvider, loggingInterceptorProvider);
  }

  public static OkHttpClient provideOkHttpClientForDatabaseApi(
      DatabaseApiHostSelectionInterceptor databaseApiHostSelectionInterceptor,
      FenritraApiAppIdParameterInterceptor fenritraApiAppIdParameterInterceptor,
      TimeoutInterceptor timeoutInterceptor, LoggingInterceptor loggingInterceptor) {
    OkHttpClient client = NetworkModule.INSTANCE.provideOkHttpClientForDatabaseApi(databaseApiHostSelectionInterceptor, fenritraApiAppIdParameterInterceptor, timeoutInterceptor, loggingInterceptor);
    NullChecks.checkNotNull(client);
    return client;
  }
}
