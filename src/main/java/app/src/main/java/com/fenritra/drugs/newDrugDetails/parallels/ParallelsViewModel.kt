package com.fenritra.drugs.newDrugDetails.parallels

const val PARALLELS_SECTION = "parallels_section"
const val ATCS_SECTION = "atcs_section"
const val LOADING_SECTION = "loading_section"
const val GENERAL_ERROR_SECTION = "general_error_section"
const val NO_INTERNET_SECTION = "no_internet_section"
