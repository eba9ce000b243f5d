package com.fenritra.drugs.newDrugDetails.packagings

const val PACKAGINGS_DESCRIPTION_ID = "packagings_description_id_"
const val PACKAGINGS_PZN_ID = "packagings_pzn_id_"
const val PACKAGINGS_AIC_ID = "packagings_aic_id_"
const val PACKAGINGS_SUKL_KOD_ID = "packagings_sukl_kod_id_"
const val PACKAGINGS_PRICE_ID = "packagings_price_id_"
const val PACKAGINGS_INSURANCE_LIST_ID = "packagings_insurance_list_id_"
const val PACKAGINGS_REIMBURSED_ICD10_ID = "packagings_reimbursed_icd10_id_"
const val PACKAGINGS_GENERAL_NOTE_ID = "packagings_general_note_id_"
const val PACKAGINGS_PRESCRIBING_NOTE_ID = "packagings_prescribing_note_id_"
const val PACKAGINGS_REIMBURSING_NOTE_ID = "packagings_reimbursing_note_id_"
const val PACKAGINGS_ISSUING_ID = "packagings_issuing_id_"
const val PACKAGINGS_ISSUING_NOTE_ID = "packagings_issuing_note_id_"
const val PACKAGINGS_DDD_JKL_ID = "packagings_ddd_jkl_id_"
const val NO_PACKAGINGS = "no_packagings"

const val NO_DATA = "0"
const val NOT_FOR_THIS_PACKAGING = "1"
const val NOT_FOR_THIS_DRUG = "2"
const val NOT_SPECIFIED = "/"

const val PER_PACKAGE = "-1"
