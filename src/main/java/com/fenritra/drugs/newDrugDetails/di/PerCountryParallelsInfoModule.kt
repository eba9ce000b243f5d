/*
 * Hands back the per-country parallels info as its PerCountryParallelsInfo interface, built from a
 * Context and a CountryManager. Each call constructs a new PerCountryParallelsInfoImpl.
 */
package com.fenritra.drugs.newDrugDetails.di

import android.content.Context
import com.fenritra.drugs.newDrugDetails.parallels.PerCountryParallelsInfo
import com.fenritra.drugs.newDrugDetails.parallels.PerCountryParallelsInfoImpl
import com.fenritra.drugs.utils.CountryManager

class PerCountryParallelsInfoModule {

    fun providePerCountryParallelsModule(context: Context, countryManager: CountryManager): PerCountryParallelsInfo {
        return PerCountryParallelsInfoImpl(context, countryManager)
    }
}
