/*
 * Reads and writes the selected country code under one key of the default shared preferences. The
 * instance methods pass the held context to the companion functions, and Java code can also call
 * those statically with any context.
 */
package com.fenritra.drugs.utils

import android.content.Context
import androidx.preference.PreferenceManager

/** The market (country) the user chose; kept in the default preferences. */
class CountryManager(private val context: Context) : AbsCountryManager() {

    /**
     * Without this name the property's getter would clash on the JVM with the getCountry()
     * function.
     */
    @get:JvmName("getSelectedCountry")
    val country: Country?
        get() = getCountry()

    override fun getCountryCode(): String? = getCountryCode(context)

    override fun isCountrySelected(): Boolean = isCountrySelected(context)

    override fun getCountry(): Country? = getCountry(context)

    override fun getSupportedCountries(): List<Country> = Country.entries

    /**
     * commit writes synchronously, so the choice is stored before this returns; its boolean result
     * is not read.
     */
    override fun persistCountry(country: Country) {
        PreferenceManager.getDefaultSharedPreferences(context)
            .edit()
            .putString(KEY_SELECTED_COUNTRY, country.country)
            .commit()
    }

    companion object {
        const val KEY_SELECTED_COUNTRY = "selected_country"

        @JvmStatic
        fun getCountryCode(context: Context): String? =
            PreferenceManager.getDefaultSharedPreferences(context).getString(KEY_SELECTED_COUNTRY, null)

        /**
         * This is true only when Country.valueOfCountry gives a country for the stored code, so a
         * stored code it does not map counts as not selected.
         */
        @JvmStatic
        fun isCountrySelected(context: Context): Boolean = getCountry(context) != null

        @JvmStatic
        fun getCountry(context: Context): Country? = Country.valueOfCountry(getCountryCode(context))
    }
}
