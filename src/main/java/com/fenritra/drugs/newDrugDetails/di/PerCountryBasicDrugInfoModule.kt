/*
 * Builds the per-country basic drug info object and hands it back as the PerCountryBasicDrugInfo
 * interface. Each call constructs a new PerCountryBasicDrugInfoImpl from six dependencies.
 */
package com.fenritra.drugs.newDrugDetails.di

import android.content.Context
import com.fenritra.drugs.app.ToolsManager
import com.fenritra.drugs.app.analytics.ConfigCatWrapper
import com.fenritra.drugs.data.model.impl.AdModel
import com.fenritra.drugs.newDrugDetails.PerCountryRules
import com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc.PerCountryBasicDrugInfo
import com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc.PerCountryBasicDrugInfoImpl
import com.fenritra.drugs.utils.CountryManager

class PerCountryBasicDrugInfoModule {

    /**
     * Unlike the other per-country builders, this one also needs ToolsManager, AdModel and
     * ConfigCatWrapper, plus a PerCountryRules such as the one PerCountryRulesModule returns.
     */
    fun providePerCountryBasicDrugInfoModule(
        context: Context,
        countryManager: CountryManager,
        perCountryRules: PerCountryRules,
        toolsManager: ToolsManager,
        adModel: AdModel,
        configCatWrapper: ConfigCatWrapper
    ): PerCountryBasicDrugInfo {
        // The arguments are positional, so they must stay in the order the constructor declares.
        return PerCountryBasicDrugInfoImpl(
            context,
            countryManager,
            perCountryRules,
            toolsManager,
            adModel,
            configCatWrapper
        )
    }
}
