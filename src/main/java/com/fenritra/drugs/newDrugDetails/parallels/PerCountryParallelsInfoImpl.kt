package com.fenritra.drugs.newDrugDetails.parallels

const val MZZ = "mss"
const val TS = "ts"
const val NO_ATC = "no_atc"
const val IMPORTED_DRUGS = "imported_drugs"
const val PARALLELS = "parallels"
const val HEALTH_TOPIC = "health_topic"
const val HEALTH_INDICATIONS = "health_indications"
