/*
 * Renders a single-choice question as a row of equal-width segment buttons inside a RadioGroup,
 * one button per entry in the model's answer array. The binding adapter rebuilds every button on
 * each bind, checks the one at the model's answer index, and styles the end segments differently
 * from the middle ones. Checking a button writes its child position back as the answer index and
 * notifies the AnswerChangedListener. setAnswer writes the index and raises the model property,
 * which rebinds and rebuilds the group.
 */
package com.tools.library.viewModel.question;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.databinding.BindingAdapter;

import com.tools.library.BR;
import com.tools.library.data.model.item.Answer;
import com.tools.library.data.model.question.InlineSegmentedQuestion;
import com.tools.library.utils.ViewUtil;
import com.tools.library.viewModel.AnswerChangedListener;

import java.util.List;

public class InlineSegmentedQuestionViewModel extends AbstractQuestionViewModel<InlineSegmentedQuestion> {

	public InlineSegmentedQuestionViewModel(@NonNull Context context, @NonNull InlineSegmentedQuestion question, @NonNull AnswerChangedListener answerChangedListener) {
		super(context, question, answerChangedListener);
	}

	@BindingAdapter({"model", "answerChangedListener"})
	public static void createRadioGroup(
			final RadioGroup radioGroup,
			final InlineSegmentedQuestion model,
			AnswerChangedListener answerChangedListener) {
		// Clears the earlier buttons so that rebinding never duplicates segments.
		radioGroup.removeAllViews();
		List<Answer> answerArray = model.getAnswerArray();
		int size = answerArray.size();
		for (int index = 0; index < answerArray.size(); index++) {
			final RadioButton radioButton = new RadioButton(radioGroup.getContext());

			// A width of 0 with weight 1 gives every segment an equal share of the row.
			RadioGroup.LayoutParams layoutParams = new RadioGroup.LayoutParams(0, RadioGroup.LayoutParams.MATCH_PARENT, 1.0f);

			int padding = (int) ViewUtil.convertDpToPixel(4, radioGroup.getContext());

			radioButton.setLayoutParams(layoutParams);
			radioButton.setPadding(padding, 0, padding, 0);
			// A null answer index leaves every segment unchecked.
			radioButton.setChecked(model.getAnswerIndex() != null && model.getAnswerIndex() == index);

			radioButton.setText(answerArray.get(index).getTitle());
			SegmentedQuestionViewModel.setCompoundButtonTextColor(radioButton);

			//remove radioButton ball
			radioButton.setButtonDrawable(android.R.color.transparent);
			// The first and last positions get their own backgrounds; with a single answer, that
			// button is both first and last.
			SegmentedQuestionViewModel.setCompoundButtonBackground(radioButton, index == 0, index == size - 1);

			radioButton.setGravity(Gravity.CENTER);
			// RadioGroup tracks which button is checked by view id, so each button needs a unique
			// id.
			radioButton.setId(View.generateViewId());
			radioButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
				@Override
				public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
					// The position is read from the parent when the event fires; before the button
					// is added to the group there is no parent, and the event is ignored.
					RadioGroup radioGroup = (RadioGroup) compoundButton.getParent();
					if (radioGroup != null) {
						int indexOfChild = radioGroup.indexOfChild(compoundButton);
						SegmentedQuestionViewModel.setCompoundButtonTextColor(compoundButton);
						// Restyling on both check and uncheck means the segment that lost the
						// selection is updated too.
						SegmentedQuestionViewModel.setCompoundButtonBackground(radioButton, indexOfChild == 0, indexOfChild == size - 1);

						if (isChecked) {
							model.setAnswerIndex(radioGroup.indexOfChild(compoundButton));
							answerChangedListener.onAnswerChanged(model.getId());
						}
					}
				}
			});

			if(model.getAnswerIndex() != null && index == model.getAnswerIndex()) {
				radioButton.setChecked(true);
			}

			radioGroup.addView(radioButton);
		}
	}


	@Override
	public void setAnswer(Double answerIndex) {
		// intValue truncates the value, so 2.0 selects the third answer.
		getModel().setAnswerIndex(answerIndex.intValue());
		notifyPropertyChanged(BR.model);
	}

}
