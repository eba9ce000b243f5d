/*
 * Hands back the per-country restrictions of use info as its PerCountryRestrictionsOfUseInfo
 * interface, built from a Context and a CountryManager.
 */
package com.fenritra.drugs.newDrugDetails.di

import android.content.Context
import com.fenritra.drugs.newDrugDetails.restrictionsOfUse.PerCountryRestrictionsOfUseInfo
import com.fenritra.drugs.newDrugDetails.restrictionsOfUse.PerCountryRestrictionsofUseInfoImpl
import com.fenritra.drugs.utils.CountryManager

class PerCountryRestrictionsOfUseModule {

    /**
     * Callers see only the interface, so the implementation can be swapped here without changing
     * them.
     */
    fun providePerCountryRestrictionsOfUseInfoModule(context: Context, countryManager: CountryManager): PerCountryRestrictionsOfUseInfo {
        return PerCountryRestrictionsofUseInfoImpl(context, countryManager)
    }
}
