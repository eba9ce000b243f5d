/*
 * Models an item with a title and an optional image, whose display is switched by isIconVisible,
 * along with its hidden flag and its item and section visibility rules. Like the table item, it is
 * its own view model, because newInstance returns the same object. Setting roundedCornerPosition
 * notifies data binding, so the card's corner shape can update.
 */
package com.tools.library.data.model.item

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

import com.tools.library.BR
import com.tools.library.data.model.question.enums.ItemRoundedCornerPosition
import com.tools.library.viewModel.AnswerChangedListener
import com.tools.library.viewModel.item.IItemViewModel

class TextIconItemModel(
    override val id: String,
    val title: String,
    val image: String? = null,
    var isIconVisible: Boolean,
    private var isHidden: Boolean = false,
    private var itemVisibleOn: List<HashMap<String, Any>>?,
) : BaseObservable(), IItemModel, IItemViewModel, ICardBackground {

    /**
     * Section fields start as null and are filled only through their setters.
     */
    private var sectionId: String? = null
    private var sectionVisibleOn: List<HashMap<String, Any>>? = null

    override fun isHidden(): Boolean {
        return isHidden
    }

    override fun setIsHidden(isHidden: Boolean) {
        this.isHidden = isHidden
    }

    override fun getItemVisibleOn(): List<HashMap<String, Any>>? {
        return itemVisibleOn
    }

    override fun setItemVisibleOn(visibleOn: List<HashMap<String, Any>>) {
        itemVisibleOn = visibleOn
    }

    override fun getSectionId(): String? {
        return sectionId
    }

    override fun setSectionId(sectionId: String) {
        this.sectionId = sectionId
    }

    override fun getSectionVisibleOn(): List<HashMap<String, Any>>? {
        return sectionVisibleOn
    }

    override fun setSectionVisibleOn(visibleOn: List<HashMap<String, Any>>) {
        sectionVisibleOn = visibleOn
    }

    @get:Bindable
    override var roundedCornerPosition = ItemRoundedCornerPosition.NONE
        set(value) {
            field = value
            // Only this property notifies binding; changing isIconVisible or the visibility fields
            // does not by itself refresh bound views.
            notifyPropertyChanged(BR.roundedCornerPosition)
        }

    override fun newInstance(
        activity: AppCompatActivity,
        listener: AnswerChangedListener?
    ): IItemViewModel {
        return this
    }
}
