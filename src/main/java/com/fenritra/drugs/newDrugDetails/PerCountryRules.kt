/*
 * Declares 18 parameterless yes/no checks, each reporting whether one named feature is supported;
 * the interface holds no state, so each implementation alone decides the answers.
 */
package com.fenritra.drugs.newDrugDetails

/**
 * Every method is abstract with no default body, so an implementation must answer all of them.
 */
interface PerCountryRules {

    fun areIngredientsSupported(): Boolean

    fun isPrescribingSupported(): Boolean

    fun isIssuingSupported(): Boolean

    fun isPrescribingNoteSupported(): Boolean

    fun isIssuingNoteSupported(): Boolean

    fun isIndicationGroupsSupported(): Boolean

    fun isPharmaceuticalFormSupported(): Boolean

    fun isInsuranceListSupported(): Boolean

    fun areWarningTagsSupported(): Boolean

    fun areWarningSignsSupported(): Boolean

    fun isGeneralNoteSupported(): Boolean

    fun isReimbursingNoteSupported(): Boolean

    fun areGlucoseLactoseSupported(): Boolean

    fun areTherapeuticProtocolsSupported(): Boolean

    fun isAICSupported(): Boolean

    fun isManufacturerSupported(): Boolean

    fun isLicenseHolderSupported(): Boolean

    fun isLicenseDueDateSupported(): Boolean
}
