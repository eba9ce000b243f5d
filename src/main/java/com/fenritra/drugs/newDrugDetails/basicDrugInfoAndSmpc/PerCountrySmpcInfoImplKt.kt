/*
 * Id for the placeholder row used when a drug has no SmPC.
 */
@file:JvmName("PerCountrySmpcInfoImplKt")

package com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc

const val NO_SMPC = "no_smpc"
