/*
 * Binds a DropdownQuestion to a TextView that opens a bottom sheet of answers, and lets callers
 * push an answer by index or by id. setupDropdown builds the sheet and hands the answer list to
 * AnswersAdapter, which inflates one row per answer tagged with its id and tracks which row shows
 * the selected icon. A row click moves the icon, then calls back into setupDropdown, which writes
 * the title to the TextView, stores the id in the model, notifies the listener and dismisses the
 * sheet. The setAnswer methods change the model directly and raise a BR.model change so bindings
 * refresh.
 */
package com.tools.library.viewModel.question

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.view.children
import androidx.databinding.BindingAdapter

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

import com.tools.library.BR
import com.tools.library.R
import com.tools.library.data.model.item.Answer
import com.tools.library.data.model.question.DropdownQuestion
import com.tools.library.view.BindingAdapters
import com.tools.library.viewModel.AnswerChangedListener

class DropdownQuestionViewModel(
        context: Context,
        question: DropdownQuestion,
        answerChangedListener: AnswerChangedListener)
    :
        AbstractQuestionViewModel<DropdownQuestion>(context, question, answerChangedListener) {

    /**
     * The Double is truncated with toInt, so 2.7 selects index 2.
     */
    override fun setAnswer(answerIndex: Double?) {
        model.answerIndex = answerIndex!!.toInt()
        notifyPropertyChanged(BR.model)
    }

    fun setAnswer(answerId: String?) {
        model.setAnswerId(answerId)
        notifyPropertyChanged(BR.model)
    }

    /**
     * Builds and owns the answer rows inside container; selection lives only in oldAnswerId and in
     * the visibility of each row's selectedAnswer icon.
     */
    class AnswersAdapter(val container: LinearLayout,
                         val answersList: List<Answer>,
                         val defaultAnswerId: String?,
                         val onAnswerClickedListener: OnAnswerClicked) {
        /**
         * Id of the row currently showing the icon; null until a default is given or a row is
         * clicked.
         */
        private var oldAnswerId: String? = null

        init {
            val inflater = LayoutInflater.from(container.context)
            // Each row is inserted at position i, so rows keep answer order ahead of any children
            // already in container.
            answersList.forEachIndexed { i, it ->
                val view = inflater.inflate(R.layout.answer_item, container, false)
                view.setOnClickListener(::handleAnswerClick)
                // The tag is the only link from a row back to its answer; handleAnswerClick and
                // setSelected both read it.
                view.tag = it.id
                val t = view.findViewById<TextView>(R.id.answer_title)!!
                BindingAdapters.setText(t, it.title)
                container.addView(view, i)
            }
            // The default is marked without calling onAnswerClickedListener, so building the sheet
            // does not count as an answer change.
            defaultAnswerId?.let {
                oldAnswerId = defaultAnswerId
                setSelected(it, true)
            }
        }

        private fun handleAnswerClick(v: View) {

            val answerId = v.tag as String

            oldAnswerId?.let {
                setSelected(it, false) //hide selected icon for old answer
            }

            oldAnswerId = answerId //temporary store old answer id to restore it state when we choose another answer

            // The icon is updated before the callback, which in setupDropdown dismisses the
            // dialog.
            setSelected(answerId, true)
            onAnswerClickedListener.onAnswerClick(answerId)
        }

        private fun setSelected(answerId: String, state: Boolean) {
            // Answer views are tagged with their answer id
            val answerView = container.children.find { it.tag as String == answerId }
            // If no row carries the id, answerView is null and no icon changes.
            val imageView = answerView?.findViewById<ImageView>(R.id.selectedAnswer)
            if (state) imageView?.visibility = View.VISIBLE
            else imageView?.visibility = View.GONE
        }

        interface OnAnswerClicked {
            fun onAnswerClick(answerId: String)
        }
    }

    companion object {

        /**
         * With requireAll, data binding calls this only when both attributes are set; each call
         * builds a new dialog and replaces the TextView's click listener.
         */
        @BindingAdapter("dropdownModel", "answerChangedListener", requireAll = true)
        @JvmStatic
        fun setupDropdown(textView: TextView,
                          model: DropdownQuestion,
                          answerChangedListener: AnswerChangedListener) {

            val context = textView.context
            val inflater = LayoutInflater.from(context)

            val bottomSheetDialog = BottomSheetDialog(context, R.style.CustomBottomSheetDialog)
            val bottomSheet = inflater.inflate(R.layout.bottom_sheet, null, false)
            val container = bottomSheet.findViewById<LinearLayout>(R.id.dialog_item_list_container)!!
            val title = bottomSheet.findViewById<TextView>(R.id.dialog_title)!!
            BindingAdapters.setText(title, model.title)
            val footer = bottomSheet.findViewById<TextView>(R.id.dialog_footer)!!
            if (!model.explanation.isNullOrEmpty()) {
                BindingAdapters.setText(footer, model.explanation)
                footer.visibility = View.VISIBLE
            } else {
                footer.visibility = View.GONE
            }

            // With a placeholder the first entry is left out of the sheet, so [placeholder, A, B]
            // lists only A and B, while the TextView below indexes the full array, so answerIndex
            // still counts the placeholder.
            val answers = if (model.hasPlaceholderAnswer) model.answerArray.drop(1)
            else model.answerArray

            val defaultAnswerId = model.answerId

            AnswersAdapter(
                    container,
                    answers,
                    defaultAnswerId,
                    object : AnswersAdapter.OnAnswerClicked {
                        override fun onAnswerClick(answerId: String) {
                            // The id always comes from a row built from answers, so the lookup
                            // finds a match.
                            val selectedAnswer = answers.find { a -> a.id == answerId }!!

                            BindingAdapters.setText(textView, selectedAnswer.title)
                            // Reset the buffer type to plain text
                            textView.setText(textView.text, TextView.BufferType.NORMAL)

                            // The model is updated before the listener runs, so the listener reads
                            // the new id.
                            model.setAnswerId(selectedAnswer.id)
                            answerChangedListener.onAnswerChanged(model.id)
                            bottomSheetDialog.dismiss()
                        }
                    })

            bottomSheetDialog.setContentView(bottomSheet)

            // Open the dialog fully expanded
            bottomSheetDialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED

            // Show the currently selected answer
            BindingAdapters.setText(textView, model.answerArray[model.answerIndex].title)
            textView.setText(textView.text, TextView.BufferType.NORMAL)

            // Show the bottomSheetDialog when the text field is touched
            textView.setOnClickListener { bottomSheetDialog.show() }

        }

    }


}
