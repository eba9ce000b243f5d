package com.fenritra.drugs.viewModel

import android.content.Context
import com.fenritra.drugs.data.entity.Icd10Fts
import com.fenritra.drugs.data.model.Icd10

// One row of the ICD full-text search: the matched classification and the query that found it.
class Icd10FtsViewModel(
    val context: Context,
    val icd10Fts: Icd10Fts,
    val searchQuery: String,
) {
    /**
     * Builds a new Icd10 on each read, copying five fields from the search row.
     */
    val icd10: Icd10
        get() = Icd10().apply {
            id = icd10Fts.id
            code = icd10Fts.code
            name = icd10Fts.name
            latName = icd10Fts.latName
            revisionNumber = icd10Fts.revisionNumber
        }
}
