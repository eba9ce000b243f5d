/*
 * Models a question card that opens another tool and then shows what that tool produced. The
 * constructor resolves the presentation and score modes from their JSON strings, falling back to
 * push and none. It reports an event on ToolErrorSubject when ToolID does not know the linked ID,
 * and it keeps the initial title, explanation and icon so reset can restore them. When the linked
 * tool finishes, setToolState copies its score and chosen result bar into the card. The score
 * presentation mode decides which of title, explanation, score, activity level, icon and table
 * items change. updateQuestions collects values to push back to question IDs of the parent tool.
 */
package com.tools.library.data.model.question;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.tools.library.app.rx_subjects.ToolErrorSubject;
import com.tools.library.app.rx_subjects.rx_objects.ToolErrorEvent;
import com.tools.library.data.model.ResultBarModel;
import com.tools.library.data.model.item.ExplanationState;
import com.tools.library.data.model.item.Result;
import com.tools.library.data.model.tool.AbstractToolModel;
import com.tools.library.network.entity.ToolID;
import com.tools.library.utils.DeserializeUtils;
import com.tools.library.viewModel.AnswerChangedListener;
import com.tools.library.viewModel.item.IItemViewModel;
import com.tools.library.viewModel.question.ToolLinkQuestionViewModel;

import androidx.appcompat.app.AppCompatActivity;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Model for the tool link question.
 */
public class ToolLinkQuestion extends AbstractQuestionModel {

    /**
     * Saved state of the linked tool. setToolState sets it only when saveToolState is true, and
     * reset clears it.
     */
    protected AbstractToolModel linkedToolModel;

    /**
     * Score of this question, copied from the linked tool's score when its state is saved; null
     * after reset.
     */
    private Double value;
    private String icon;
    /**
     * The three default fields keep the constructor's explanation, title and icon, so reset can
     * undo what setToolState changed.
     */
    private String defaultExplanation;
    private String defaultTitle;
    private String defaultIcon;
    private String linkedToolID;
    private String linkedToolAbbreviatedTitle;
    /**
     * ID of the result bar last applied through setToolState.
     */
    private String linkedResultBarID;
    /**
     * Score text shown on the card. It starts as displayPoints and is replaced in the
     * score-showing modes.
     */
    private String linkedScore;
    private String linkedActivityLevel;
    private String subtoolCalledFrom;
    private boolean saveToolState;
    private boolean hasSaveButton;
    private List<Result> linkedTableItems;
    private ScorePresentation scorePresentationMode;
    /**
     * Pairs of question ID and value for the parent tool, filled through updateQuestion.
     */
    private Map<String, Double> updateQuestions;
    private ToolPresentation toolPresentationMode;
    /**
     * Initial score text, which reset restores.
     */
    private String displayPoints;

    public ToolLinkQuestion(String id,
                            String title,
                            String explanation,
                            boolean hidden,
                            ExplanationState explanationState,
                            String displayPoints,
                            String linkedToolID,
                            String linkedToolAbbreviatedTitle,
                            List<HashMap<String, Object>> visibleOn,
                            String presentationMode,
                            String groupID,
                            String scorePresentationMode,
                            String icon,
                            boolean hasSaveButton,
                            boolean saveToolState) {
        super(id, title, explanation, hidden, explanationState, visibleOn, groupID);
        defaultExplanation = explanation;
        defaultTitle = title;
        defaultIcon = icon;
        this.displayPoints = displayPoints;
        setLinkedScore(displayPoints);


        // fromType returns null for an unknown or null string, so the mode then falls back to
        // PUSH.
        this.toolPresentationMode =
                ToolPresentation.fromType(presentationMode) != null ?
                        ToolPresentation.fromType(presentationMode) : ToolPresentation.PUSH;

        // An unknown or null string yields NONE. scorePresentationMode is therefore never null,
        // and the switch in setToolState always receives a constant.
        this.scorePresentationMode =
                ScorePresentation.fromType(scorePresentationMode) != null ?
                        ScorePresentation.fromType(scorePresentationMode) : ScorePresentation.NONE;
        this.icon = icon;
        this.linkedToolID = linkedToolID;
        this.linkedToolAbbreviatedTitle = linkedToolAbbreviatedTitle;
        this.hasSaveButton = hasSaveButton;
        this.saveToolState = saveToolState;

        // An unknown linked tool ID does not stop construction. It is reported as a
        // ToolErrorEvent, and the object is still built with that ID.
        if (ToolID.Companion.fromId(this.linkedToolID) == null) {
            ToolErrorEvent toolErrorEvent = new ToolErrorEvent(new IllegalArgumentException(
                    "Invalid tool ID. Must be defined in ToolID. Id: " + this.linkedToolID), true);
            ToolErrorSubject.getInstance().send(toolErrorEvent);
        }

        // Starts empty, so canPushResult is false until updateQuestion is called.
        updateQuestions = new HashMap<>();

        if (!this.scorePresentationMode.equals(ScorePresentation.NONE) && TextUtils.isEmpty(explanation)) {
        }
    }

    /**
     * If the map that holds the tool's question updates has any mappings( key/value pairs ), then the calling tool
     * can push an answer to the parent tool.
     */
    public boolean canPushResult() {
        return !updateQuestions.isEmpty();
    }

    /**
     * Checks whether the tool can return results to the parent tool or not. This method returns true for ToolPresenation.MODAL and false
     * for ToolPresenation.PUSH - because you can only return to a parent tool from a modally presented tool.
     */
    public boolean canReturnResult() {
        // True for every mode except PUSH, which with the two constants means only MODAL.
        return !toolPresentationMode.equals(ToolPresentation.PUSH);
    }

    /**
     * Gets tool icon.
     *
     * @return tool icon.
     */
    public String getIcon() {
        return icon;
    }

    public String getLinkedActivityLevel() {
        return linkedActivityLevel;
    }

    /**
     * Gets score to display.
     *
     * @return score string.
     */
    public String getLinkedScore() {
        return linkedScore;
    }

    /**
     * Gets linked tool results item list.
     *
     * @return items linked to result bars
     */
    public List<Result> getLinkedTableItems() {
        return linkedTableItems;
    }

    /**
     * Gets linked tool abbreviated title.
     *
     * @return linked tool abbreviated title.
     */
    public String getLinkedToolAbbreviatedTitle() {
        return linkedToolAbbreviatedTitle;
    }

    /**
     * Gets the tool ID of the linked tool.
     *
     * @return String ID of linked tool.
     */
    @NonNull
    public String getLinkedToolID() {
        return linkedToolID;
    }

    /**
     * Gets the result bar answer ID to get next tool.
     *
     * @return String result bar answer ID.
     */
    public String getResultBarAnswerID() {
        return linkedResultBarID;
    }

    public ScorePresentation getScorePresentationMode() {
        return scorePresentationMode;
    }

    public String getSubtoolCalledFrom() {
        return subtoolCalledFrom;
    }

    /**
     * Gets saved tool state.
     *
     * @return saved tool state.
     */
    public AbstractToolModel getToolState() {
        return linkedToolModel;
    }

    /**
     * Gets the map that holds the question ID's to update within the parent tool.
     * <p>
     * If the map is empty, then this question will not update any questions when pushing a result to the parent tool.
     */
    public Map<String, Double> getUpdateQuestions() {
        // The field itself is returned, so entries a caller adds also make canPushResult true.
        return updateQuestions;
    }

    /**
     * @see AbstractQuestionModel#getValue()
     */
    @Override
    public Double getValue() {
        return value;
    }

    public boolean hasSaveButton() {
        return hasSaveButton;
    }

    @Override
    public IItemViewModel newInstance(AppCompatActivity activity, AnswerChangedListener listener) {
        return new ToolLinkQuestionViewModel(activity, this, listener);
    }

    @Override
    public void reset() {
        // Reverses what setToolState changed: value, score text, activity level, explanation,
        // table items, title, icon and saved tool state return to their constructor values or
        // null. The result bar ID, subtoolCalledFrom and updateQuestions are left as they are.
        setValue(null);
        setLinkedScore(displayPoints);
        setLinkedActivityLevel(null);
        setExplanation(defaultExplanation);
        setLinkedTableItems(null);
        setTitle(defaultTitle);
        setIcon(defaultIcon);
        linkedToolModel = null;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setLinkedActivityLevel(String linkedActivityLevel) {
        this.linkedActivityLevel = linkedActivityLevel;
    }

    public void setLinkedScore(String linkedScore) {
        this.linkedScore = linkedScore;
    }

    public void setLinkedTableItems(List<Result> linkedTableItems) {
        this.linkedTableItems = linkedTableItems;
    }

    public void setResultBarAnswerID(String resultBarAnswerID) {
        this.linkedResultBarID = resultBarAnswerID;
    }

    public void setSubtoolCalledFrom(String subtoolCalledFrom) {
        this.subtoolCalledFrom = subtoolCalledFrom;
    }

    public void setToolState(AbstractToolModel toolState, ResultBarModel resultBarToApply) {
        // The tool's state and score are kept only when saveToolState is set. The result bar is
        // applied either way.
        if (saveToolState) {
            this.linkedToolModel = toolState;
            setValue(toolState.getScore());
        }
        // Without a result bar, only the saved state and score can change.
        if (resultBarToApply != null) {
            setResultBarAnswerID(resultBarToApply.getId());
            // Each mode writes different fields. In SCORE mode with a non-empty bar score, the
            // score text and activity level are replaced and the explanation is cleared. TITLE has
            // no case of its own, so the default branch shows the bar title as the explanation.
            switch (scorePresentationMode) {
                case SCORE:
                    // An empty bar score leaves the score, activity level and explanation
                    // unchanged.
                    if (!TextUtils.isEmpty(resultBarToApply.getScore())) {
                        setLinkedScore(resultBarToApply.getScore());
                        setLinkedActivityLevel(resultBarToApply.getActivityLevel());
                        setExplanation(null);
                    }
                    break;
                case SCORE_AND_TITLE:
                    // Title and score are applied independently, each only when non-empty. The
                    // explanation is not cleared in this mode.
                    if (!TextUtils.isEmpty(resultBarToApply.getTitle())) {
                        setExplanation(resultBarToApply.getTitle());
                    }
                    if (!TextUtils.isEmpty(resultBarToApply.getScore())) {
                        setLinkedScore(resultBarToApply.getScore());
                        setLinkedActivityLevel(resultBarToApply.getActivityLevel());
                    }
                    break;
                case TABLE:
                    List<Result> resultItems = resultBarToApply.getResults();
                    // Title and table come from the results only when the first result has a
                    // non-empty action title. The icon is cleared in every case.
                    if (!resultItems.isEmpty() && !TextUtils.isEmpty(resultItems.get(0).getActionTitle())) {
                        setTitle(resultItems.get(0).getActionTitle());
                        setLinkedTableItems(resultItems);
                    }
                    setIcon(null);
                    break;
                case NONE:
                    // No score is shown, so the explanation is cleared.
                    setExplanation(null);
                    break;
                default:
                    // Reached by TITLE, the only constant without its own case.
                    setExplanation(resultBarToApply.getTitle());
                    setLinkedActivityLevel(resultBarToApply.getActivityLevel());
                    break;
            }
        }
    }

    /**
     * Sets the score value of this question.
     *
     * @param value score value to set.
     */
    @Override
    public void setValue(Double value) {
        this.value = value;
    }

    /**
     * Updates a question's answer value.
     *
     * @param questionID ID of the question to update.
     * @param value      value to set.
     */
    public void updateQuestion(String questionID, Double value) {
        // Adding a pair makes canPushResult true. An existing question ID has its value
        // overwritten.
        updateQuestions.put(questionID, value);
    }

    /**
     * Tool presentation mode.
     */
    public enum ToolPresentation implements Serializable {

        MODAL("modal"),
        PUSH("push");

        public String type;

        ToolPresentation(String type) {
            this.type = type;
        }

        /**
         * Compares the string with each constant's type and returns the first match. It returns
         * null when nothing matches, including for a null argument.
         */
        public static ToolPresentation fromType(@NonNull String type) {
            for (ToolPresentation toolPresentation : ToolPresentation.values()) {
                if (toolPresentation.type.equals(type)) {
                    return toolPresentation;
                }
            }
            return null;
        }
    }

    /**
     * Score presentation mode to show in the question card.
     */
    public enum ScorePresentation implements Serializable {

        NONE("none"),
        SCORE("score"),
        TITLE("title"),
        SCORE_AND_TITLE("scoreAndTitle"),
        TABLE("table");

        public String type;

        ScorePresentation(String type) {
            this.type = type;
        }

        /**
         * Same lookup as ToolPresentation.fromType. Callers must handle the null returned for
         * unknown strings.
         */
        public static ScorePresentation fromType(@NonNull String type) {
            for (ScorePresentation scorePresentation : ScorePresentation.values()) {
                if (scorePresentation.type.equals(type)) {
                    return scorePresentation;
                }
            }
            return null;
        }
    }

    /**
     * ToolLinkTextQuestionDeserializer - A deserializer for the ToolLinkQuestion object.
     */
    public static class ToolLinkTextQuestionDeserializer implements JsonDeserializer<ToolLinkQuestion> {
        @Override
        public ToolLinkQuestion deserialize(JsonElement json,
                                            Type typeOfT,
                                            JsonDeserializationContext context) throws JsonParseException {
            JsonObject jsonObject = (JsonObject) json;
            DeserializeUtils.Companion deserializeUtils = DeserializeUtils.Companion;

            String id = deserializeUtils.getJsonString("id", jsonObject);
            String title = deserializeUtils.getJsonString("title", jsonObject);
            String explanation = deserializeUtils.getExplanation(jsonObject);
            boolean hidden = deserializeUtils.getJsonBoolean("isHidden", jsonObject);
            ExplanationState explanationState = deserializeUtils.getExplanationState(jsonObject);
            List<HashMap<String, Object>> visibleOn = deserializeUtils.getJsonVisibleOn(jsonObject);
            // The JSON toolID field becomes linkedToolID.
            String name = deserializeUtils.getJsonString("toolID", jsonObject);
            String abbreviatedTitle = deserializeUtils.getJsonString("toolAbbreviatedTitle", jsonObject);
            String presentationMode = deserializeUtils.getJsonString("presentationMode", jsonObject);
            String groupID = deserializeUtils.getJsonString("groupID", jsonObject);
            String scorePresentationMode = deserializeUtils.getJsonString("scorePresentationMode", jsonObject);
            String icon = deserializeUtils.getJsonString("icon", jsonObject);
            String displayPoints = deserializeUtils.getJsonString("displayPoints", jsonObject);
            boolean hasSaveButton = deserializeUtils.getJsonBoolean("hasSaveButton", jsonObject);
            // A missing key turns the flag on; only an explicit value in the JSON can turn it off.
            hasSaveButton = !jsonObject.has("hasSaveButton") ? true : hasSaveButton;
            boolean saveToolState = deserializeUtils.getJsonBoolean("saveToolState", jsonObject);
            // Same rule as hasSaveButton: a missing saveToolState key means the linked tool's
            // state is saved.
            saveToolState = !jsonObject.has("saveToolState") ? true : saveToolState;

            return new ToolLinkQuestion(
                    id,
                    title,
                    explanation,
                    hidden,
                    explanationState,
                    displayPoints,
                    name,
                    abbreviatedTitle,
                    visibleOn,
                    presentationMode,
                    groupID,
                    scorePresentationMode,
                    icon,
                    hasSaveButton,
                    saveToolState);
        }
    }
}
