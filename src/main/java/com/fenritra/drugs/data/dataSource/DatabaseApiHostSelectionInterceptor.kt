/*
 * Redirects outgoing OkHttp requests aimed at one of four configured API subdomains to the base
 * URL held in `host`. The scheme, host and port are replaced, while the path, query and headers
 * are kept. `host` starts from `ApiUtil.getDatabaseApiSubdomain` and can be replaced at runtime
 * through `setHostBaseUrl`.
 */
package com.fenritra.drugs.data.dataSource

import android.content.Context
import com.fenritra.drugs.R
import com.fenritra.drugs.utils.ApiUtil
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.Response
import java.net.URISyntaxException

class DatabaseApiHostSelectionInterceptor(
    val context: Context,
) : Interceptor {
    @Volatile
    private var host: HttpUrl? = ApiUtil.getDatabaseApiSubdomain(context).toHttpUrlOrNull()

    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()

        if (!isHostSwitchable(request.url.host)) {
            return chain.proceed(request)
        }

        // The field is read once into a local, so one request never mixes two different base URLs
        // if the field changes mid-call.
        val host = this.host

        if (host != null) {
            val newUrl =
                try {
                    request.url.newBuilder()
                        .scheme(host.scheme)
                        .host(host.toUrl().toURI().host)
                        .port(host.port)
                        .build()
                } catch (e: URISyntaxException) {
                    e.printStackTrace()
                    null
                }

            request = request.newBuilder().url(newUrl!!).build()
        }

        return chain.proceed(request)
    }

    /**
     * This is a substring test against each resource string, so any request host contained
     * anywhere in one of those four values counts as switchable.
     */
    fun isHostSwitchable(host: String): Boolean =
        context.getString(R.string.api_subdomain).contains(host) ||
            context.getString(R.string.api_subdomain_v6).contains(host) ||
            context.getString(R.string.api_subdomain_v2).contains(host) ||
            context.getString(R.string.api_subdomain_legacy).contains(host)

    /**
     * An unparsable `urlString` sets `host` to null, which turns off redirection until a valid URL
     * is set.
     */
    fun setHostBaseUrl(urlString: String) {
        host = urlString.toHttpUrlOrNull()
    }
}
