/*
 * Resolves a Country, or returns null when none can be determined.
 */
package com.fenritra.drugs.app.locale

import com.fenritra.drugs.utils.Country

interface IDetectedCountryLoader {
    fun load(): Country?
}
