/*
 * Returns the language of the first preferred device locale, or the second locale's language when
 * the first is English.
 */
package com.fenritra.drugs.app.locale

import android.content.Context
import androidx.core.os.ConfigurationCompat

class RegionLoaderImpl(
    val context: Context,
) : IRegionCodeLoader {
    override fun load(): String? {
        val regionCode =
            ConfigurationCompat.getLocales(
                context.resources.configuration,
            ).get(0)?.language
        // A null first language also lands here as null, and an English-only list gives null
        // because get(1) has no entry.
        return if (regionCode != "en") {
            regionCode
        } else {
            ConfigurationCompat.getLocales(
                context.resources.configuration,
            ).get(1)?.language
        }
    }
}
