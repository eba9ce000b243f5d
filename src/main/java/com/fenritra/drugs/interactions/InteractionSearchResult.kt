/*
 * Holds one search response as separate drug and active-ingredient lists, and turns either kind of
 * hit into InteractionBase or into an InteractionSearchResultView row.
 */
package com.fenritra.drugs.interactions

import com.google.gson.annotations.SerializedName

data class InteractionSearchResult(
        @SerializedName("drugs")
        val drugs: List<InteractionDrug>,
        @SerializedName("active_ingredients")
        val activeIngredients: List<InteractionActiveIngredient>
)

/**
 * Ingredients get no subtitle and isDrug false.
 */
fun InteractionActiveIngredient.toInteractionBase() = InteractionBase(id, name, null, activeIngredientIxId, false)

/**
 * Drugs show their active ingredient as the subtitle, with isDrug true.
 */
fun InteractionDrug.toInteractionBase() = InteractionBase(uuid, registeredName, activeIngredient, drugIxId, true)

/**
 * Copies the view's fields back, dropping isSecond.
 */
fun InteractionSearchResultView.toInteractionBase() = InteractionBase(id, title, subtitle, ixId, isDrug)

/**
 * isSecond defaults to false; the named isDrug argument is followed by isSecond as the sixth
 * value.
 */
fun InteractionActiveIngredient.toInteractionSearchResultView(isSecond: Boolean = false) =
    InteractionSearchResultView(id, name, null, activeIngredientIxId, isDrug = false, isSecond)

/**
 * isSecond has no default here, so callers must choose it.
 */
fun InteractionBase.toInteractionSearchResultView(isSecond: Boolean) =
    InteractionSearchResultView(id, title, subtitle, ixId, isDrug, isSecond)

/**
 * Same mapping as the drug-to-base conversion, plus the row's isSecond flag.
 */
fun InteractionDrug.toInteractionSearchResultView(isSecond: Boolean = false) =
    InteractionSearchResultView(uuid, registeredName, activeIngredient, drugIxId, isDrug = true, isSecond)
