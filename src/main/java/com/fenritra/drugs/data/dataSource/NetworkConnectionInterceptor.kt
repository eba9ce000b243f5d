package com.fenritra.drugs.data.dataSource

import android.content.Context
import com.fenritra.drugs.extensions.isNetworkAvailable
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException

/** Fails a backend call at once with [NoConnectivityException] when the device has no network. */
class NetworkConnectionInterceptor(
    val context: Context,
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        if (!context.isNetworkAvailable()) {
            throw NoConnectivityException()
        }
        return chain.proceed(chain.request())
    }

    class NoConnectivityException : IOException("No internet connection")
}
