/*
 * Wraps one search result for display, copying its title, subtitle and saved flag when it is
 * built. The add or remove button's drawable and text follow a local saved flag that the user
 * toggles. Item identity rests on the wrapped result's ixId.
 */
package com.fenritra.drugs.interactions.views

import app.adapter.CornerStyle
import app.adapter.RoundedCornerItem
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.fenritra.drugs.BR
import com.fenritra.drugs.R
import com.fenritra.drugs.interactions.InteractionSearchResultView

class InteractionSearchResultNextView(
    val interactionSearchResultView: InteractionSearchResultView,
    val highlightText: String? = null,
) : BaseObservable(), RoundedCornerItem {

    val title: String = interactionSearchResultView.title

    val subtitle: String? = interactionSearchResultView.subtitle

    /**
     * Bindable, so the notifyPropertyChanged call in toggleAddButtonState makes a binding read it
     * again; for example, isSaved true gives the remove drawable.
     */
    @get:Bindable
    val addRemoveBackground: Int get() = if (isSaved) {
        R.drawable.ic_remove_button
    } else {
        R.drawable.ic_add_button
    }

    val addRemoveText: Int get() = if (isSaved) R.string.remove else R.string.add


    /**
     * Starts as a copy of the wrapped result's flag and then changes on its own; toggling it here
     * leaves the wrapped result's isSaved as it was.
     */
    var isSaved: Boolean = interactionSearchResultView.isSaved

    fun toggleAddButtonState() {
        isSaved = !isSaved
        notifyPropertyChanged(BR.addRemoveBackground)
    }

    override var roundedCorners: CornerStyle = CornerStyle.NONE

    fun compareItems(interactionSearchResultNextView: InteractionSearchResultNextView): Boolean {
        return interactionSearchResultNextView.interactionSearchResultView.ixId == interactionSearchResultView.ixId
    }

    /**
     * This reads the wrapped result's isSaved, not the local flag, so a toggle alone does not make
     * contents differ. highlightText is compared too, so a different search term counts as changed
     * contents.
     */
    fun compareContents(interactionSearchResultNextView: InteractionSearchResultNextView): Boolean {
        return interactionSearchResultNextView.interactionSearchResultView.title == interactionSearchResultView.title &&
                interactionSearchResultNextView.interactionSearchResultView.subtitle == interactionSearchResultView.subtitle &&
                interactionSearchResultNextView.interactionSearchResultView.isSaved == interactionSearchResultView.isSaved && interactionSearchResultNextView.highlightText == this.highlightText
    }

    companion object {
        val layout: Int get() = R.layout.interaction_search_result_item
    }
}
