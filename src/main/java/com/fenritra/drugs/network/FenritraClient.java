/*
 * Builds one Retrofit-backed API client and caches it in static state shared by all callers. The
 * base URL is the override set through setHostBaseUrl if there is one, and otherwise comes from
 * the context. Two OkHttp interceptors are attached to the client, Gson handles JSON and calls are
 * adapted to RxJava. Setting a host clears the cache, so the next getFenritraApiClient call
 * rebuilds the client with the new URL.
 */
package com.fenritra.drugs.network;

import android.content.Context;

import androidx.annotation.NonNull;

import com.fenritra.drugs.data.dataSource.FenritraApi;
import com.fenritra.drugs.data.dataSource.FenritraApiAppIdParameterInterceptor;
import com.fenritra.drugs.data.dataSource.TimeoutInterceptor;
import com.fenritra.drugs.utils.ApiUtil;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class FenritraClient {

    /**
     * Built lazily, and null means the next getFenritraApiClient call has to build a new client.
     */
    private static FenritraApi sFenritraService = null;

    // The backend host; setHostBaseUrl points it elsewhere, as the API host-selection interceptors do
    private static String hostBaseUrl = null;

    public static void setHostBaseUrl(String urlString) {
        hostBaseUrl = urlString;
        // Without this reset, callers would keep a client still bound to the old base URL.
        reset();
    }

    /**
     * The context is read only when a client is built; while one is cached, it is returned
     * whatever context is passed.
     */
    public static FenritraApi getFenritraApiClient(@NonNull Context context) {
        if (sFenritraService == null) {
            String url = hostBaseUrl != null ? hostBaseUrl : ApiUtil.getFenritraApiSubdomain(context);
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            builder.addInterceptor(new FenritraApiAppIdParameterInterceptor(context));
            builder.addInterceptor(new TimeoutInterceptor(context));

            Retrofit.Builder retrofitBuilder = new Retrofit.Builder()
                .baseUrl(url)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create());
            retrofitBuilder.client(builder.build());

            sFenritraService = retrofitBuilder.build().create(com.fenritra.drugs.data.dataSource.FenritraApi.class);
        }
        return sFenritraService;
    }

    /**
     * Forces a rebuild on the next access, which picks up the current host override.
     */
    public static void reset() {
        sFenritraService = null;
    }
}
