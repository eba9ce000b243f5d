package com.fenritra.drugs.data.dataSource

import android.content.Context
import com.fenritra.drugs.utils.ApiUtil
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Sends the app's backend calls to the host of the selected environment (ApiUtil.getFenritraApiSubdomain),
 * or to the one set with [setHostBaseUrl] (admin settings).
 */
class FenritraApiHostSelectionInterceptor(
    val context: Context,
) : Interceptor {
    @Volatile
    private var host: HttpUrl? = ApiUtil.getFenritraApiSubdomain(context).toHttpUrlOrNull()

    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()
        val host = this.host

        if (host != null) {
            val newUrl =
                request.url.newBuilder()
                    .scheme(host.scheme)
                    .host(host.host)
                    .port(host.port)
                    .build()
            request = request.newBuilder().url(newUrl).build()
        }

        return chain.proceed(request)
    }

    fun setHostBaseUrl(urlString: String) {
        host = urlString.toHttpUrlOrNull()
    }
}
