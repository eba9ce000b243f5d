/*
 * Builds PerCountryRules from a CountryManager alone and returns it as its interface.
 * PerCountryBasicDrugInfoModule takes this object as one of its inputs.
 */
package com.fenritra.drugs.newDrugDetails.di

import com.fenritra.drugs.newDrugDetails.PerCountryRules
import com.fenritra.drugs.newDrugDetails.PerCountryRulesImpl
import com.fenritra.drugs.utils.CountryManager

class PerCountryRulesModule {

    fun providePerCountryRulesModule(countryManager: CountryManager): PerCountryRules {
        return PerCountryRulesImpl(countryManager)
    }
}
