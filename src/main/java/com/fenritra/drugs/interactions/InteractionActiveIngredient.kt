/*
 * Gson fills this immutable record from one active-ingredient entry of the interaction search
 * response.
 */
package com.fenritra.drugs.interactions

import com.google.gson.annotations.SerializedName

data class InteractionActiveIngredient(
    @SerializedName("id")
    val id: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("active_ingredient_ix_id")
    val activeIngredientIxId: String
)
