/*
 * A binding wrapper for a text item that forwards its title, hidden flag and two visibility-rule
 * lists to the model. Setters write straight into the model, so later reads return the new values.
 * Each rule list is a list of string-keyed maps whose contents this class never reads or checks.
 * Rounded corner position is the only state kept here.
 */
package com.tools.library.viewModel.item

import android.content.Context

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

import com.tools.library.BR
import com.tools.library.data.model.item.ICardBackground
import com.tools.library.data.model.item.TextItemModel
import com.tools.library.data.model.question.enums.ItemRoundedCornerPosition

import java.util.HashMap

class TextItemViewModel(val context: Context, val model: TextItemModel) : BaseObservable(), ICardBackground, IItemViewModel {

    override val id: String
        get() = model.id

    /**
     * Null when the model has no item-level rules.
     */
    fun getItemVisibleOn(): List<HashMap<String, Any>>? {
        return model.itemVisibleOn
    }

    /**
     * Replaces the model's item-level rules; no binding notification follows.
     */
    fun setItemVisibleOn(visibleOn: List<HashMap<String, Any>>) {
        model.setItemVisibleOn(visibleOn)
    }

    val title: String
        get() = model.title

    override fun isHidden(): Boolean =
        model.isHidden

    fun setIsHidden(hidden: Boolean) {
        model.setIsHidden(hidden)
    }

    /**
     * The only property here that notifies bound views when it changes.
     */
    override var roundedCornerPosition = ItemRoundedCornerPosition.NONE
        @Bindable
        get() = field
        set(value) {
            field = value
            notifyPropertyChanged(BR.roundedCornerPosition)
        }

    /**
     * Section-level rules are stored apart from the item-level ones and are also null when absent.
     */
    fun getSectionVisibleOn(): List<HashMap<String, Any>>? {
        return model.sectionVisibleOn
    }

    /**
     * Replaces the section-level rules in the model, with no notification.
     */
    fun setSectionVisibleOn(visibleOn: List<HashMap<String, Any>>) {
        model.setSectionVisibleOn(visibleOn)
    }
}
