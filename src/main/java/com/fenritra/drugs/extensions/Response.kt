/*
 * Immutable holder of OkHttp response headers and a typed body, with header lookup.
 */
package com.fenritra.drugs.extensions

import okhttp3.Headers

data class Response<out T>(val headers: Headers, val body: T) {

    fun getHeader(header: String): String? = headers[header]
}
