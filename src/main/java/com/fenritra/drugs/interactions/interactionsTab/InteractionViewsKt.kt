/*
 * Maps one Interaction into the view models the interactions tab shows: a headline row, a severity
 * note, a quality level, a source entry, the two replaceable items and the linked article. Each
 * mapper reads only the interaction's classification, its two items or its article and builds
 * fresh objects, so the functions do not depend on one another and can be called in any order.
 */
@file:JvmName("InteractionViewsKt")

package com.fenritra.drugs.interactions.interactionsTab

import com.fenritra.drugs.app.UiText

/**
 * The title is the severity description, and the subtitle joins both items' active-ingredient
 * display names with " + ".
 */
fun Interaction.toInteractionView() =
    InteractionView(
        classification.severityLevel.id,
        UiText.Text(classification.severityLevel.description),
        UiText.Text(
            "${interactionItem1.getActiveIngredientDisplayName()} + ${interactionItem2.getActiveIngredientDisplayName()}",
        ),
    ) {
        // Inside this lambda, this is the receiver Interaction, so selecting the row returns the
        // model it was built from.
        this
    }

fun Interaction.toSeverityLevelNoteView() =
    SeverityLevelNoteView(classification.severityLevel.id, classification.severityLevel.note)

fun Interaction.toQualityLevelView() =
    QualityLevelView(classification.qualityLevel.id, classification.qualityLevel.description)

/**
 * The id joins the two item uuids with an underscore, so uuids a and b give "a_b". Swapping the
 * items gives a different id.
 */
fun Interaction.toInteractionSourceView() =
    InteractionSourceView(
        "${interactionItem1.uuid}_${interactionItem2.uuid}",
        "${interactionItem1.name} + ${interactionItem2.name}"
    )

/**
 * Returns item 1 first, then item 2; both lambdas read the same severity id from this interaction.
 */
fun Interaction.toReplaceInteraction() =
    listOf(
        ReplaceInteractionView(
            interactionItem1.ixId,
            interactionItem1.name,
            interactionItem1.activeIngredient,
            interactionItem1.isIngredientCombination, { interactionItem1 }, { classification.severityLevel.id }
        ),
        ReplaceInteractionView(
            interactionItem2.ixId,
            interactionItem2.name,
            interactionItem2.activeIngredient,
            interactionItem2.isIngredientCombination, { interactionItem2 }, { classification.severityLevel.id }
        )
    )

/**
 * The lambda returns the receiver Interaction, as the headline row does.
 */
fun Interaction.toInteractionAdditionalView() =
    InteractionAdditionalView(
        id = article.id,
        title = article.text
    ) { this }
