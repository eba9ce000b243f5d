/*
 * Holds one symbol's identifier, description and picture as plain strings.
 */
package com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc

data class SymbolsView(
    val uuid: String,
    val description: String,
    val picture: String,
)
