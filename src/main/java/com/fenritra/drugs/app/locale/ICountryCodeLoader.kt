/*
 * Source of a raw country code string, or null when none exists.
 */
package com.fenritra.drugs.app.locale

interface ICountryCodeLoader {
    fun load(): String?
}
