/*
 * Holds the data for one drug's parallels screen: its names and ATC codes, counts of several kinds
 * of parallel entries, and optional supplement topic and indication.
 */
package com.fenritra.drugs.newDrugDetails.parallels

data class ParallelsView(
    val drugUuid: String,
    val activeIngredient: String,
    val registeredName: String,
    val atcCode: String?,
    val atcs: List<AtcView>?,
    val parallelsCount: Int,
    val mzzCount: Int,
    val tsCount: Int,
    val supplementHealthTopicCount: Int,
    val supplementIndicationCount: Int,
    val importedDrugsCount: Int,
    val isSupplement: Boolean,
    val supplementHealthTopic: String?,
    val supplementIndication: String?,
)
