/*
 * Supplies the Retrofit instance bound for drug search. A Context and an OkHttpClient from two
 * providers go to the module's provideDrugSearchApi, and a null result is rejected. It has the
 * same inputs as the database API factory and differs only in the module method it calls.
 */
package com.fenritra.drugs.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;


import android.content.Context;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideDrugSearchApiFactory implements Factory {
  private final Provider contextProvider;

  private final Provider okHttpClientProvider;

  public NetworkModule_ProvideDrugSearchApiFactory(Provider contextProvider,
      Provider okHttpClientProvider) {
    this.contextProvider = contextProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    // The raw provider values are cast in order, context then client, and no Retrofit is kept
    // between calls.
    return provideDrugSearchApi((Context) contextProvider.get(), (OkHttpClient) okHttpClientProvider.get());
  }

  public static NetworkModule_ProvideDrugSearchApiFactory create(
      Provider contextProvider, Provider okHttpClientProvider) {
    return new NetworkModule_ProvideDrugSearchApiFactory(contextProvider, okHttpClientProvider);
  }

  public static Retrofit provideDrugSearchApi(Context context, OkHttpClient okHttpClient) {
    Retrofit retrofit = NetworkModule.INSTANCE.provideDrugSearchApi(context, okHttpClient);
    // Converts a null module result into a NullPointerException.
    Preconditions.checkNotNullFromProvides(retrofit);
    return retrofit;
  }
}
