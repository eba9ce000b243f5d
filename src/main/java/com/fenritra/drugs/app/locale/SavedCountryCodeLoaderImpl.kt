package com.fenritra.drugs.app.locale

import android.content.Context
import com.fenritra.drugs.utils.CountryManager

/** The country the user chose before (kept by CountryManager). */
class SavedCountryCodeLoaderImpl(
    private val context: Context,
) : ICountryCodeLoader {
    override fun load(): String? = CountryManager.getCountryCode(context)
}
