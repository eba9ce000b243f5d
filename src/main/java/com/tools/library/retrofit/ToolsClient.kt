/*
 * Lazily builds and caches one Retrofit service for the report API, with 30-second read and
 * connect timeouts, Gson conversion and an RxJava call adapter. getToolApiClient picks the base
 * URL from the override in setHostBaseUrl if there is one, and otherwise from env. The cached
 * service is reused until setHostBaseUrl clears it, so the host must be set before the service is
 * first requested, or set again later.
 */
package com.tools.library.retrofit

import okio.Buffer
import java.util.Objects
import java.util.concurrent.TimeUnit
import okhttp3.Headers
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import retrofit2.Retrofit
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

object ToolsClient {

    private var sFenritraService: IToolsAPIInterface? = null
    const val PRODUCTION = "producion"
    const val STAGING = "staging"
    const val QA = "qa"
    const val BETA = "beta"

    // The report service's host; setHostBaseUrl points it elsewhere, as the API host-selection interceptors do
    private var hostBaseUrl: String? = null

    fun setHostBaseUrl(urlString: String) {
        hostBaseUrl = urlString
        // Clearing the cache makes the next getToolApiClient call rebuild against the new host;
        // without it the old service would keep its old base URL.
        sFenritraService = null
    }

    // Adds a JSON Accept header and reads the request body into a buffer before proceeding.
    private fun getToolApiClientLambda(chain: Interceptor.Chain): Response {
        val original = chain.request()

        val request = original.newBuilder()
            .addHeader("Accept", "Application/JSON")
            .build()

        val buffer = Buffer()
        request.body?.writeTo(buffer)
        val url = request.url
        val headers: Headers = request.headers
        buffer.readUtf8()
        Objects.toString(url)
        Objects.toString(headers)

        // The rebuilt request, not the original one, is sent on, so the added Accept header
        // reaches the server.
        return chain.proceed(request)
    }

    fun getToolApiClient(env: String?): IToolsAPIInterface? {
        // Only the first call, or the first call after setHostBaseUrl, builds a service; env is
        // ignored on later calls.
        if (sFenritraService == null) {

            // The override wins over env; for example, QA, BETA or STAGING select the staging URL,
            // while null, PRODUCTION or any other value fall back to the production URL.
            var url = hostBaseUrl ?: if(env != null) {
                when (env) {
                    QA, BETA, STAGING -> "https://json-to-pdf-staging.reports.example"
                    PRODUCTION -> "https://json-to-pdf.reports.example"
                    else -> "https://json-to-pdf.reports.example"
                }
            } else {
                "https://json-to-pdf.reports.example"
            }

            val client = OkHttpClient.Builder()
                .readTimeout(30, TimeUnit.SECONDS)
                .connectTimeout(30, TimeUnit.SECONDS)

            val retrofitBuilder = Retrofit.Builder()
                .baseUrl(url)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())

            retrofitBuilder.client(client.build())
            val retrofit = retrofitBuilder.build()
            sFenritraService = retrofit.create(IToolsAPIInterface::class.java)
        }

        return sFenritraService
    }
}
