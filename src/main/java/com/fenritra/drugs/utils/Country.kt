/*
 * Enumerates the supported markets, each pairing a language code, a country code, a currency code,
 * optional transliteration ids and a string resource. The two lookups scan values() in declaration
 * order and return the first match, or null when nothing matches or the input is null or empty.
 * toLocale builds a java.util.Locale from the language and country pair.
 */
package com.fenritra.drugs.utils

import android.text.TextUtils

import androidx.annotation.StringRes

import com.fenritra.drugs.R

import java.io.Serializable
import java.util.Locale

enum class Country(
    val language: String,
    val country: String,
    val currecyCode: String,
    val transliterationId: String?,
    val reverseTransliterationId: String?,
    @StringRes val countryRes : Int
) : Serializable {
    DE("de", "DE", "EUR", null, null, R.string.de_DE),
    ES("es", "ES", "EUR", null, null, R.string.es_ES),
    FR("fr", "FR", "EUR", null, null, R.string.fr_FR),
    IT("it", "IT", "EUR", null, null, R.string.it_IT),
    PL("pl", "PL", "PLN", null, null, R.string.pl_PL),
    HU("hu", "HU", "HUF", null, null, R.string.hu_HU),
    GR("el", "GR", "EUR", "Greek-Latin", "Latin-Greek", R.string.el_GR),
    /**
     * From here on countryRes is 0, which is not a valid resource id, so code reading it must
     * handle that case.
     */
    SI("si", "SI", "EUR", null, null, 0),
    HR("hr", "HR", "EUR", null, null, 0),
    RS("rs", "RS", "RSD", null, null, 0),
    BG("bg", "BG", "BGN", "Bulgarian-Latin/BGN; NFD", "Latin-Cyrillic", 0),
    CZ("cz", "CZ", "CZK", null, null, 0),
    SK("sk", "SK", "EUR", null, null, 0),
    RO("ro", "RO", "RON", null, null, 0);

    fun toLocale(): Locale {
        return toLocale(this)
    }

    companion object {
        fun toLocale(country: Country): Locale {
            return Locale(country.language, country.country)
        }

        /**
         * The match is exact and case-sensitive on the country field, so "DE" returns DE while
         * "de" returns null.
         */
        fun valueOfCountry(country: String?): Country? {
            if (TextUtils.isEmpty(country)) return null
            for (c in values()) {
                if (c.country == country) {
                    return c
                }
            }
            return null
        }

        /**
         * Every language value here is distinct, so at most one entry can match; for example "el"
         * returns GR.
         */
        fun valueOfLanguage(language: String?): Country? {
            if (TextUtils.isEmpty(language)) return null
            for (c in values()) {
                if (c.language == language) {
                    return c
                }
            }
            return null
        }
    }
}
