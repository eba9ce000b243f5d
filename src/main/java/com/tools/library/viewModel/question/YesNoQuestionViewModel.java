/*
 * Binds a ToggleButton to a YesNoQuestion whose answer index is 1 for yes and 0 for no. The
 * binding adapter sets the on and off labels from the positive and negative strings and installs a
 * click handler that flips the index and notifies the AnswerChangedListener with the model id. The
 * setAnswer overloads write answers from outside and raise the isChecked property.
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
import com.tools.library.data.model.question.YesNoQuestion;
import com.tools.library.utils.StringUtil;
import com.tools.library.utils.TextLocaleUtils;
import com.tools.library.viewModel.AnswerChangedListener;

public class YesNoQuestionViewModel extends AbstractQuestionViewModel<YesNoQuestion> {

    public YesNoQuestionViewModel(@NonNull Context context, @NonNull YesNoQuestion model, @NonNull AnswerChangedListener listener) {
        super(context, model, listener);
    }

    public static void onButtonClick(final YesNoQuestion model, final AnswerChangedListener listener, View v) {
        SegmentedQuestionViewModel.setCompoundButtonTextColor((CompoundButton) v);
        // Index 0 becomes 1 and any other value becomes 0.
        int answer = model.getAnswerIndex() == 0 ? 1 : 0;
        model.setAnswerIndex(answer);
        listener.onAnswerChanged(model.getId());
    }

    @BindingAdapter(value={"model", "answerChangedListener"})
    public static void setOncheckedChangedListener(final ToggleButton toggleButton, final YesNoQuestion model,
                                                           final AnswerChangedListener answerChangedListener){
        toggleButton.setTextOn(StringUtil.fromHtml(TextLocaleUtils.Companion.formatNumbersForLocale(model.getPositiveString())));
        toggleButton.setTextOff(StringUtil.fromHtml(TextLocaleUtils.Companion.formatNumbersForLocale(model.getNegativeString())));
        SegmentedQuestionViewModel.setCompoundButtonTextColor(toggleButton);
        // A click listener is used rather than a checked-change listener, so checked changes made
        // through binding do not write the answer back.
        toggleButton.setOnClickListener(v -> onButtonClick(model, answerChangedListener, v));
    }

    @Bindable
    public boolean getIsChecked(){
        return getModel().getAnswerIndex() == 1;
    }

    public String getText(){
        if(getIsChecked()){
            return getModel().getPositiveString();
        }else{
            return getModel().getNegativeString();
        }
    }

    @Override
    public void setAnswer(Double value){
        if(value == null){
            // A null value resets the index to 0, which reads as the negative answer.
            getModel().setAnswerIndex(0);
        }else {
            getModel().setAnswerIndex(value.intValue());
        }
        notifyPropertyChanged(BR.isChecked);
    }

    public void setAnswer(String value) {
        getModel().setAnswerId(value);
        notifyPropertyChanged(BR.isChecked);
    }
}
