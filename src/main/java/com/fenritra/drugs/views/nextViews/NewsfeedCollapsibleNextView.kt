/*
 * Holds the state of one collapsible newsfeed card for data binding, with an observable expanded
 * flag. Two comparison methods decide whether two instances are the same card and whether their
 * shown fields match.
 */
package com.fenritra.drugs.views.nextViews

import app.adapter.CornerStyle
import app.adapter.RoundedCornerItem
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.fenritra.drugs.app.UiText

class NewsfeedCollapsibleNextView(
    val id: String,
    val title: UiText,
    val description: UiText? = null,
    val buttonText: UiText? = null,
    isExpanded: Boolean = false,
    val isCompleted: Boolean = false,
    val buttonColor: Int = 2131099792
) : BaseObservable(), RoundedCornerItem {

    companion object {
        fun getLayout() = 2131558730
    }

    @get:Bindable
    var isExpanded: Boolean = isExpanded
        set(value) {
            field = value
            // Notifies data binding observers so views bound to isExpanded refresh with the new
            // value.
            notifyPropertyChanged(35)
        }

    override var roundedCorners: CornerStyle = CornerStyle.BOTH

    fun compareContents(item: NewsfeedCollapsibleNextView): Boolean {
        // Compares every field except id. Title, description and buttonText use ==, so the equals
        // of UiText decides them.
        return item.title == title &&
                item.description == description &&
                item.buttonText == buttonText &&
                item.buttonColor == buttonColor &&
                item.isExpanded == isExpanded &&
                item.isCompleted == isCompleted
    }

    fun compareItems(item: NewsfeedCollapsibleNextView): Boolean {
        // Identity is by id alone, so a card whose text or state changed still counts as the same
        // item.
        return item.id == id
    }

}
