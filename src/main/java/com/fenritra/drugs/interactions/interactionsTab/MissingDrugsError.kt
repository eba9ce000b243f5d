/*
 * Defaults mean no error is shown and no drug list is attached.
 */
package com.fenritra.drugs.interactions.interactionsTab

import com.fenritra.drugs.interactions.InteractionBase

data class MissingDrugsError(
    val showMissingDrugError: Boolean = false,
    val listOfDrugs: List<InteractionBase>? = null,
)
