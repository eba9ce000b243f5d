package com.fenritra.drugs.di;

import G9.d_2;

import Ia.a_2;

import android.content.Context;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideDatabaseApiFactory implements d_2 {
  private final a_2 contextProvider;

  private final a_2 okHttpClientProvider;

  public NetworkModule_ProvideDatabaseApiFactory(a_2 contextProvider,
      a_2 okHttpClientProvider) {
    this.contextProvider = contextProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    return provideDatabaseApi((Context) contextProvider.get(), (OkHttpClient) okHttpClientProvider.get());
  }

  public static NetworkModule_ProvideDatabaseApiFactory create(a_2 contextProvider,
      a_2 okHttpClientProvider) {
    return new NetworkModule_ProvideDatabaseApiFactory(contextProvider, okHttpClientProvider);
  }

  public static Retrofit provideDatabaseApi(Context context, OkHttpClient okHttpClient) {
    Retrofit retrofit = NetworkModule.INSTANCE.provideDatabaseApi(context, okHttpClient);
    w4.d_2.c(retrofit);
    return retrofit;
  }
}
