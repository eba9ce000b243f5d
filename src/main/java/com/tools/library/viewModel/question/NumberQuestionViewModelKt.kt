@file:JvmName("NumberQuestionViewModelKt")

package com.tools.library.viewModel.question

import android.text.TextUtils
import android.widget.EditText
import androidx.databinding.BindingAdapter
import com.tools.library.utils.NumberQuestionKeyListener
import com.tools.library.viewModel.question.interfaces.IEditorAction

/**
 * Clears the field only when the bound value is empty and the field is not, which avoids a
 * redundant setText.
 */
@BindingAdapter("clearEditText")
fun setClearEditText(editText: EditText, value: String?) {
    if (TextUtils.isEmpty(value) && !TextUtils.isEmpty(editText.text)) {
        editText.setText("")
    }
}

/**
 * Applies the editor action as IME option when it is set and differs from the current one.
 */
@BindingAdapter("numberQuestionEditorAction")
fun setEditorAction(editText: EditText, action: IEditorAction.EditorAction?) {
    if (action != null && editText.imeOptions != action.action) {
        editText.imeOptions = action.action
    }
}

/**
 * Restricts key input to numbers, optionally signed and decimal.
 */
@BindingAdapter(value = ["isDecimal", "isSigned"], requireAll = true)
fun setNumberInputType(editText: EditText, isDecimal: Boolean, isSigned: Boolean) {
    // Note the argument order: signed comes first and decimal second, the reverse of the adapter's
    // attributes.
    editText.keyListener = NumberQuestionKeyListener(isSigned, isDecimal)
}
