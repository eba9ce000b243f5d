/*
 * Models one interaction between two items, with its explanatory article and classification. Gson
 * reads it from the keys item_1, item_2, article and classification.
 */
package com.fenritra.drugs.interactions.interactionsTab

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Serializable, and so is each of the three nested types declared here.
 */
data class Interaction(
    @SerializedName("item_1")
    val interactionItem1: InteractionItem,
    @SerializedName("item_2")
    val interactionItem2: InteractionItem,
    @SerializedName("article")
    val article: Article,
    @SerializedName("classification")
    val classification: Classification
) : Serializable

const val DRUG = "drug"
