/*
 * Holds the country the user is picking and builds the list of countries to choose from. The
 * starting choice is the stored country code, else the code of the detected country, else null.
 * setLastSelectedCountry only changes the value held here and writes nothing to preferences.
 */
package com.fenritra.drugs.viewModels

import app.adapter.Section2
import com.fenritra.drugs.app.locale.DetectedCountryLoaderImpl
import com.fenritra.drugs.utils.CountryManager
import com.fenritra.drugs.views.nextViews.SelectableTextNextView
import com.fenritra.drugs.views.nextViews.sectionHelpers.Section

class CountrySelectionViewModel(
    private val countryManager: CountryManager,
    private val detectedCountryLoader: DetectedCountryLoaderImpl,
) : BaseViewModel() {

    private var lastSelectedCountry: String? =
        countryManager.getCountryCode() ?: detectedCountryLoader.load()?.country

    fun getLastSelectedCountry(): String? = lastSelectedCountry

    fun setLastSelectedCountry(country: String?) {
        lastSelectedCountry = country
    }

    // The countries as one section; the second value is the item of the country selected so far.
    fun getCountriesSections(): Pair<List<Section2>, SelectableTextNextView?> {
        var selectedItem: SelectableTextNextView? = null
        // Countries whose countryRes is 0 are left out. The second value of the pair stays null
        // when no listed country matches the choice, for example when nothing was stored or
        // detected.
        val items = countryManager.getSupportedCountries()
            .filter { it.countryRes != 0 }
            .map { country ->
                SelectableTextNextView(
                    title = country.countryRes,
                    payload = country.country,
                    isSelected = country.country == lastSelectedCountry,
                ).also { if (country.country == lastSelectedCountry) selectedItem = it }
            }
        return Pair(listOf(Section(id = "countries", list = items.toMutableList())), selectedItem)
    }
}
