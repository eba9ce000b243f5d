/*
 * Abstract base that leaves country lookup, the selection check, the supported list and
 * persistence to subclasses.
 */
package com.fenritra.drugs.utils

abstract class AbsCountryManager {

    abstract fun getCountryCode(): String?

    abstract fun isCountrySelected(): Boolean

    abstract fun getCountry(): Country?

    abstract fun getSupportedCountries(): List<Country>

    abstract fun persistCountry(country : Country)

}
