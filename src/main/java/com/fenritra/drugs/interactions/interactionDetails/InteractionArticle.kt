/*
 * Gson model of an interaction article; JSON key sections fills the articles list.
 */
package com.fenritra.drugs.interactions.interactionDetails

import com.google.gson.annotations.SerializedName

data class InteractionArticle(

    @SerializedName("sections")
    val articles: List<ArticleSection>,

    @SerializedName("references")
    val references: List<ReferenceSection>
)
