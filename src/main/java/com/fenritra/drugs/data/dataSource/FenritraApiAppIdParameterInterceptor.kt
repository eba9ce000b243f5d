/*
 * Appends an app_id query parameter, read from ApiUtil.getAppID on every call, to each request
 * that passes through this OkHttp interceptor.
 */
package com.fenritra.drugs.data.dataSource

import android.content.Context
import com.fenritra.drugs.utils.ApiUtil
import okhttp3.Interceptor
import okhttp3.Response

/** Adds the app's id (ApiUtil.getAppID: app, version and country) to every backend call. */
class FenritraApiAppIdParameterInterceptor(
    val context: Context,
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // addQueryParameter appends to any existing parameters, so v6/drugs/search?query=x becomes
        // ...?query=x&app_id=<id>.
        val url = request.url.newBuilder()
            .addQueryParameter(APP_ID, ApiUtil.getAppID(context))
            .build()
        return chain.proceed(request.newBuilder().url(url).build())
    }

    companion object {
        const val APP_ID = "app_id"
    }
}
