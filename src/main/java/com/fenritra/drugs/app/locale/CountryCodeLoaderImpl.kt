/*
 * Reads the ISO country code from TelephonyManager, preferring the SIM's over the mobile
 * network's, and gives null when neither is known.
 */
package com.fenritra.drugs.app.locale

import android.content.Context
import android.telephony.TelephonyManager
import android.text.TextUtils

/** The country of the SIM card, else of the mobile network. */
class CountryCodeLoaderImpl(
    private val context: Context,
) : ICountryCodeLoader {
    override fun load(): String? {
        // A device without a telephony service gives null instead of failing on the cast.
        val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager? ?: return null
        val simCountry = telephonyManager.simCountryIso
        if (!TextUtils.isEmpty(simCountry)) return simCountry
        val networkCountry = telephonyManager.networkCountryIso
        // An empty network value becomes null, so callers get either a code or null, never an
        // empty string.
        return if (TextUtils.isEmpty(networkCountry)) null else networkCountry
    }
}
