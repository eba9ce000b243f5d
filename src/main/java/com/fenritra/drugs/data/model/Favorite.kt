/*
 * Kinds of favourite, each naming the preference key used for it.
 */
package com.fenritra.drugs.data.model

enum class Favorite(val preferenceKey: String) {
    DRUG("favorite_drugs"),
    ICD10("favorite_icd10"),
}
