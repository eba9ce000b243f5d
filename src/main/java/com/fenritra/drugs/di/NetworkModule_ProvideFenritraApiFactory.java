package com.fenritra.drugs.di;

import factory.InjectFactory;

import provider.Provider2;

import checks.NullChecks;

import android.content.Context;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideFenritraApiFactory implements InjectFactory<Retrofit> {
  private final Provider2<Context> contextProvider;

  private final Provider2<OkHttpClient> okHttpClientProvider;

  public NetworkModule_ProvideFenritraApiFactory(Provider2<Context> contextProvider,
      Provider2<OkHttpClient> okHttpClientProvider) {
    this.contextProvider = contextProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    return provideFenritraApi(contextProvider.get(), okHttpClientProvider.get());
  }

  public static NetworkModule_ProvideFenritraApiFactory create(
      Provider2<Context> contextProvider, Provider2<OkHttpClient> okHttpClientProvider) {
    return new NetworkModule_ProvideFenritraApiFactory(contextProvider, okHttpClientProvider);
  }

  public static Retrofit provideFenritraApi(Context context, OkHttpClient okHttpClient) {
    Retrofit retrofit = NetworkModule.INSTANCE.provideFenritraApi(context, okHttpClient);
    NullChecks.checkNotNull(retrofit);
    return retrofit;
  }
}
