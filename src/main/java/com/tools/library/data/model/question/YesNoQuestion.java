package com.tools.library.data.model.question;

import android.text.TextUtils;

import androidx.annotation.NonNull;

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
import com.tools.library.viewModel.question.YesNoQuestionViewModel;

import androidx.appcompat.app.AppCompatActivity;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;

/**
 * YesNoQuestion data model.
 */
public class YesNoQuestion extends AbstractQuestionModel implements IAnswerable {

    /**
     * The answers list must hold the negative answer at index 0 and the positive one at index 1.
     * The positive and negative getters index it directly, so a list with fewer than two entries
     * throws.
     */
    public static final int ANSWER_NEGATIVE = 0;
    public static final int ANSWER_POSITIVE = 1;
    private List<Answer> answers;
    private String defaultAnswer;

    /**
     * Must be non-null whenever getValue() or isPositive() runs, since both unbox it.
     */
    private Integer mAnswerIndex;

    public YesNoQuestion(String id, String title, String explanation,
                         boolean hidden, ExplanationState explanationState, List<Answer> answers,
                         String defaultAnswer, List<HashMap<String, Object>> visibleOn, String groupID) {
        super(id, title, explanation, hidden, explanationState, visibleOn, groupID);
        this.answers = answers;
        this.defaultAnswer = defaultAnswer;

        // Unlike SegmentedQuestion, having no default selects index 0. In that case getValue()
        // returns getNegativePoints().
        mAnswerIndex = !TextUtils.isEmpty(defaultAnswer) ? getAnswerIndex(answers, defaultAnswer) : 0;
    }

    /**
     * @see AbstractQuestionModel
     */
    @NonNull
    @Override
    public List<Answer> getAnswerArray() {
        return answers;
    }

    /**
     * Gets the answer ID based on the object index.
     *
     * @return the selected answer ID.
     */
    @Override
    public String getAnswerId() {
        return mAnswerIndex != null ? answers.get(mAnswerIndex).getId() : null;
    }

    /**
     * Gets the selected answer index.
     */
    @Override
    public Integer getAnswerIndex() {
        return mAnswerIndex;
    }

    /**
     * Gets the selected answer value string.
     *
     * @return selected answer value string.
     */
    @Override
    public String getAnswerTitle() {
        return mAnswerIndex != null ? answers.get(mAnswerIndex).getTitle() : null;
    }

    @Override
    public Answer getCurrentAnswer() {
        return mAnswerIndex != null ? answers.get(mAnswerIndex) : null;
    }

    /**
     * Gets default answer ID.
     */
    public String getDefaultAnswer() {
        return defaultAnswer;
    }

    /**
     * Gets the negative score value of this question.
     *
     * @return the score value of the negative answer.
     */
    public Double getNegativePoints() {
        return answers.get(ANSWER_NEGATIVE).getPoints();
    }

    /**
     * Gets the negative string.
     *
     * @return negative string.
     */
    public String getNegativeString() {
        return answers.get(ANSWER_NEGATIVE).getTitle();
    }

    /**
     * Gets the pos score value of this question.
     *
     * @return the score value of the positive answer.
     */
    public Double getPositivePoints() {
        return answers.get(ANSWER_POSITIVE).getPoints();
    }

    /**
     * Gets the pos string.
     *
     * @return pos string.
     */
    public String getPositiveString() {
        return answers.get(ANSWER_POSITIVE).getTitle();
    }

    /**
     * Gets the score value of this question.
     *
     * @return the score value of the selected answer.
     */
    @NonNull
    @Override
    public Double getValue() {
        // There is no null check here, unlike the other getters, so an index must be selected.
        return answers.get(mAnswerIndex).getPoints();
    }

    @Override
    public boolean isAnswered() {
        // Only a positive selection counts as answered. Choosing the negative answer reads as
        // unanswered.
        return isPositive();
    }

    /**
     * Gets boolean indicating if the positive string is selected.
     * <p>
     * Yes is 1, no is 0
     *
     * @return true if positive string is selected, else false.
     */
    public boolean isPositive() {
        // The Integer is unboxed for the comparison, so a null index throws NullPointerException.
        return mAnswerIndex == ANSWER_POSITIVE;
    }

    @Override
    public IItemViewModel newInstance(AppCompatActivity activity, AnswerChangedListener listener) {
        return new YesNoQuestionViewModel(activity, this, listener);
    }

    @Override
    public void reset() {
        setAnswerId(defaultAnswer);
    }

    /**
     * Sets the selected answer id.
     *
     * @param answerId answer ID to set.
     */
    public void setAnswerId(String answerId) {
        // There is no empty-ID check here, unlike the constructor. The ID goes straight to the
        // lookup, so reset() does not fall back to index 0.
        mAnswerIndex = getAnswerIndex(answers, answerId);
    }

    @Override
    public void setAnswerIndex(Integer index) {
        // The index is stored unchecked, and null is stored as is.
        mAnswerIndex = index;
    }

    /**
     * Sets the score value of the question.
     *
     * @param value score value to set.
     */
    @Override
    public void setValue(Double value) {
        // Selects the first answer with exactly equal points. If both answers share the same
        // points, index 0 is chosen. If nothing matches, the selection is unchanged. value must be
        // non-null.
        for (int i = 0; i < answers.size(); i++) {
            if (answers.get(i).getPoints() == value.doubleValue()) {
                mAnswerIndex = i;
                break;
            }
        }
    }

    /**
     * YesNoQuestionDeserializer - A deserializer for the YesNoQuestion object.
     */
    public static class YesNoQuestionDeserializer implements JsonDeserializer<YesNoQuestion> {
        @Override
        public YesNoQuestion deserialize(JsonElement json,
                                         Type typeOfT,
                                         JsonDeserializationContext context) throws JsonParseException {
            // The cast requires the element to be a JSON object. Any other element type throws
            // ClassCastException.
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

            return new YesNoQuestion(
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
