/*
 * Builds the HTTP stack. Interceptors are made from the application context, and three
 * OkHttpClient variants chain them in different orders with 10-second connect, read and write
 * timeouts. Retrofit instances pair a client with a base URL from ApiUtil and Gson JSON
 * conversion, and FenritraApi and DatabaseDownloadApi services are generated from a Retrofit.
 * OkHttp application interceptors see requests in the order they were added and see responses in
 * reverse, so each client's add order decides which interceptor sees the request first.
 */
package com.fenritra.drugs.di

import android.content.Context
import com.fenritra.drugs.data.dataSource.DatabaseApiHostSelectionInterceptor
import com.fenritra.drugs.data.dataSource.DatabaseDownloadApi
import com.fenritra.drugs.data.dataSource.LoggingInterceptor
import com.fenritra.drugs.data.dataSource.FenritraApi
import com.fenritra.drugs.data.dataSource.FenritraApiAppIdParameterInterceptor
import com.fenritra.drugs.data.dataSource.FenritraApiHostSelectionInterceptor
import com.fenritra.drugs.data.dataSource.NetworkConnectionInterceptor
import com.fenritra.drugs.data.dataSource.TimeoutInterceptor
import com.fenritra.drugs.utils.ApiUtil
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

@Module
@InstallIn(SingletonComponent::class)
object NetworkModule {

    @Provides
    fun provideNetworkConnectionInterceptor(
        @ApplicationContext context: Context,
    ): NetworkConnectionInterceptor {
        return NetworkConnectionInterceptor(context)
    }

    @Provides
    fun provideFenritraApiAppIdParameterInterceptor(
        @ApplicationContext context: Context,
    ): FenritraApiAppIdParameterInterceptor {
        return FenritraApiAppIdParameterInterceptor(context)
    }

    @Provides
    fun provideLoggingInterceptor(@ApplicationContext context: Context): LoggingInterceptor {
        return LoggingInterceptor(context)
    }

    @Provides
    fun provideTimeoutInterceptor(@ApplicationContext context: Context): TimeoutInterceptor {
        return TimeoutInterceptor(context)
    }

    @Provides
    fun provideOkHttpClientForFenritraApi(
        fenritraApiHostSelectionInterceptor: FenritraApiHostSelectionInterceptor,
        fenritraApiAppIdParameterInterceptor: FenritraApiAppIdParameterInterceptor,
        networkConnectionInterceptor: NetworkConnectionInterceptor,
        timeoutInterceptor: TimeoutInterceptor,
        loggingInterceptor: LoggingInterceptor,
    ): OkHttpClient {
        // The app-id interceptor runs first and logging runs last. Logging therefore sees the
        // request after every earlier interceptor could rewrite it, and sees the response first on
        // the way back.
        return OkHttpClient.Builder()
            .addInterceptor(fenritraApiAppIdParameterInterceptor)
            .addInterceptor(fenritraApiHostSelectionInterceptor)
            .addInterceptor(networkConnectionInterceptor)
            .addInterceptor(timeoutInterceptor)
            .addInterceptor(loggingInterceptor)
            .readTimeout(10, TimeUnit.SECONDS)
            .writeTimeout(10, TimeUnit.SECONDS)
            .connectTimeout(10, TimeUnit.SECONDS)
            .build()
    }

    @Provides
    fun provideOkHttpClientForDrugSearchApi(
        fenritraApiHostSelectionInterceptor: FenritraApiHostSelectionInterceptor,
        fenritraApiAppIdParameterInterceptor: FenritraApiAppIdParameterInterceptor,
        timeoutInterceptor: TimeoutInterceptor,
        loggingInterceptor: LoggingInterceptor,
    ): OkHttpClient {
        // Here logging is added first, so it records the request before the app-id and
        // host-selection interceptors run. This client has no network-connection interceptor.
        return OkHttpClient.Builder()
            .addInterceptor(loggingInterceptor)
            .addInterceptor(fenritraApiAppIdParameterInterceptor)
            .addInterceptor(fenritraApiHostSelectionInterceptor)
            .addInterceptor(timeoutInterceptor)
            .readTimeout(10, TimeUnit.SECONDS)
            .writeTimeout(10, TimeUnit.SECONDS)
            .connectTimeout(10, TimeUnit.SECONDS)
            .build()
    }

    @Provides
    fun provideFenritraApi(
        @ApplicationContext context: Context,
        okHttpClient: OkHttpClient,
    ): Retrofit {
        // Retrofit's baseUrl rejects a URL whose path does not end in '/'. The value from ApiUtil
        // must keep that trailing slash or this call throws.
        return Retrofit.Builder()
            .baseUrl(ApiUtil.getFenritraApiSubdomain(context))
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
            .client(okHttpClient)
            .build()
    }

    @Provides
    fun provideDrugSearchApi(
        @ApplicationContext context: Context,
        okHttpClient: OkHttpClient,
    ): Retrofit {
        // Same base URL and converter as above but no call adapter, so services created from it
        // are limited to Retrofit's built-in return types.
        return Retrofit.Builder()
            .baseUrl(ApiUtil.getFenritraApiSubdomain(context))
            .addConverterFactory(GsonConverterFactory.create())
            .client(okHttpClient)
            .build()
    }

    @Provides
    fun provideFenritraApiService(retrofit: Retrofit): FenritraApi {
        // create returns a runtime proxy that turns each annotated FenritraApi method into an HTTP
        // call using the injected Retrofit's base URL, converter and client.
        return retrofit.create(FenritraApi::class.java)
    }

    @Provides
    fun provideDatabaseApiHostSelectionInterceptor(
        @ApplicationContext context: Context,
    ): DatabaseApiHostSelectionInterceptor {
        return DatabaseApiHostSelectionInterceptor(context)
    }

    @Provides
    fun provideFenritraApiHostSelectionInterceptor(
        @ApplicationContext context: Context,
    ): FenritraApiHostSelectionInterceptor {
        return FenritraApiHostSelectionInterceptor(context)
    }

    @Provides
    fun provideOkHttpClientForDatabaseApi(
        databaseApiHostSelectionInterceptor: DatabaseApiHostSelectionInterceptor,
        fenritraApiAppIdParameterInterceptor: FenritraApiAppIdParameterInterceptor,
        timeoutInterceptor: TimeoutInterceptor,
        loggingInterceptor: LoggingInterceptor,
    ): OkHttpClient {
        // Selects its host with DatabaseApiHostSelectionInterceptor instead of the Fenritra one.
        // Logging comes second, after the app-id interceptor but before host selection and the
        // timeout interceptor.
        return OkHttpClient.Builder()
            .addInterceptor(fenritraApiAppIdParameterInterceptor)
            .addInterceptor(loggingInterceptor)
            .addInterceptor(databaseApiHostSelectionInterceptor)
            .addInterceptor(timeoutInterceptor)
            .readTimeout(10, TimeUnit.SECONDS)
            .writeTimeout(10, TimeUnit.SECONDS)
            .connectTimeout(10, TimeUnit.SECONDS)
            .build()
    }

    @Provides
    fun provideDatabaseApi(
        @ApplicationContext context: Context,
        okHttpClient: OkHttpClient,
    ): Retrofit {
        return Retrofit.Builder()
            .baseUrl(ApiUtil.getDatabaseApiSubdomain(context))
            .addConverterFactory(GsonConverterFactory.create())
            .client(okHttpClient)
            .build()
    }

    @Provides
    fun provideDatabaseDownloadApiService(retrofit: Retrofit): DatabaseDownloadApi {
        return retrofit.create(DatabaseDownloadApi::class.java)
    }
}
