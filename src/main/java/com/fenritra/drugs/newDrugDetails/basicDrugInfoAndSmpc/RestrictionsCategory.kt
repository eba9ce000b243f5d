/*
 * Four restriction categories keyed by string id; fromId returns the match, or null for a null or
 * unknown id.
 */
package com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc

enum class RestrictionsCategory(val id: String) {
    PREGNANCY("pregnancy"),
    BREASTFEEDING("breastfeeding"),
    HEPATIC("hepatic"),
    RENAL("renal"),
    ;

    companion object {
        fun fromId(id: String?): RestrictionsCategory? = entries.find { it.id == id }
    }
}
