/*
 * Builds and opens web links for the app. Outgoing links go through
 * buildLinkWithAdditionalParameters, which adds the access token and tracking, app and theme query
 * parameters. They then open in a custom tab, or in the in-app WebViewActivity when the
 * ignore-native path falls back. handleUrl decides whether an incoming link goes to this app's own
 * activities or to a custom tab, using the substring list from getUrlsSupportedByApp. The
 * remaining helpers assemble drug and CME addresses and check that a string is an http(s) URL.
 */
package com.fenritra.drugs.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.util.Log
import android.util.Patterns
import android.webkit.URLUtil
import com.fenritra.drugs.R
import com.fenritra.drugs.activities.WebViewActivity
import com.fenritra.drugs.app.analytics.CrashAnalytics
import com.fenritra.drugs.app.analytics.MixpanelAnalytics
import com.fenritra.drugs.data.CountryDataImpl
import com.tools.library.app.CustomTabs
import java.net.URLEncoder
import java.util.Locale

class UrlUtil {
    companion object {
        /**
         * Clears the whole query and re-adds every parameter except key, in the order
         * queryParameterNames returns them.
         */
        fun removeUriParameter(uri: Uri, key: String): Uri {
            val params = uri.queryParameterNames
            val newUri = uri.buildUpon().clearQuery()
            for (param in params) {
                if (param != key) {
                    newUri.appendQueryParameter(param, uri.getQueryParameter(param))
                }
            }
            return newUri.build()
        }

        /**
         * @param uri that should open Browser
         */
        fun openLinkWithAdditionalParameters(context: Context?, uri: Uri) {
            // A null context throws here, before any tab opens.
            val linkBuilder = buildLinkWithAdditionalParameters(context!!, uri)
            CustomTabs.openTab(context, linkBuilder, ThemeUtils.isDarkMode(context))
        }

        fun openLinkWithAdditionalParametersIgnoreNative(context: Context?, uri: Uri) {
            val builtLink: Uri = buildLinkWithAdditionalParameters(context!!, uri)
            val url = builtLink.toString()
            val fallbackIntent: Intent = WebViewActivity.createIntent(context, url)
            // builtLink is the first choice, and the WebViewActivity intent for the same URL is
            // the fallback.
            CustomTabs.openTabIgnoreNative(context, builtLink, fallbackIntent, ThemeUtils.isDarkMode(context))
        }

        fun buildLinkWithAdditionalParameters(context: Context, uri: Uri): Uri {
            var mUri = uri
            // The token is appended before the other parameters, so its presence does not depend
            // on them.
            mUri = UserUtil.appendAccessTokenToUrl(context, mUri)
            val builder = mUri.buildUpon()
            val mixpanel = MixpanelAnalytics.getMixpanelAPI(context)
            if (!TextUtils.isEmpty(mixpanel.distinctId)) {
                // Each parameter is added only when the incoming link lacks it or has it empty, so
                // caller values win. For example, ?theme=dark stays as it is and only from_app=1
                // and the others are added.
                if (TextUtils.isEmpty(mUri.getQueryParameter("customer_id"))) {
                    builder.appendQueryParameter("customer_id", mixpanel.distinctId)
                }
            }

            if (TextUtils.isEmpty(mUri.getQueryParameter("from_app"))) {
                builder.appendQueryParameter("from_app", "1")
            }
            if (TextUtils.isEmpty(mUri.getQueryParameter("theme"))) {
                builder.appendQueryParameter("theme", getWebLinkThemeParameter(context))
            }

            val url = builder.build()
            // Only the query-free form is logged, so the token and customer_id never reach the log
            // line.
            Log.i("URL opened:", url.buildUpon().clearQuery().build().toString())
            return url
        }

        /**
         * @param url link to open in the app or, if the app does not support it, in a custom tab
         * @return false if the url is empty or the app could not open it
         */
        fun handleUrl(context: Context, url: String): Boolean {
            if (TextUtils.isEmpty(url)) {
                return false
            }
            val intent = Intent()
            // Matching links get the app's own package on the intent, so only this app's
            // activities can take them. A failure to start one is logged and reported as false.
            if (url.startsWith(context.getString(R.string.deep_link_base_url)) ||
                isUrlsSupportedByApp(context, url)) {
                intent.data = Uri.parse(url)
                intent.setPackage(context.packageName)
                try {
                    context.startActivity(intent)
                } catch (e: Exception) {
                    e.printStackTrace()
                    CrashAnalytics.logException(e)
                    return false
                }
            } else {
                // Every other non-empty URL opens in a custom tab and counts as handled.
                CustomTabs.openTab(context, url)
            }
            return true
        }

        fun isUrlsSupportedByApp(context: Context, url: String): Boolean {
            val urlsToHandle = getUrlsSupportedByApp(context)
            for (supportedUrl in urlsToHandle) {
                // This is a substring test, so a supported address anywhere in url matches,
                // including with extra query or path text.
                if (url.contains(supportedUrl)) {
                    return true
                }
            }
            return false
        }

        fun getUrlsSupportedByApp(context: Context): Array<String> {
            val arrayList = ArrayList<String>()

            val urls: Array<String> = arrayOf(
                context.getString(R.string.drugs_url),
                context.getString(R.string.finances_url)
            )

            // Five paths are added to each of the two bases, giving ten entries.
            for (url in urls) {
                arrayList.add(url + context.getString(R.string.path_trial_finished_page))
                arrayList.add(url + context.getString(R.string.path_trial_ending_page))
                arrayList.add(url + context.getString(R.string.path_trial_page))
                arrayList.add(url + context.getString(R.string.path_trial_personalised_welcome_page))
                arrayList.add(url + context.getString(R.string.path_trial_special_offer_discounted_price_page))
            }
            return arrayList.toTypedArray()
        }

        fun createDrugWebLink(
            context: Context,
            drug: String,
            drugUuid: String,
            fragment: String? = null
        ): Uri {
            val countryCode: String = CountryDataImpl.getLocale(context).country
                .lowercase(Locale.getDefault())
            // Lowercased, with spaces turned into hyphens and URL-encoded. "Aspirin Plus" becomes
            // "aspirin-plus".
            val name: String =
                URLEncoder.encode(
                    drug.lowercase(Locale.getDefault()).replace(" ", "-"),
                    "utf-8"
                )

            val builder = Uri.Builder()
            builder.scheme("https")
                .authority("fenritra.co")
                .appendPath(countryCode)
                .appendPath("drugs")
                .appendPath(drugUuid)
                .appendEncodedPath(name)
            // A null or empty fragment leaves the link without a #part.
            if (!TextUtils.isEmpty(fragment)) {
                builder.fragment(fragment)
            }
            return builder.build()
        }

        fun isValidUrl(urlString: String): Boolean {
            // All three checks must pass. The prefix test admits both http and https.
            return URLUtil.isValidUrl(urlString) && Patterns.WEB_URL.matcher(urlString).matches() &&
                urlString.startsWith("http")
        }

        fun getWebLinkThemeParameter(context: Context): String {
            return if (ThemeUtils.isDarkMode(context)) "dark" else "light"
        }

        fun createCmeUrl(context: Context, cmeName: String): Uri {
            // The base comes from a resource, and its authority is replaced with the one from
            // ApiUtil before cmeName is added as a path segment.
            return Uri.parse(context.getString(R.string.cme_url))
                .buildUpon()
                .authority(ApiUtil.getUrlAuthority(context))
                .appendPath(cmeName)
                .build()
        }
    }
}
