/*
 * Supplies the Retrofit instance bound as the database API. It takes a Context and an OkHttpClient
 * from two providers, passes them to the module's provideDatabaseApi and checks the result for
 * null.
 */
package com.fenritra.drugs.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;


import android.content.Context;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideDatabaseApiFactory implements Factory {
  private final Provider contextProvider;

  private final Provider okHttpClientProvider;

  public NetworkModule_ProvideDatabaseApiFactory(Provider contextProvider,
      Provider okHttpClientProvider) {
    this.contextProvider = contextProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    // Both raw provider values are cast, context first. Each call asks the module again rather
    // than reusing an earlier Retrofit.
    return provideDatabaseApi((Context) contextProvider.get(), (OkHttpClient) okHttpClientProvider.get());
  }

  public static NetworkModule_ProvideDatabaseApiFactory create(Provider contextProvider,
      Provider okHttpClientProvider) {
    return new NetworkModule_ProvideDatabaseApiFactory(contextProvider, okHttpClientProvider);
  }

  public static Retrofit provideDatabaseApi(Context context, OkHttpClient okHttpClient) {
    Retrofit retrofit = NetworkModule.INSTANCE.provideDatabaseApi(context, okHttpClient);
    // A null Retrofit from the module throws NullPointerException.
    Preconditions.checkNotNullFromProvides(retrofit);
    return retrofit;
  }
}
