/*
 * Lists the fixed chapter shortcuts, pairing each chapter id string with an icon, a label and an
 * analytics name.
 */
package com.fenritra.drugs.newDrugDetails.smpcChapters.compose

import com.fenritra.drugs.R

/**
 * icon and description hold Android resource ids from R.drawable and R.string, not the image or
 * text itself.
 */
enum class ChapterShortcutType(val id: String, val icon: Int, val description: Int, val analyticsId: String) {
    HEPATIC("liver", R.drawable.med_liver, R.string.shortcut_hepatic, "Hepatic"),
    RENAL("kidney", R.drawable.chapter_renal, R.string.shortcut_renal, "Renal"),
    PEDIATRIC("paediatric_patients", R.drawable.ic_baby, R.string.shortcut_pediatrics, "Pediatrics"),
    ELDERLY("elderly", R.drawable.ic_elderly_person, R.string.shortcut_elderly, "Elderly"),
    ADMINISTRATION("method_of_administration", R.drawable.ic_administration, R.string.shortcut_administration, "Administration")
}
