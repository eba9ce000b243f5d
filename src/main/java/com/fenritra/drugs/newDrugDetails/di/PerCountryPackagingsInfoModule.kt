/*
 * Hands back the per-country packagings info as its PerCountryPackagingsInfo interface, built from
 * a Context and a CountryManager. Each call constructs a new PerCountryPackagingsInfoImpl.
 */
package com.fenritra.drugs.newDrugDetails.di

import android.content.Context
import com.fenritra.drugs.newDrugDetails.packagings.PerCountryPackagingsInfo
import com.fenritra.drugs.newDrugDetails.packagings.PerCountryPackagingsInfoImpl
import com.fenritra.drugs.utils.CountryManager

class PerCountryPackagingsInfoModule {

    fun providePerCountryPackagingsModule(context: Context, countryManager: CountryManager): PerCountryPackagingsInfo {
        return PerCountryPackagingsInfoImpl(context, countryManager)
    }
}
