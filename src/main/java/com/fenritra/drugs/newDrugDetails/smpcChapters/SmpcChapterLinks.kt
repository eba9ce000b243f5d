/*
 * Holds shortcut links for each chapter, read by Gson from a JSON object whose eleven keys match
 * the companion constants, and lets callers fetch one chapter by that key string. A key missing
 * from the JSON leaves its property null. So getChapter returns null both for an unknown id and
 * for a known chapter that the payload left out.
 */
package com.fenritra.drugs.newDrugDetails.smpcChapters

import com.google.gson.annotations.SerializedName

data class SmpcChapterLinks(
    @SerializedName("contraindications") val contraindications: ShortcutLinksData?,
    @SerializedName("dosing") val dosing: ShortcutLinksData?,
    @SerializedName("driving") val driving: ShortcutLinksData?,
    @SerializedName("interactions") val interactions: ShortcutLinksData?,
    @SerializedName("overdose") val overdose: ShortcutLinksData?,
    @SerializedName("pharmacodynamic") val pharmacodynamic: ShortcutLinksData?,
    @SerializedName("pharmacokinetic") val pharmacokinetic: ShortcutLinksData?,
    @SerializedName("pregnancy") val pregnancy: ShortcutLinksData?,
    @SerializedName("undesirable") val undesirable: ShortcutLinksData?,
    @SerializedName("warnings") val warnings: ShortcutLinksData?,
    @SerializedName("indications") val indications: ShortcutLinksData?,
) {
    /**
     * Ids are compared exactly and case-sensitively, so "Dosing" or an empty string falls to the
     * else branch and yields null.
     */
    fun getChapter(id: String): ShortcutLinksData? = when (id) {
        INDICATIONS -> indications
        DOSING -> dosing
        PHARMACODYNAMIC -> pharmacodynamic
        PREGNANCY -> pregnancy
        CONTRAINDICATIONS -> contraindications
        PHARMACOKINETIC -> pharmacokinetic
        WARNINGS -> warnings
        OVERDOSE -> overdose
        INTERACTIONS -> interactions
        UNDESIRABLE -> undesirable
        DRIVING -> driving
        else -> null
    }

    /**
     * Each constant equals the SerializedName of its property, so chapter ids and JSON keys share
     * one spelling. Changing one without the other makes getChapter miss that chapter.
     */
    companion object {
        const val CONTRAINDICATIONS = "contraindications"
        const val DOSING = "dosing"
        const val DRIVING = "driving"
        const val INTERACTIONS = "interactions"
        const val OVERDOSE = "overdose"
        const val PHARMACODYNAMIC = "pharmacodynamic"
        const val PHARMACOKINETIC = "pharmacokinetic"
        const val PREGNANCY = "pregnancy"
        const val UNDESIRABLE = "undesirable"
        const val WARNINGS = "warnings"
        const val INDICATIONS = "indications"
    }
}
