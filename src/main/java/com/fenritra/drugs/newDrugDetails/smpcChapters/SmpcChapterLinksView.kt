/*
 * Mirrors SmpcChapterLinks, holding the same eleven chapters as nullable ShortcutLinksDataView
 * values and with no Gson annotations. Its getChapter uses the constants imported from
 * SmpcChapterLinks, so both classes answer to the same id strings.
 */
package com.fenritra.drugs.newDrugDetails.smpcChapters

import com.fenritra.drugs.newDrugDetails.smpcChapters.SmpcChapterLinks.Companion.CONTRAINDICATIONS
import com.fenritra.drugs.newDrugDetails.smpcChapters.SmpcChapterLinks.Companion.DOSING
import com.fenritra.drugs.newDrugDetails.smpcChapters.SmpcChapterLinks.Companion.DRIVING
import com.fenritra.drugs.newDrugDetails.smpcChapters.SmpcChapterLinks.Companion.INDICATIONS
import com.fenritra.drugs.newDrugDetails.smpcChapters.SmpcChapterLinks.Companion.INTERACTIONS
import com.fenritra.drugs.newDrugDetails.smpcChapters.SmpcChapterLinks.Companion.OVERDOSE
import com.fenritra.drugs.newDrugDetails.smpcChapters.SmpcChapterLinks.Companion.PHARMACODYNAMIC
import com.fenritra.drugs.newDrugDetails.smpcChapters.SmpcChapterLinks.Companion.PHARMACOKINETIC
import com.fenritra.drugs.newDrugDetails.smpcChapters.SmpcChapterLinks.Companion.PREGNANCY
import com.fenritra.drugs.newDrugDetails.smpcChapters.SmpcChapterLinks.Companion.UNDESIRABLE
import com.fenritra.drugs.newDrugDetails.smpcChapters.SmpcChapterLinks.Companion.WARNINGS

/**
 * All eleven constructor parameters have the same type. Passing them in a different order still
 * compiles, but then getChapter returns the wrong chapter for an id.
 */
data class SmpcChapterLinksView(
    val contraindications: ShortcutLinksDataView?,
    val dosing: ShortcutLinksDataView?,
    val driving: ShortcutLinksDataView?,
    val interactions: ShortcutLinksDataView?,
    val overdose: ShortcutLinksDataView?,
    val pharmacodynamic: ShortcutLinksDataView?,
    val pharmacokinetic: ShortcutLinksDataView?,
    val pregnancy: ShortcutLinksDataView?,
    val undesirable: ShortcutLinksDataView?,
    val warnings: ShortcutLinksDataView?,
    val indications: ShortcutLinksDataView?,
) {
    /**
     * Returns null for an id outside the eleven constants, compared exactly, and also for a
     * chapter whose property is null. Callers cannot tell these two cases apart from the result.
     */
    fun getChapter(id: String): ShortcutLinksDataView? =
        when (id) {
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
}
