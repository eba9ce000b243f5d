/*
 * Carries the same five fields as Atc, without Gson key annotations.
 */
package com.fenritra.drugs.newDrugDetails.parallels

data class AtcView(
    val uuid: String,
    val description: String,
    val code: String,
    val isTerminal: Boolean,
    val drugCount: Int,
)
