/*
 * Answers, for each drug-details feature, whether the country currently reported by the injected
 * CountryManager supports it, by testing that country against a fixed set of Country values per
 * feature. Every method reads countryManager.country afresh on each call, so results follow any
 * change of country between calls; nothing is cached or stored here.
 */
package com.fenritra.drugs.newDrugDetails

import com.fenritra.drugs.utils.Country
import com.fenritra.drugs.utils.CountryManager

/**
 * Each check is independent, so a country can pass one and fail another: for example, HU passes
 * isInsuranceListSupported and isReimbursingNoteSupported but fails isIssuingSupported.
 */
class PerCountryRulesImpl(val countryManager: CountryManager) : PerCountryRules {

    /**
     * True only for DE and IT; every other country gets false, including one that appears in no
     * list here.
     */
    override fun areGlucoseLactoseSupported(): Boolean {
        return countryManager.country in listOf(
            Country.DE,
            Country.IT
        )
    }

    override fun areIngredientsSupported(): Boolean {
        return countryManager.country in listOf(
            Country.SI,
            Country.HR
        )
    }

    /**
     * Single-country checks compare with == instead of building a list; here only RO passes.
     */
    override fun areTherapeuticProtocolsSupported(): Boolean {
        return countryManager.country == Country.RO
    }

    override fun areWarningSignsSupported(): Boolean {
        return countryManager.country in listOf(
            Country.DE,
            Country.ES,
            Country.FR,
            Country.PL,
            Country.HU,
            Country.GR
        )
    }

    override fun areWarningTagsSupported(): Boolean {
        return countryManager.country == Country.SI
    }

    override fun isAICSupported(): Boolean {
        return countryManager.country == Country.IT
    }

    override fun isGeneralNoteSupported(): Boolean {
        return countryManager.country in listOf(
            Country.RO,
            Country.HR,
            Country.RS,
            Country.CZ
        )
    }

    override fun isIndicationGroupsSupported(): Boolean {
        return countryManager.country == Country.SK
    }

    /**
     * Widest list in this class, with 14 countries; isIssuingSupported uses the same set minus HU.
     */
    override fun isInsuranceListSupported(): Boolean {
        return countryManager.country in listOf(
            Country.DE,
            Country.ES,
            Country.FR,
            Country.PL,
            Country.HU,
            Country.GR,
            Country.RO,
            Country.SI,
            Country.HR,
            Country.RS,
            Country.CZ,
            Country.SK,
            Country.BG,
            Country.IT
        )
    }

    override fun isIssuingNoteSupported(): Boolean {
        return countryManager.country == Country.HR
    }

    override fun isIssuingSupported(): Boolean {
        return countryManager.country in listOf(
            Country.DE,
            Country.ES,
            Country.FR,
            Country.PL,
            Country.GR,
            Country.RO,
            Country.SI,
            Country.HR,
            Country.RS,
            Country.CZ,
            Country.SK,
            Country.BG,
            Country.IT
        )
    }

    /**
     * One-element list, so this behaves like an equality test against SI.
     */
    override fun isLicenseDueDateSupported(): Boolean {
        return countryManager.country in listOf(
            Country.SI
        )
    }

    /**
     * Twelve countries; DE and IT, which pass isManufacturerSupported, are not included here.
     */
    override fun isLicenseHolderSupported(): Boolean {
        return countryManager.country in listOf(
            Country.ES,
            Country.FR,
            Country.PL,
            Country.HU,
            Country.GR,
            Country.RO,
            Country.SI,
            Country.HR,
            Country.RS,
            Country.CZ,
            Country.SK,
            Country.BG
        )
    }

    override fun isManufacturerSupported(): Boolean {
        return countryManager.country in listOf(
            Country.DE,
            Country.RS,
            Country.IT
        )
    }

    /**
     * Returns true regardless of countryManager.country, so this section is on for every country.
     */
    override fun isPharmaceuticalFormSupported(): Boolean {
        return true
    }

    /**
     * PL and BG are the members of the insurance-list set that fail this check.
     */
    override fun isPrescribingNoteSupported(): Boolean {
        return countryManager.country in listOf(
            Country.DE,
            Country.ES,
            Country.FR,
            Country.HU,
            Country.GR,
            Country.RO,
            Country.SI,
            Country.HR,
            Country.RS,
            Country.CZ,
            Country.SK,
            Country.IT
        )
    }

    /**
     * Only HR passes, the same single country as isIssuingNoteSupported.
     */
    override fun isPrescribingSupported(): Boolean {
        return countryManager.country == Country.HR
    }

    override fun isReimbursingNoteSupported(): Boolean {
        return countryManager.country in listOf(
            Country.FR,
            Country.PL,
            Country.HU,
            Country.GR,
            Country.CZ,
            Country.SK,
            Country.IT
        )
    }
}
