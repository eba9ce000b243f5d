package com.fenritra.drugs.newDrugDetails.restrictionsOfUse

const val IMPAIRMENT_SECTION_HEADER = "impairment_section_header"
const val IMPAIRMENT_SECTION_FOOTER = "impairment_section_footer"
const val IMPAIRMENT_ITEM = "impairment_item_"

const val SMPC_CHAPTER_LINK = "smpc_chapter_link"
const val CAUTION = "caution"

const val FEEDBACK = "feedback"
