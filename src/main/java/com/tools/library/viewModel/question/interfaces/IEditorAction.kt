/*
 * Lets a bindable view model set the keyboard's Done or Next action for a number question, storing
 * the choice on its NumberQuestion model and notifying data binding listeners.
 */
package com.tools.library.viewModel.question.interfaces

import android.view.inputmethod.EditorInfo
import androidx.databinding.Bindable
import androidx.databinding.Observable
import com.tools.library.BR
import com.tools.library.data.model.question.NumberQuestion

interface IEditorAction : Observable {

    enum class EditorAction(var action: Int){
        ActionDone(EditorInfo.IME_ACTION_DONE),
        ActionNext(EditorInfo.IME_ACTION_NEXT)
    }

    val model: NumberQuestion

    @get:Bindable
    val editorAction: EditorAction?

    fun setEditorAction(editorAction: EditorAction) {
        model.editorAction = editorAction
        // Without this notification, bound views keep showing the previous editorAction.
        notifyPropertyChanged(BR.editorAction)
    }

    fun notifyPropertyChanged(fieldId: Int)
}
