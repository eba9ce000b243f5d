/*
 * Gson fills these nested data classes from the resolver response by their serialized names, and
 * each suggestion is turned into the shared InteractionCommon form that the resolver code works
 * with.
 */
package com.fenritra.drugs.interactions.interactionAlternatives

import com.fenritra.drugs.interactions.interactionResolverDrugs.InteractionCommon
import com.fenritra.drugs.interactions.interactionsTab.Interaction
import com.google.gson.annotations.SerializedName

/** The resolver's suggestions: active ingredients of the replaced item's ATC group with their interactions. */
data class InteractionAlternatives(
    @SerializedName("atc") val atc: Atc,
    @SerializedName("suggestions") val suggestions: List<Suggestion>,
) {
    data class Atc(
        @SerializedName("name") val name: String,
    )

    data class Suggestion(
        @SerializedName("uuid") val uuid: String,
        @SerializedName("ix_id") val ixId: String,
        @SerializedName("name") val name: String,
        @SerializedName("active_ingredient") val activeIngredient: String?,
        @SerializedName("is_drug") val isDrug: Boolean,
        @SerializedName("interactions") val interactions: List<Interaction>,
    ) {
        /**
         * Arguments go positionally in InteractionCommon's constructor order; uuid, ixId and name
         * are all strings, so a reorder on either side would swap them without a compile error.
         */
        fun toInteractionCommon() = InteractionCommon(uuid, ixId, name, activeIngredient, isDrug, interactions)
    }
}
