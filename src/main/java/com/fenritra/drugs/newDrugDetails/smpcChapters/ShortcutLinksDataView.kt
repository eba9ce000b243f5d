/*
 * View form of ShortcutLinksData that holds converted categories, and looks one up by the same key
 * strings Gson uses.
 */
package com.fenritra.drugs.newDrugDetails.smpcChapters

data class ShortcutLinksDataView(
    val liver: CategoryView?,
    val kidney: CategoryView?,
    val elderly: CategoryView?,
    val paediatricPatients: CategoryView?,
    val methodOfAdministration: CategoryView?,
){
    /**
     * Returns null for a null or unknown name, and for a known name whose category is absent.
     * Matching is exact: "kidney" returns kidney, while "Kidney" returns null.
     */
    fun getCategory(categoryName: String?): CategoryView? = when (categoryName) {
        ShortcutLinksData.Companion.LIVER -> liver
        ShortcutLinksData.Companion.KIDNEY -> kidney
        ShortcutLinksData.Companion.ELDERLY -> elderly
        ShortcutLinksData.Companion.PAEDIATRIC_PATIENTS -> paediatricPatients
        ShortcutLinksData.Companion.METHOD_OF_ADMINISTRATION -> methodOfAdministration
        else -> null
    }
}
