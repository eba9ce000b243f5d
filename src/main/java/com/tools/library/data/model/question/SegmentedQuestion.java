/*
 * Holds a single-choice question whose selection is stored as a position in its answer list, or
 * null when nothing is selected. The constructor and reset set that position from the default
 * answer ID, setAnswerId and setAnswerIndex change it, and setValue picks it by matching points.
 * Every answer getter reads the chosen Answer through the same index and returns null while it is
 * unset. The nested Gson deserializer reads the JSON fields and passes them to the constructor,
 * and newInstance hands the model to its view model together with the answer-change listener.
 */
package com.tools.library.data.model.question;

import android.text.TextUtils;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.tools.library.data.model.item.Answer;
import com.tools.library.data.model.item.ExplanationState;
import com.tools.library.data.model.question.interfaces.IAnswerable;
import com.tools.library.utils.DeserializeUtils;
import com.tools.library.viewModel.AnswerChangedListener;
import com.tools.library.viewModel.item.IItemViewModel;
import com.tools.library.viewModel.question.SegmentedQuestionViewModel;

import androidx.appcompat.app.AppCompatActivity;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;

/**
 * SegmentedQuestion data model.
 */
public class SegmentedQuestion extends AbstractQuestionModel implements IAnswerable {

    /**
     * Choices in display order; answerIndex points into this list.
     */
    private List<Answer> answers;

    private String defaultAnswer;
    /**
     * Position of the selected answer in answers. Null means unanswered, which isAnswered and
     * every answer getter rely on.
     */
    private Integer answerIndex;

    public SegmentedQuestion(String id, String title, String explanation,
                             boolean hidden, ExplanationState explanationState, List<Answer> answers,
                             String defaultAnswer,
                             List<HashMap<String, Object>> visibleOn, String groupID) {
        super(id, title, explanation, hidden, explanationState, visibleOn, groupID);
        this.answers = answers;

        this.defaultAnswer = defaultAnswer;
        // A null or empty default leaves the question unanswered; otherwise the default ID is
        // turned into its list position.
        answerIndex = !TextUtils.isEmpty(defaultAnswer) ? getAnswerIndex(answers, defaultAnswer) : null;
    }

    @Override
    public List<Answer> getAnswerArray() {
        return answers;
    }

    /**
     * Gets the answer object based on the given answer ID.
     *
     * @return the answer object with the given ID.
     */
    public Answer getAnswerFromID(String answerID) {
        // Linear scan that returns the first answer whose ID equals answerID, or null when none
        // matches. Each stored answer needs a non-null ID for the equals call.
        for (Answer answer : answers) {
            if (answer.getId().equals(answerID)) {
                return answer;
            }
        }
        return null;
    }

    /**
     * Gets the answer id given the answer index.
     *
     * @return the answer id corresponding to the answer index.
     */
    @Override
    public String getAnswerId() {
        return answerIndex != null ? answers.get(answerIndex).getId() : null;
    }

    /**
     * Gets the answer index.
     *
     * @return the selected answer index.
     */
    @Override
    public Integer getAnswerIndex() {
        return answerIndex;
    }

    @Override
    public String getAnswerTitle() {
        return answerIndex != null ? answers.get(answerIndex).getTitle() : null;
    }

    @Override
    public Answer getCurrentAnswer() {
        return answerIndex != null ? answers.get(answerIndex) : null;
    }

    /**
     * Gets the default answer ID.
     */
    public String getDefaultAnswer() {
        return defaultAnswer;
    }

    /**
     * Gets the score value of this question.
     *
     * @return the score value of the selected answer.
     */
    @Override
    public Double getValue() {
        return answerIndex != null ? answers.get(answerIndex).getPoints() : null;
    }

    @Override
    public boolean isAnswered() {
        return getAnswerIndex() != null;
    }

    @Override
    public IItemViewModel newInstance(AppCompatActivity activity, AnswerChangedListener listener) {
        return new SegmentedQuestionViewModel(activity, this, listener);
    }

    @Override
    public void reset() {
        // Restores the default selection, or clears it when defaultAnswer is null or empty.
        setAnswerId(defaultAnswer);
    }

    /**
     * Sets the selected answer ID.
     *
     * @param answerID ID of the answer to set.
     */
    public void setAnswerId(String answerID) {
        // A null or empty ID clears the selection instead of looking up a position.
        if (!TextUtils.isEmpty(answerID)) {
            answerIndex = getAnswerIndex(answers, answerID);
        } else {
            answerIndex = null;
        }
    }

    @Override
    public void setAnswerIndex(Integer index) {
        if (index == null) {
            // A null index does not clear the answer. It falls back to the default answer's
            // position, unlike setAnswerId(null), which leaves the question unanswered.
            answerIndex = !TextUtils.isEmpty(defaultAnswer) ? getAnswerIndex(answers, defaultAnswer) : null;
        } else {
            answerIndex = index;
        }
    }

    public void setAnswers(List<Answer> answers) {
        // answerIndex is not recomputed, so it keeps addressing the same position in the new list.
        this.answers = answers;
    }

    /**
     * Sets the selected answer score value.
     *
     * @param value score value to set.
     */
    @Override
    public void setValue(Double value) {
        // Selects the first answer whose points equal value exactly. With points 0, 1, 1 and value
        // 1.0, the index becomes 1. If no answer matches, the previous selection stays. value must
        // not be null, since it is unboxed for the comparison.
        for (int i = 0; i < answers.size(); i++) {
            if (answers.get(i).getPoints() == value.doubleValue()) {
                answerIndex = i;
                break;
            }
        }
    }

    /**
     * SegmentedQuestionDeserializer - A deserializer for the SegmentedQuestion object.
     */
    public static class SegmentedQuestionDeserializer implements JsonDeserializer<SegmentedQuestion> {
        @Override
        public SegmentedQuestion deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
                throws JsonParseException {
            // The cast throws ClassCastException if the element is not a JSON object.
            JsonObject jsonObject = (JsonObject) json;
            DeserializeUtils.Companion deserializeUtils = DeserializeUtils.Companion;

            String id = deserializeUtils.getJsonString("id", jsonObject);
            String title = deserializeUtils.getJsonString("title", jsonObject);
            String explanation = deserializeUtils.getExplanation(jsonObject);
            boolean hidden = deserializeUtils.getJsonBoolean("isHidden", jsonObject);
            ExplanationState explanationState = deserializeUtils.getExplanationState(jsonObject);
            List<Answer> answers = deserializeUtils.getJsonAnswersArray(jsonObject);
            String defaultAnswer = deserializeUtils.getJsonString("defaultAnswer", jsonObject);
            List<HashMap<String, Object>> visibleOn = deserializeUtils.getJsonVisibleOn(jsonObject);
            String groupID = deserializeUtils.getJsonString("groupID", jsonObject);

            return new SegmentedQuestion(
                    id,
                    title,
                    explanation,
                    hidden,
                    explanationState,
                    answers,
                    defaultAnswer,
                    visibleOn,
                    groupID
            );
        }
    }
}
