/*
 * Represents one drug or other entry in a selectable list, built either from raw values or from an
 * InteractionCommonView. Selection lives in the mutable isSelected flag. toggle() flips that flag
 * and then notifies data binding through BR.itemSelected, which the @Bindable isItemSelected()
 * exposes. A single optional ToggleCallback fires only when notifyToggleCallback() is called,
 * never from toggle() itself.
 */
package com.fenritra.drugs.interactions.views

import app.adapter.CornerStyle
import app.adapter.RoundedCornerItem
import android.text.TextUtils
import androidx.annotation.LayoutRes
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.fenritra.drugs.BR
import com.fenritra.drugs.R
import com.fenritra.drugs.app.UiText
import com.fenritra.drugs.interactions.interactionResolverDrugs.InteractionCommon
import com.fenritra.drugs.interactions.interactionResolverDrugs.InteractionCommonView

class InteractionResolverDrugListNextView(
    val id: String,
    val title: UiText,
    val subtitle: UiText?,
    val isDrug: Boolean,
    isSelected: Boolean = false,
    val selected: () -> InteractionCommon,
) : BaseObservable(), RoundedCornerItem {

    var isSelected: Boolean = isSelected

    var toggleCallback: ToggleCallback? = null

    override var roundedCorners: CornerStyle = CornerStyle.NONE

    constructor(interactionCommonView: InteractionCommonView) : this(
        id = interactionCommonView.uuid,
        title = UiText.Text(interactionCommonView.title),
        subtitle =
        if (!TextUtils.isEmpty(interactionCommonView.subtitle)) {
            UiText.Text(interactionCommonView.subtitle!!)
        } else {
            null
        },
        isDrug = interactionCommonView.isDrug,
        isSelected = interactionCommonView.isSelected,
        selected = interactionCommonView.selected,
    )

    /**
     * Replaces any earlier callback rather than adding another, and returns this so the call can
     * be chained after construction.
     */
    fun addOnToggleCallback(toggleCallback: ToggleCallback): InteractionResolverDrugListNextView {
        this.toggleCallback = toggleCallback
        return this
    }

    fun notifyToggleCallback() {
        toggleCallback?.onToggleChanged(this)
    }

    fun compareItems(item: InteractionResolverDrugListNextView): Boolean = id == item.id

    /**
     * Selection state is left out, so toggling alone never makes the item count as changed.
     */
    fun compareContents(item: InteractionResolverDrugListNextView): Boolean {
        val titleIsSame = title == item.title
        val subtitleIsSame = subtitle == item.subtitle
        val isDrugIsSame = isDrug == item.isDrug
        return (titleIsSame && subtitleIsSame && isDrugIsSame)
    }

    fun toggle() {
        this.isSelected = !this.isSelected
        notifyPropertyChanged(BR.itemSelected)
    }

    @Bindable
    fun isItemSelected(): Boolean = this.isSelected

    companion object {
        @get:LayoutRes
        val layout: Int
            get() = R.layout.interaction_resolver_drugs_list_item
    }
}
