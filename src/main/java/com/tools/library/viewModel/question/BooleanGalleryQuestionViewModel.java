/*
 * Backs a two-state gallery question whose answer index is 0 for off and 1 for on. The binding
 * adapter labels a ToggleButton with the model's positive and negative strings and installs a
 * click handler. Each click flips the model index and tells the AnswerChangedListener the question
 * id. If the button ends up checked, the click also publishes a CloseTool event. setAnswer and
 * setIsChecked write the same index and raise the isChecked property, so bound views re-read
 * getIsChecked and getText.
 */
package com.tools.library.viewModel.question;

import android.content.Context;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.BindingAdapter;

import com.tools.library.BR;
import com.tools.library.app.rx_subjects.CloseToolSubject;
import com.tools.library.app.rx_subjects.rx_objects.CloseTool;
import com.tools.library.data.model.question.BooleanGalleryQuestionModel;
import com.tools.library.utils.StringUtil;
import com.tools.library.utils.TextLocaleUtils;
import com.tools.library.viewModel.AnswerChangedListener;

public class BooleanGalleryQuestionViewModel extends GalleryQuestionViewModel<BooleanGalleryQuestionModel> {

	public BooleanGalleryQuestionViewModel(
			@NonNull Context context,
			@NonNull BooleanGalleryQuestionModel model,
			@NonNull AnswerChangedListener answerChangedListener) {
		super(context, model, answerChangedListener);
	}

	@Override
	public boolean isHidden() {
		return getModel().isHidden();
	}

	@Override
	public void setAnswer(Double answerIndex) {
		// A null answer resets the index to 0, so the question reads as unchecked.
		if (answerIndex == null) {
			getModel().setAnswerIndex(0);
		} else {
			// intValue truncates, so 1.0 gives index 1 and 0.7 gives index 0.
			getModel().setAnswerIndex(answerIndex.intValue());
		}
		notifyPropertyChanged(BR.isChecked);
	}

	@Bindable
	public boolean getIsChecked() {
		// Only index 1 counts as checked; any other stored index, such as 2, reads as unchecked.
		return getModel().getAnswerIndex() == 1;
	}

	public void setIsChecked(boolean isChecked){
		if(isChecked) {
			getModel().setAnswerIndex(1);
		} else {
			getModel().setAnswerIndex(0);
		}
		notifyPropertyChanged(BR.isChecked);
	}

	/**
	 * The label follows the checked state: the positive string for index 1, the negative string
	 * for anything else.
	 */
	public String getText() {
		if (getIsChecked()) {
			return getModel().getPositiveString();
		} else {
			return getModel().getNegativeString();
		}
	}

	public static void onToggleClicked(BooleanGalleryQuestionModel model, AnswerChangedListener listener, ToggleButton toggleButton, View view) {
		handleToggle(model, listener, toggleButton, view);
	}
	
	private static void handleToggle(BooleanGalleryQuestionModel model, AnswerChangedListener answerChangedListener, ToggleButton toggleButton, View v) {
		
		SegmentedQuestionViewModel.setCompoundButtonTextColor((CompoundButton) v);
		// The flip is based on the model, not on the button: 0 becomes 1, and any non-zero index
		// becomes 0.
		if (model.getAnswerIndex() == 0) {
			model.setAnswerIndex(1);
		} else {
			model.setAnswerIndex(0);
		}
		answerChangedListener.onAnswerChanged(model.getId());

		// A ToggleButton toggles its own state before its click listener runs, so CloseTool is
		// sent only when this click turned the button on.
		if (toggleButton.isChecked()) {
			CloseTool closeTool = new CloseTool();
			CloseToolSubject.getInstance().send(closeTool);
		}
	}

	@Override
	public String getId() {
		return getModel().getId();
	}

	@BindingAdapter({"model", "answerChangedListener"})
	public static void setOncheckedChangedListener(
			ToggleButton notificationsActiveToggleButton,
			BooleanGalleryQuestionModel model,
			AnswerChangedListener answerChangedListener) {

		// Numbers are formatted for the locale before HTML parsing, so both labels are set as
		// styled text.
		notificationsActiveToggleButton.setTextOn(StringUtil.fromHtml(TextLocaleUtils.Companion.formatNumbersForLocale(model.getPositiveString())));
		notificationsActiveToggleButton.setTextOff(StringUtil.fromHtml(TextLocaleUtils.Companion.formatNumbersForLocale(model.getNegativeString())));
		notificationsActiveToggleButton.setChecked(notificationsActiveToggleButton.isChecked());
		SegmentedQuestionViewModel.setCompoundButtonTextColor(notificationsActiveToggleButton);
		// Setting the click listener on each bind replaces the previous one, so a rebound button
		// uses only the latest model and listener.
		notificationsActiveToggleButton.setOnClickListener(v -> onToggleClicked(
				model,
				answerChangedListener,
				notificationsActiveToggleButton,
				v));
	}

}
