/*
 * Presents a question that links to another tool and shows that tool's outcome. onLinkClick
 * publishes an OpenTool event through the OpenToolSubject singleton, passing this view model
 * along; results come back through setAnswer, which stores a formatted score, or setToolState,
 * which stores the tool state and raises property changes chosen by the score presentation mode
 * before notifying the AnswerChangedListener. Bindable getters read the ToolLinkQuestion for
 * score, table items and icon, derive colours from the linked activity level, and derive
 * visibilities from the presentation mode plus whether the score and explanation text are empty.
 */
package com.tools.library.viewModel.question;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.tools.library.BR;
import com.tools.library.app.rx_subjects.OpenToolSubject;
import com.tools.library.app.rx_subjects.rx_objects.OpenTool;
import com.tools.library.data.model.ResultBarModel;
import com.tools.library.data.model.item.Result;
import com.tools.library.data.model.question.ToolLinkQuestion;
import com.tools.library.data.model.tool.AbstractToolModel;
import com.tools.library.utils.ColorUtil;
import com.tools.library.utils.StringUtil;
import com.tools.library.utils.ViewUtil;
import com.tools.library.viewModel.AnswerChangedListener;

import java.util.List;
import java.util.Map;

import androidx.core.content.ContextCompat;

public class ToolLinkQuestionViewModel extends AbstractQuestionViewModel<ToolLinkQuestion> {

    public ToolLinkQuestionViewModel(@NonNull Context context, @NonNull ToolLinkQuestion model, @NonNull AnswerChangedListener listener) {
        super(context, model, listener);
    }

    /**
     * Stored in the model and later passed as the first argument of the OpenTool event in
     * onLinkClick.
     */
    public void setSubtoolCalledFrom(String subtoolCalledFrom){
        getModel().setSubtoolCalledFrom(subtoolCalledFrom);

    }
    public String getLinkedToolID() {
        return getModel().getLinkedToolID();
    }

    @Bindable
    public String getIcon(){
        return getModel().getIcon();
    }

    /**
     * The score is stored as a formatted string; the colour properties are refreshed too, but
     * visibilities are not recomputed here.
     */
    @Override
    public void setAnswer(Double score) {
        getModel().setLinkedScore(StringUtil.formatDecimal(score));
        notifyPropertyChanged(BR.linkedScore);
        notifyPropertyChanged(BR.activityPrimaryColor);
        notifyPropertyChanged(BR.activityAccentColor);

    }

    @Bindable
    public String getLinkedScore() {
        return getModel().getLinkedScore();
    }

    public Map<String, Double> getUpdateQuestions() {
        return ((ToolLinkQuestion) getModel()).getUpdateQuestions();
    }

    public boolean canReturnResult() {
        return getModel().canReturnResult();
    }

    public boolean canPushResult() {
        return getModel().canPushResult();
    }

    public boolean hasSaveButton() {
        return getModel().hasSaveButton();
    }

    /**
     * A null result bar model stores the state without any property notification, but the answer
     * listener is still notified at the end.
     */
    public void setToolState(AbstractToolModel resultModel, ResultBarModel resultBarModel) {
        getModel().setToolState(resultModel, resultBarModel);
        if (resultBarModel != null) {
            switch (getModel().getScorePresentationMode()) {
                // NONE shows the result in none of the bound views, so nothing is refreshed.
                case NONE:
                    break;
                case TABLE:
                    notifyPropertyChanged(BR.linkedTableItems);
                    notifyPropertyChanged(BR.title);
                    notifyPropertyChanged(BR.icon);
                    break;
                // Any mode without its own case falls through to the TITLE handling.
                case TITLE:
                default:
                    notifyPropertyChanged(BR.explanationText);
                    notifyPropertyChanged(BR.activityPrimaryColor);
                    notifyPropertyChanged(BR.activityAccentColor);
                    updateAllVisibility();
                    break;
                case SCORE:
                    notifyPropertyChanged(BR.linkedScore);
                    notifyPropertyChanged(BR.activityPrimaryColor);
                    notifyPropertyChanged(BR.activityAccentColor);
                    notifyPropertyChanged(BR.explanationText);
                    updateAllVisibility();
                    break;
                case SCORE_AND_TITLE:
                    notifyPropertyChanged(BR.explanationText);
                    notifyPropertyChanged(BR.explanationVisibility);
                    notifyPropertyChanged(BR.activityPrimaryColor);
                    notifyPropertyChanged(BR.activityAccentColor);
                    updateAllVisibility();
                    break;

            }
        }
        getAnswerChangedListener().onAnswerChanged(getId());
    }

    public AbstractToolModel getToolState() {
        return getModel().getToolState();
    }

    /**
     * The linked score is notified here as well, since the visibility getters depend on whether it
     * is empty.
     */
    public void updateAllVisibility() {
        notifyPropertyChanged(BR.leftArrowVisibility);
        notifyPropertyChanged(BR.explanationVisibility);
        notifyPropertyChanged(BR.scoreResultVisibility);
        notifyPropertyChanged(BR.numberScoreVisibility);
        notifyPropertyChanged(BR.textScoreVisibility);
        notifyPropertyChanged(BR.linkedScore);
    }

    /**
     * A level id other than NONE is mapped directly by ColorUtil; an empty or NONE level falls
     * back to the theme's primary colour resource.
     */
    @Bindable
    public int getActivityPrimaryColor() {
        @Nullable String mLevelID = getModel().getLinkedActivityLevel();
        if (!TextUtils.isEmpty(mLevelID) && !mLevelID.equals(ColorUtil.NONE.getColorID()) ) {
            return ColorUtil.Companion.getColorFromString(getContext(), getModel().getLinkedActivityLevel());
        }
        int primaryColor = ViewUtil.getPrimaryColor(getContext() );
        return ContextCompat.getColor(getContext(), primaryColor);
    }

    /**
     * Only the five known levels give a tinted colour, each with alpha 0.15; any other non-empty
     * level id falls back to the theme accent colour.
     */
    @Bindable
    public int getActivityAccentColor() {
        @Nullable String mLevelID = getModel().getLinkedActivityLevel();
        if (!TextUtils.isEmpty(mLevelID) && !mLevelID.equals(ColorUtil.NONE.getColorID())) {
            if ( mLevelID.equals(ColorUtil.GREEN.getColorID()) ) {
                @ColorInt int greenLight = ColorUtil.addAlphaToColor(getContext(), ColorUtil.GREEN.getColor(), 0.15);
                return greenLight;
            } else if ( mLevelID.equals(ColorUtil.YELLOW.getColorID()) ) {
                @ColorInt int yellowLight = ColorUtil.addAlphaToColor(getContext(), ColorUtil.YELLOW.getColor(), 0.15);
                return yellowLight;
            } else if ( mLevelID.equals(ColorUtil.ORANGE.getColorID()) ) {
                @ColorInt int orangeLight = ColorUtil.addAlphaToColor(getContext(), ColorUtil.ORANGE.getColor(), 0.15);
                return orangeLight;
            } else if ( mLevelID.equals(ColorUtil.RED.getColorID()) ) {
                @ColorInt int redLight = ColorUtil.addAlphaToColor(getContext(), ColorUtil.RED.getColor(), 0.15);
                return redLight;
            } else if ( mLevelID.equals(ColorUtil.DEEP_RED.getColorID()) ) {
                @ColorInt int deppRedLight = ColorUtil.addAlphaToColor(getContext(), ColorUtil.DEEP_RED.getColor(), 0.15);
                return deppRedLight;
            }
        }
        return ContextCompat.getColor(getContext(), ViewUtil.getAccentColor(getContext()));
    }

    /**
     * The arrow shows only when there is nothing else to display: mode NONE or no explanation, no
     * table items and an empty score. With mode SCORE and a score of "12" it is GONE. Table items
     * are compared to null, so an empty list still hides the arrow.
     */
    @Bindable
    public int getLeftArrowVisibility(){
        return(getScorePresentationMode() == ToolLinkQuestion.ScorePresentation.NONE || TextUtils.isEmpty(getExplanationText()))
                && getLinkedTableItems() == null && TextUtils.isEmpty(getLinkedScore()) ? View.VISIBLE : View.GONE;
    }

    // only show if the result is not presented as score, title or table
    @Bindable
    public int getExplanationVisibility(){
        // Mode NONE alone is not enough; the explanation text must also be non-empty.
        return !TextUtils.isEmpty(getExplanationText()) && (getScorePresentationMode() == ToolLinkQuestion.ScorePresentation.NONE) ? View.VISIBLE : View.GONE;
    }

    @Bindable
    public int getScoreResultVisibility(){
        // Hidden in mode NONE or when both the score and the explanation are empty; any other mode
        // with either value shows it.
        return (TextUtils.isEmpty(getLinkedScore()) && TextUtils.isEmpty(getExplanationText()))
                || (getScorePresentationMode() == ToolLinkQuestion.ScorePresentation.NONE) ? View.GONE : View.VISIBLE;
    }

    @Bindable
    public int getNumberScoreVisibility(){
        // Only SCORE and SCORE_AND_TITLE show the numeric score, and only once a score is set.
        return !TextUtils.isEmpty(getLinkedScore()) && (getScorePresentationMode() == ToolLinkQuestion.ScorePresentation.SCORE ||
                getScorePresentationMode() == ToolLinkQuestion.ScorePresentation.SCORE_AND_TITLE) ? View.VISIBLE : View.GONE;
    }

    @Bindable
    public int getTextScoreVisibility(){
        // TITLE and SCORE_AND_TITLE show the explanation text as the score label when it is
        // non-empty.
        return !TextUtils.isEmpty(getExplanationText()) && (getScorePresentationMode() == ToolLinkQuestion.ScorePresentation.SCORE_AND_TITLE ||
                getScorePresentationMode() == ToolLinkQuestion.ScorePresentation.TITLE) ? View.VISIBLE : View.GONE;
    }

    @Bindable
    public List<Result> getLinkedTableItems() {
        return ((ToolLinkQuestion) getModel()).getLinkedTableItems();
    }

    /**
     * Sends the calling subtool, the linked tool's id, abbreviated title and explanation, plus
     * this view model, as one OpenTool event through the shared subject.
     */
    public void onLinkClick(View v) {
        OpenTool openTool = new OpenTool(getModel().getSubtoolCalledFrom(),getModel().getLinkedToolID(),
                getModel().getLinkedToolAbbreviatedTitle(),getModel().getExplanation(), this);
        OpenToolSubject.getInstance().send(openTool);
    }

    public ToolLinkQuestion.ScorePresentation getScorePresentationMode() {
        return getModel().getScorePresentationMode();
    }

    public String getSubtoolCalledFrom() {
        return getModel().getSubtoolCalledFrom();
    }
}
