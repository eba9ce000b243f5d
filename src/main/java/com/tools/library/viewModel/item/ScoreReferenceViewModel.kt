/*
 * A read-only binding wrapper over a score reference model that passes its color, score text,
 * title, id and hidden flag straight through. Only the rounded corner position is held here, and
 * it notifies bound views when it changes.
 */
package com.tools.library.viewModel.item

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

import com.tools.library.BR
import com.tools.library.data.model.item.ICardBackground
import com.tools.library.data.model.item.ScoreReferenceModel
import com.tools.library.data.model.question.enums.ItemRoundedCornerPosition

class ScoreReferenceViewModel(private val mModel: ScoreReferenceModel) : BaseObservable(), IItemViewModel, ICardBackground {

    override var roundedCornerPosition = ItemRoundedCornerPosition.NONE
        @Bindable
        get() = field
        set(value) {
            field = value
            notifyPropertyChanged(BR.roundedCornerPosition)
        }

    /**
     * Returned as the model's raw string; no conversion to a color int happens here.
     */
    val color: String
        get() = mModel.color

    override val id: String
        get() = mModel.id

    /**
     * May be null, so bound text must allow for an empty score.
     */
    val scoreString: String?
        get() = mModel.scoreString

    val title: String
        get() = mModel.title

    override fun isHidden(): Boolean
        {
            return mModel.isHidden
        }
}
