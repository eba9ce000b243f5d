/*
 * Holds one protocol's identifier, code, title and content as strings.
 */
package com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc

data class TherapeuticProtocolView(
    val uuid: String,
    val code: String,
    val title: String,
    val content: String
)
