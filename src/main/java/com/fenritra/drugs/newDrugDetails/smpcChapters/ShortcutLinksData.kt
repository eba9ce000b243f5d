/*
 * Gson model of the five shortcut categories of a chapter link. Each category is nullable, so a
 * key missing from the JSON leaves that field null.
 */
package com.fenritra.drugs.newDrugDetails.smpcChapters

import com.google.gson.annotations.SerializedName

data class ShortcutLinksData(
    @SerializedName(LIVER)
    val liver: Category?,

    @SerializedName(KIDNEY)
    val kidney: Category?,

    @SerializedName(ELDERLY)
    val elderly: Category?,

    @SerializedName(PAEDIATRIC_PATIENTS)
    val paediatricPatients: Category?,

    @SerializedName(METHOD_OF_ADMINISTRATION)
    val methodOfAdministration: Category?,
) {
    /**
     * ShortcutLinksDataView.getCategory matches these same strings, so renaming one changes both
     * the JSON mapping and that lookup.
     */
    companion object {
        const val LIVER = "liver"
        const val KIDNEY = "kidney"
        const val ELDERLY = "elderly"
        const val PAEDIATRIC_PATIENTS = "paediatric_patients"
        const val METHOD_OF_ADMINISTRATION = "method_of_administration"
    }
}
