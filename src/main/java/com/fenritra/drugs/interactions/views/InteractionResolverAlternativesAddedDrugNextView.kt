/*
 * Holds an alternative drug that has already been added, as a list item with no rounded corners.
 * The primary constructor takes the values directly. The secondary one derives them from an
 * InteractionCommonView, wrapping title and subtitle in UiText.Text and converting interactions to
 * level icons.
 */
package com.fenritra.drugs.interactions.views

import app.adapter.CornerStyle
import app.adapter.RoundedCornerItem
import androidx.annotation.LayoutRes
import androidx.databinding.BaseObservable
import com.fenritra.drugs.R
import com.fenritra.drugs.app.UiText
import com.fenritra.drugs.interactions.interactionAlternatives.LevelIcon
import com.fenritra.drugs.interactions.interactionAlternatives.toLevelIconList
import com.fenritra.drugs.interactions.interactionResolverDrugs.InteractionCommon
import com.fenritra.drugs.interactions.interactionResolverDrugs.InteractionCommonView
import com.fenritra.drugs.interactions.interactionsTab.Interaction
import com.fenritra.drugs.interactions.interactionsTab.InteractionItem

class InteractionResolverAlternativesAddedDrugNextView(
    val id: String,
    val title: UiText,
    val subtitle: UiText,
    val levelIcons: List<LevelIcon>,
    val selected: () -> InteractionCommon,
    val getCachedInteraction: (() -> Interaction?)?,
    val getCachedInteractionItem: (() -> InteractionItem?)?,
) : BaseObservable(), RoundedCornerItem {

    override var roundedCorners: CornerStyle = CornerStyle.NONE

    /**
     * The subtitle is forced with !!, so a source whose subtitle is null throws
     * NullPointerException here, while an empty string passes through.
     */
    constructor(interactionCommonView: InteractionCommonView) : this(
        id = interactionCommonView.uuid,
        title = UiText.Text(interactionCommonView.title),
        subtitle = UiText.Text(interactionCommonView.subtitle!!),
        levelIcons = interactionCommonView.interactions.toLevelIconList(),
        selected = interactionCommonView.selected,
        getCachedInteraction = interactionCommonView.getCachedInteraction,
        getCachedInteractionItem = interactionCommonView.getCachedInteractionItem
    )

    fun compareItems(item: InteractionResolverAlternativesAddedDrugNextView): Boolean = id == item.id

    /**
     * All three must match, with title and subtitle compared through UiText equality; the
     * selection and cache getters are ignored.
     */
    fun compareContents(item: InteractionResolverAlternativesAddedDrugNextView): Boolean {
        val titleIsSame = title == item.title
        val subtitleIsSame = subtitle == item.subtitle
        val levelIsSame = levelIcons == item.levelIcons
        return (titleIsSame && subtitleIsSame && levelIsSame)
    }

    companion object {
        @get:LayoutRes
        val layout: Int
            get() = R.layout.interaction_resolver_alternatives_added_drug_item
    }
}
