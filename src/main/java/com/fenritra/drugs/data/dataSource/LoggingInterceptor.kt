/*
 * Logs each request line, and the response status with its elapsed time, at debug level, but only
 * when ApiUtil reports a non-production environment.
 */
package com.fenritra.drugs.data.dataSource

import android.content.Context
import android.util.Log
import com.fenritra.drugs.utils.ApiUtil
import okhttp3.Interceptor
import okhttp3.Response

/** Logs every backend call (method, URL, status and time) outside the production environment. */
class LoggingInterceptor(
    val context: Context,
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // In production the request passes straight through, with no timing and no log lines.
        if (ApiUtil.isEnviromentProduction(context)) {
            return chain.proceed(request)
        }
        val start = System.nanoTime()
        Log.d(TAG, "--> ${request.method} ${request.url}")
        val response = chain.proceed(request)
        // Dividing nanoseconds by 1_000_000 gives whole milliseconds, so 250_400_000 ns is logged
        // as 250ms.
        val tookMs = (System.nanoTime() - start) / 1_000_000
        Log.d(TAG, "<-- ${response.code} ${request.url} (${tookMs}ms)")
        return response
    }

    companion object {
        private const val TAG = "FenritraApi"
    }
}
