/*
 * Resolves a Country by trying a saved code first, then a country code loader, then the device
 * locale language, and stops at the first non-null code.
 */
package com.fenritra.drugs.app.locale

import com.fenritra.drugs.utils.Country
import java.util.Locale

class DetectedCountryLoaderImpl(
    private val savedCountryCodeLoader: SavedCountryCodeLoaderImpl,
    private val countryCodeLoader: CountryCodeLoaderImpl,
    private val regionLoader: RegionLoaderImpl,
) : IDetectedCountryLoader {
    override fun load(): Country? {
        // A code that is found but maps to no Country returns null here, and later sources are not
        // tried.
        savedCountryCodeLoader.load()?.let {
            return map(it)
        }
        countryCodeLoader.load()?.let {
            return map(it)
        }
        regionLoader.load()?.let {
            return map(it)
        }
        return null
    }

    companion object {
        /**
         * Locale.ROOT keeps uppercasing independent of the device locale, so "de" becomes "DE".
         */
        fun map(countryCode: String): Country? = Country.valueOfCountry(countryCode.uppercase(Locale.ROOT))
    }
}
