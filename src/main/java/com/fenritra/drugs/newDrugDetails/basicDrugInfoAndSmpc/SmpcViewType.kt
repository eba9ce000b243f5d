/*
 * String ids that tag info rows. SmpcInfoAdapter sends SMPC_FULL and PIL_FULL to the PDF callbacks
 * and treats every other id as a chapter click.
 */
package com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc

enum class SmpcViewType(val id: String) {
    //ID FOR CHAPTER
    PREGNANCY("pregnancy"),
    INDICATIONS("indications"),
    CONTRAINDICATIONS("contraindications"),
    INTERACTIONS("interactions"),
    DOSING("dosing"),
    WARNINGS("warnings"),
    DRIVING("driving"),
    UNDESIRABLE_EFFECTS("undesirable"),
    OVERDOSE("overdose"),
    PHARMACODYNAMIC("pharmacodynamic"),
    PHARMACOKINETIC("pharmacokinetic"),
    //ID FOR HEADER CHAPTER
    SMPC_FULL("smpc_full"),
    /**
     * The id string differs from the constant name, and the adapter matches on this exact string.
     */
    PIL_FULL("pil_url")
}
