/*
 * Models a selectable text row for a data-bound list, with a title resource, an optional subtitle
 * and payload, and a private selected flag. The layout sees that flag only as the visibility value
 * from getIsVisible, so setIsSelected is how selection changes and bound views get refreshed.
 */
package com.fenritra.drugs.views.nextViews

import android.view.View
import androidx.annotation.StringRes
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import app.adapter.CornerStyle
import app.adapter.RoundedCornerItem
import com.fenritra.drugs.BR
import com.fenritra.drugs.R

class SelectableTextNextView(
    @StringRes val title: Int,
    subtitle: Int? = null,
    payload: String? = null,
    isSelected: Boolean = false,
) : BaseObservable(), RoundedCornerItem {

    val subtitle: Int? = subtitle
    val payload: String? = payload

    private var isSelected: Boolean = isSelected

    override var roundedCorners: CornerStyle = CornerStyle.NONE

    /**
     * Payload is left out, so items that differ only in payload compare as equal.
     */
    fun compareContents(item: SelectableTextNextView): Boolean {
        return item.title == title &&
            item.subtitle == subtitle &&
            item.isSelected == isSelected
    }

    fun compareItems(item: SelectableTextNextView): Boolean {
        return item.compareContents(this)
    }

    @Bindable
    fun getIsVisible(): Int {
        return if (isSelected) View.VISIBLE else View.GONE
    }

    fun setIsSelected(isSelected: Boolean) {
        this.isSelected = isSelected
        notifyPropertyChanged(BR.isVisible)
    }

    companion object {
        val layout = R.layout.item_selectable_text
    }
}
