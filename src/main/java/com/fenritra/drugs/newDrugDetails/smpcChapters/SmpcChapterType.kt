/*
 * Catalogs the SMPC chapter kinds, each with a lowercase id for lookup, a string resource for its
 * title and two analytics event names. The companion valueOf turns a raw id into a chapter kind.
 */
package com.fenritra.drugs.newDrugDetails.smpcChapters

import androidx.annotation.StringRes

enum class SmpcChapterType(
    val id: String,
    @StringRes val title: Int,
    val smpcChapterAnalyticsEventName: String,
    val smpcChapterAnalyticsEndPointEventName: String
) {
    CONTRAINDICATIONS("contraindications", 2131951795, "Contraindications", "smpc-contraindications"),
    DOSING("dosing", 2131951868, "Dosing", "smpc-dosing"),
    DRIVING("driving", 2131951881, "Driving", "smpc-driving,"),
    INTERACTIONS("interactions", 2131952497, "Interactions", "smpc-interactions"),
    OVERDOSE("overdose", 2131952882, "Overdose", "smpc-overdosing"),
    PHARMACODYNAMIC("pharmacodynamic", 2131952997, "Pharmacodynamics", "smpc-pharmacodynamics"),
    PHARMACOKINETIC("pharmacokinetic", 2131952998, "Pharmacokinetics", "smpc-pharmacokinetics"),
    PREGNANCY("pregnancy", 2131953005, "Pregnancy", "smpc-pregnancy"),
    UNDESIRABLE("undesirable", 2131953348, "Undesirable effects", "smpc-undesirable"),
    WARNINGS("warnings", 2131953376, "Warnings", "smpc-warnings"),
    INDICATIONS("indications", 2131952491, "Indications", "smpc-indications"),
    ;

    companion object {
        /**
         * Lowercases only the argument, which works because every entry's id is already lowercase.
         * So "Dosing" finds DOSING, and an unknown id returns null instead of throwing.
         */
        fun valueOf(id: String): SmpcChapterType? {
            return entries.find { it.id == id.lowercase() }
        }
    }
}
