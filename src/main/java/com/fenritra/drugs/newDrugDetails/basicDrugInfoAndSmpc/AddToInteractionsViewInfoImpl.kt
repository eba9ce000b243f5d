/*
 * Immutable ViewInfo carrying an id plus the registration id and registered name.
 */
package com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc

data class AddToInteractionsViewInfoImpl(
    override val id: String,
    val registrationId: String,
    val registeredName: String
) : ViewInfo
