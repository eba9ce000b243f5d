/*
 * Supplies a Retrofit instance through Dagger's Factory interface. get() pulls a Context and an
 * OkHttpClient from the two stored providers and hands them to the static provideFenritraApi. That
 * method delegates to NetworkModule.INSTANCE and refuses to pass on a null result.
 */
package com.fenritra.drugs.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;



import android.content.Context;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideFenritraApiFactory implements Factory<Retrofit> {
  private final Provider<Context> contextProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public NetworkModule_ProvideFenritraApiFactory(Provider<Context> contextProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.contextProvider = contextProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    // Both providers are asked again on every get() call, so whether the Context and client are
    // shared depends on how those providers are scoped.
    return provideFenritraApi(contextProvider.get(), okHttpClientProvider.get());
  }

  public static NetworkModule_ProvideFenritraApiFactory create(
      Provider<Context> contextProvider, Provider<OkHttpClient> okHttpClientProvider) {
    return new NetworkModule_ProvideFenritraApiFactory(contextProvider, okHttpClientProvider);
  }

  public static Retrofit provideFenritraApi(Context context, OkHttpClient okHttpClient) {
    Retrofit retrofit = NetworkModule.INSTANCE.provideFenritraApi(context, okHttpClient);
    // A null from the module method fails here with a NullPointerException instead of reaching the
    // caller as a missing Retrofit.
    Preconditions.checkNotNull(retrofit);
    return retrofit;
  }
}
