/*
 * Describes one side of an interaction as Gson reads it, together with an optional MedBaseItem.
 * getActiveIngredientDisplayName picks which name to show.
 */
package com.fenritra.drugs.interactions.interactionsTab

import android.text.TextUtils

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class InteractionItem(
    @SerializedName("name")
    val name: String,
    @SerializedName("active_ingredient")
    val activeIngredient: String?,
    @SerializedName("type")
    val type: String,
    @SerializedName("uuid")
    val uuid: String,
    @SerializedName("ix_id")
    val ixId: String,
    @SerializedName("atc")
    val atc: String,
    @SerializedName("is_ingredient_combination")
    val isIngredientCombination: Boolean,
    @SerializedName("medbase_item")
    val medbaseItem: MedBaseItem?
) : Serializable {
    fun getActiveIngredientDisplayName(): String {
        // A non-null medbaseItem's name wins. Otherwise, a null or empty activeIngredient falls
        // back to name. So with medbaseItem null and activeIngredient "" the result is name.
        // TextUtils.isEmpty is true for null, so the !! only runs on non-null text.
        return medbaseItem?.name ?: if (TextUtils.isEmpty(activeIngredient)) name else activeIngredient!!
    }
}
