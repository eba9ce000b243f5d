/*
 * Holds the list Gson reads from the "interactions" key; also java.io.Serializable.
 */
package com.fenritra.drugs.interactions.interactionsTab

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Interactions(
    @SerializedName("interactions")
    val interactions: List<Interaction>
) : Serializable
