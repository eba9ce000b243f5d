/*
 * Hands back the per-country Smpc info as its PerCountrySmpcInfo interface, built from a Context
 * and a CountryManager. Each call constructs a new PerCountrySmpcInfoImpl.
 */
package com.fenritra.drugs.newDrugDetails.di

import android.content.Context
import com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc.PerCountrySmpcInfo
import com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc.PerCountrySmpcInfoImpl
import com.fenritra.drugs.utils.CountryManager

class PerCountrySmpcInfoModule {

    fun providePerCountrySmpcModule(context: Context, countryManager: CountryManager): PerCountrySmpcInfo {
        return PerCountrySmpcInfoImpl(context, countryManager)
    }
}
