/*
 * Contract for a form holder that tracks an institution search query, its validity, fetch progress
 * and error text, and fills institution name, address and post fields.
 */
package com.fenritra.drugs.viewModel

interface InstitutionSuggest {
    var institutionQuery: String
    var isInstitutionValid: Boolean
    var isFetchingInstitutions: Boolean
    var institutionErrorMessage: String
    fun updateInstitutionRelatedFields()
    fun updateInstitutionProgressBarVisibility()
    fun setInstitutionName(text: String)
    fun setInstitutionAddress(text: String)
    fun setInstitutionPost(text: String)
}
