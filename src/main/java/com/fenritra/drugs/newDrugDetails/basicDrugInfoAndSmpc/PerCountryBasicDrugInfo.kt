/*
 * Builds each section of the basic drug info screen from a BasicDrugInfoAndSmpcView, and
 * implementations decide each section's items.
 */
package com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc

interface PerCountryBasicDrugInfo {
    fun getPrescribingInfo(view: BasicDrugInfoAndSmpcView): List<ViewInfo>
    fun getAddToInteractions(view: BasicDrugInfoAndSmpcView): List<ViewInfo>
    fun getQuickLinks(view: BasicDrugInfoAndSmpcView): List<ViewInfo>
    fun getToolsForDrug(view: BasicDrugInfoAndSmpcView): List<ViewInfo>
    /**
     * Unlike the other sections, this list may contain null entries that callers must handle.
     */
    fun getCmrAdSection(view: BasicDrugInfoAndSmpcView): List<ViewInfo?>
    fun getOtherInfo(view: BasicDrugInfoAndSmpcView): List<ViewInfo>
    /**
     * Returns RestrictionOfUseSection objects instead of ViewInfo items.
     */
    fun getRestrictionsOfUseSections(view: BasicDrugInfoAndSmpcView): List<RestrictionOfUseSection>
}
