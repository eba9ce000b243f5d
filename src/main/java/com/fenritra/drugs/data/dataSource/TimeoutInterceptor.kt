/*
 * Reads per-call timeouts from three custom request headers, applies them to the OkHttp chain, and
 * strips the headers before the request leaves.
 */
package com.fenritra.drugs.data.dataSource

import android.content.Context
import okhttp3.Interceptor
import okhttp3.Response
import java.util.concurrent.TimeUnit

/**
 * Lets a call set its own timeouts with the headers [CONNECT_TIMEOUT], [READ_TIMEOUT] and
 * [WRITE_TIMEOUT] (milliseconds); the headers are not sent.
 */
class TimeoutInterceptor(
    val context: Context,
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        var newChain = chain

        // A missing or non-numeric value keeps the client's default. A header value of "30000",
        // for example, sets a 30-second connect timeout.
        request.header(CONNECT_TIMEOUT)?.toIntOrNull()?.let {
            newChain = newChain.withConnectTimeout(it, TimeUnit.MILLISECONDS)
        }
        request.header(READ_TIMEOUT)?.toIntOrNull()?.let {
            newChain = newChain.withReadTimeout(it, TimeUnit.MILLISECONDS)
        }
        request.header(WRITE_TIMEOUT)?.toIntOrNull()?.let {
            newChain = newChain.withWriteTimeout(it, TimeUnit.MILLISECONDS)
        }

        // Removing the headers keeps them out of the request the server sees. newChain, not chain,
        // must then proceed so that the new timeouts take effect.
        val newRequest = request.newBuilder()
            .removeHeader(CONNECT_TIMEOUT)
            .removeHeader(READ_TIMEOUT)
            .removeHeader(WRITE_TIMEOUT)
            .build()
        return newChain.proceed(newRequest)
    }

    companion object {
        const val CONNECT_TIMEOUT = "CONNECT_TIMEOUT"
        const val READ_TIMEOUT = "READ_TIMEOUT"
        const val WRITE_TIMEOUT = "WRITE_TIMEOUT"
    }
}
