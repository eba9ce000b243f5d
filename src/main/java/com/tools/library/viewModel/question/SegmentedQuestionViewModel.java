/*
 * Builds a segmented control for a SegmentedQuestion: a binding adapter fills a RadioGroup with
 * one equal-width RadioButton per answer and restyles each button whenever its checked state
 * changes. When a button becomes checked, its child index is written to the model's answer index
 * and the AnswerChangedListener is told the model's id. The two static styling helpers are also
 * called from YesNoQuestionViewModel. The setAnswer overloads change the model from outside and
 * raise a BR.model property change.
 */
package com.tools.library.viewModel.question;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.databinding.BindingAdapter;

import com.tools.library.BR;
import com.tools.library.R;
import com.tools.library.data.model.item.Answer;
import com.tools.library.data.model.question.SegmentedQuestion;
import com.tools.library.utils.StringUtil;
import com.tools.library.utils.TextLocaleUtils;
import com.tools.library.utils.ViewUtil;
import com.tools.library.viewModel.AnswerChangedListener;

import java.util.List;

import androidx.core.content.ContextCompat;

public class SegmentedQuestionViewModel extends AbstractQuestionViewModel<SegmentedQuestion> {

    public SegmentedQuestionViewModel(@NonNull Context context, @NonNull SegmentedQuestion model, @NonNull AnswerChangedListener listener) {
        super(context, model, listener);
    }


    /**
     * Runs when both radioGroupModel and answerChangedListener are bound, and rebuilds the whole
     * group from the model each time.
     */
    @BindingAdapter(value={"radioGroupModel", "answerChangedListener"})
    public static void createRadioGroup(final RadioGroup radioGroup, final SegmentedQuestion model,
                                         final AnswerChangedListener answerChangedListener){

        Context context = radioGroup.getContext();
        // Clearing first keeps a rebind from adding a second set of buttons next to the old ones.
        radioGroup.removeAllViews();
        List<Answer> answerList = model.getAnswerArray();
        final int numberOfItems = answerList.size();
        final RadioButton[] rb = new RadioButton[numberOfItems];
        for (int i = 0; i < numberOfItems; i++) {
            // The anonymous listener below can only capture an effectively final copy of the loop
            // index.
            final int buttonIndex = i;
            rb[i] = new RadioButton(context);
            // Zero width with weight 1 splits the group evenly, so three answers each get a third
            // of the row.
            rb[i].setLayoutParams(new RadioGroup.LayoutParams(0, RadioGroup.LayoutParams.MATCH_PARENT, 1));
            int paddingSize = Math.round(ViewUtil.convertDpToPixel(2.0f, context));
            rb[i].setPadding(paddingSize, 0, paddingSize, 0);
            rb[i].setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.question_elements));
            // The initial check is set before the listener is attached, so restoring a stored
            // answer does not write it back or notify.
            rb[i].setChecked(model.getAnswerIndex() != null && model.getAnswerIndex() == i);
            String title = answerList.get(i).getTitle();
            CharSequence titleTranslated = TextLocaleUtils.Companion.formatNumbersForLocale(title);
            rb[i].setText(StringUtil.fromHtml(titleTranslated));
            setCompoundButtonTextColor(rb[i]);
            // A transparent button drawable hides the radio circle, leaving only text and the
            // coloured background as the segment.
            rb[i].setButtonDrawable(android.R.color.transparent);
            // With a single answer both flags are true and every corner is rounded.
            setCompoundButtonBackground(rb[i], i == 0, i == numberOfItems - 1);
            rb[i].setGravity(Gravity.CENTER);
            // RadioGroup relies on child ids to keep only one button checked at a time.
            rb[i].setId(View.generateViewId());


            rb[i].setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean onClick) {
                    // The parent is null while the button is not yet in a group, so check changes
                    // made then are ignored.
                    RadioGroup rg =(RadioGroup) compoundButton.getParent();
                    if(rg!=null) {
                        int radioButtonId = rg.indexOfChild(compoundButton);
                        setCompoundButtonTextColor(compoundButton);
                        setCompoundButtonBackground(rb[buttonIndex], radioButtonId == 0, radioButtonId == numberOfItems - 1);
                        // The second argument is the new checked state, so only the button
                        // becoming checked writes the answer; the one being unchecked is only
                        // restyled.
                        if(onClick) {
                            model.setAnswerIndex(rg.indexOfChild(compoundButton));
                            answerChangedListener.onAnswerChanged(model.getId());
                        }
                    }
                }
            });

            if(model.getAnswerIndex() != null && i == model.getAnswerIndex()) {
                rb[i].setChecked(true);
            }

            radioGroup.addView(rb[i]);
        }
    }

    /**
     * Colours the button with the primary colour when checked and the accent colour otherwise,
     * then rounds only the outer corners of the row. The radii array holds x/y pairs for top-left,
     * top-right, bottom-right and bottom-left, so a first button gets its left corners rounded, a
     * last button its right ones, and a middle button keeps square corners because no radii are
     * set.
     */
    public static void setCompoundButtonBackground(final CompoundButton radioButton, boolean isFirst, boolean isLast){
        Context context = radioButton.getContext();
        // The ViewUtil helpers return colour resource ids, resolved to an actual colour below.
        int color = ViewUtil.getAccentColor(context);
        if(radioButton.isChecked()) {
            color = ViewUtil.getPrimaryColor(context);
        }
        float cornerRadius = context.getResources().getDimension(R.dimen.rounded_corners_question_elements);
        GradientDrawable shape =  new GradientDrawable();
        shape.setShape(GradientDrawable.RECTANGLE);
        if(isFirst && !isLast) {
            shape.setCornerRadii(new float[]{cornerRadius, cornerRadius, 0, 0, 0, 0, cornerRadius, cornerRadius});
        } else if(!isFirst && isLast) {
            shape.setCornerRadii(new float[]{0, 0, cornerRadius, cornerRadius, cornerRadius, cornerRadius, 0, 0});
        } else if(isFirst && isLast) {
            shape.setCornerRadii(new float[]{cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius});
        }

        shape.setColor(ContextCompat.getColor(context, color));
        radioButton.setBackground(shape);
    }

    public static void setCompoundButtonTextColor(final CompoundButton compoundButton) {
        Context context = compoundButton.getContext();
        // Called again from each check change so the text colour follows the button's state.
        compoundButton.setTextColor(ContextCompat.getColor(context, R.color.toggle_btn_text_color_selector));
    }

    /**
     * The value is truncated to an index, so 2.7 selects answer 2; null clears the selection.
     */
    @Override
    public void setAnswer(Double value){
        if(value != null){
            getModel().setAnswerIndex(value.intValue());
        }else{
            getModel().setAnswerIndex(null);
        }
        notifyPropertyChanged(BR.model);
    }

    public void setAnswer(String value) {
        getModel().setAnswerId(value);
        notifyPropertyChanged(BR.model);
    }
}
