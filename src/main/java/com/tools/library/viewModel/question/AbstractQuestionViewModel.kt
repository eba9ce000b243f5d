/*
 * Base for question view models that wrap a question model and expose its fields to data binding.
 * Reads such as id, title, explanation and the hidden state go straight to the wrapped model. The
 * setters write to the model first and then raise the matching binding notification, so bound
 * views re-read the getter. Subclasses supply setAnswer to turn a numeric answer into their own
 * model value.
 */
package com.tools.library.viewModel.question

import android.content.Context
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.tools.library.BR
import com.tools.library.data.model.item.ICardBackground
import com.tools.library.data.model.question.AbstractQuestionModel
import com.tools.library.data.model.question.enums.ItemRoundedCornerPosition
import com.tools.library.viewModel.AnswerChangedListener
import com.tools.library.viewModel.item.IItemViewModel

abstract class AbstractQuestionViewModel<T : AbstractQuestionModel>(
    val context: Context,
    model: T,
    answerChangedListener: AnswerChangedListener
) :
    IItemViewModel, BaseObservable(), IPushAnswerToQuestionViewModel, ICardBackground {

    override val id: String
        get() = model.id

    @get:Bindable
    override var roundedCornerPosition = ItemRoundedCornerPosition.NONE
        set(value) {
            field = value
            notifyPropertyChanged(BR.roundedCornerPosition)
        }

    @get:Bindable
    var model = model

    @get:Bindable
    val answerChangedListener = answerChangedListener

    @get:Bindable
    val explanationText: String?
        get() = model.explanation

    fun setExplanationText(explanation: String) {
        model.setExplanation(explanation)
        // The getter has no backing field, so this notification is how views learn that the
        // model's explanation changed.
        notifyPropertyChanged(BR.explanationText)
    }

    @get:Bindable
    var title: String
        get() = model.title
        set(value) {
            model.title = value
            notifyPropertyChanged(BR.title)
        }

    override fun isHidden(): Boolean =
        model.isHidden

    abstract override fun setAnswer(answer: Double?)
}
