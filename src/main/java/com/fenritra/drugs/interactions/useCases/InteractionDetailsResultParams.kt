/*
 * Bundles one interaction with its article sections and reference sections, so they travel
 * together as a single immutable value.
 */
package com.fenritra.drugs.interactions.useCases

import com.fenritra.drugs.interactions.interactionDetails.ArticleSection
import com.fenritra.drugs.interactions.interactionDetails.ReferenceSection
import com.fenritra.drugs.interactions.interactionsTab.Interaction

data class InteractionDetailsResultParams(
    val interaction: Interaction,
    val articles: List<ArticleSection>,
    val references: List<ReferenceSection>
)
