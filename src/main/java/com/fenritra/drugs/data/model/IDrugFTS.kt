package com.fenritra.drugs.data.model

import com.fenritra.drugs.data.entity.DrugInfo as DrugInfoEntity

/** A drug as a search row lists it (local FTS table, search API, stored favourites and recents). */
interface IDrugFTS : DrugInfoEntity {
    val hasPdfDerived: Boolean
}
