/*
 * Models a question that shows a list of images with a maximum height and a close label, and that
 * has no answer or value of its own. It passes the shared fields to AbstractQuestionModel and
 * keeps the image data plus its own copy of the group id. The nested deserializer reads each field
 * from a JSON object through DeserializeUtils and builds the model. newInstance wraps the model in
 * a GalleryQuestionViewModel for the host activity. BooleanGalleryQuestionModel extends it with a
 * two-answer choice.
 */
package com.tools.library.data.model.question;

import androidx.annotation.NonNull;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.tools.library.data.model.item.ExplanationState;
import com.tools.library.utils.DeserializeUtils;
import com.tools.library.viewModel.AnswerChangedListener;
import com.tools.library.viewModel.item.IItemViewModel;
import com.tools.library.viewModel.question.GalleryQuestionViewModel;

import androidx.appcompat.app.AppCompatActivity;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;

/**
 * A universal class for question model with image array, including title, explanation, etc
 */
public class GalleryQuestionModel extends AbstractQuestionModel {
    private List<String> images;
    private int maxHeight;
    private String closeTitle;
    /**
     * Receives the same constructor argument as the base class group id; getGroupId below returns
     * this copy rather than the base field.
     */
    private String groupId;

    public GalleryQuestionModel(
            @NonNull String id,
            @NonNull String title,
            String explanation,
            boolean isHidden,
            ExplanationState explanationState,
            List<String> images,
            int maxHeight,
            String closeTitle,
            List<HashMap<String, Object>> visibleOn,
            String groupId) {
        super(id, title, explanation, isHidden, explanationState, visibleOn, groupId);
        this.images = images;
        this.maxHeight = maxHeight;
        this.closeTitle = closeTitle;
        this.groupId = groupId;
    }

    /**
     * Create view model of specific question type for the model.
     *
     * @param activity              Host used to create the view model
     * @param answerChangedListener 問題更改狀態的Callback
     * @return Item view model of specific question
     */
    @Override
    public IItemViewModel newInstance(AppCompatActivity activity,
                                      AnswerChangedListener answerChangedListener) {
        // Each call builds a new view model that receives this model and the listener.
        return new GalleryQuestionViewModel<>(activity, this, answerChangedListener);
    }

    /**
     * Nothing to reset.
     */
    @Override
    public void reset() {

    }

    /**
     * Both copies of the group id come from the same constructor argument, and neither class shown
     * here has a setter for it, so this returns the same value as the base getter.
     */
    @Override
    public String getGroupId() {
        return this.groupId;
    }

    /**
     * 取得圖片路徑陣列.
     *
     * @return 圖片路徑陣列
     */
    public List<String> getImages() {
        return images;
    }

    /**
     * 取得最大高度.
     *
     * @return The maxHeight
     */
    public int getMaxHeight() {
        return maxHeight;
    }

    /**
     * 取得文字標籤.
     *
     * @return 文字標籤
     */
    public String getCloseTitle() {
        return closeTitle;
    }

    /** This question type has no value. */
    @Override
    public Double getValue() { return null; }

    /** Do nothing. */
    @Override
    public void setValue(Double value) { }

    /**
     * Deserializer of GalleryQuestionModel object.
     */
    public static class GalleryQuestionDeserializer implements JsonDeserializer<GalleryQuestionModel> {
        @Override
        public GalleryQuestionModel deserialize(JsonElement json, Type typeOfT,
                                                JsonDeserializationContext context) throws JsonParseException {

            JsonObject object = (JsonObject) json;
            String id = DeserializeUtils.Companion.getJsonString("id", object);
            String title = DeserializeUtils.Companion.getJsonString("title", object);
            // The constructor marks title @NonNull, so a missing title becomes an empty string
            // instead of null.
            if (title == null) {
                title = "";
            }
            String explanation = DeserializeUtils.Companion.getExplanation(object);
            boolean isHidden = DeserializeUtils.Companion.getJsonBoolean("isHidden", object);
            ExplanationState explanationState = DeserializeUtils.Companion.getExplanationState(object);

            // A JSON object without maxHeight gives a model with maxHeight 120.
            int maxHeight = DeserializeUtils.Companion.getJsonInteger("maxHeight", object) == null ?
                    120 : DeserializeUtils.Companion.getJsonInteger("maxHeight", object);
            String closeTitle = DeserializeUtils.Companion.getJsonString("closeTitle", object);
            List<String> images = DeserializeUtils.Companion.getJsonStringsArray("images", object);
            List<HashMap<String, Object>> visibleOn = DeserializeUtils.Companion.getJsonVisibleOn(object);
            // The key here is spelled groupID, unlike the lower-case id key.
            String groupId = DeserializeUtils.Companion.getJsonString("groupID", object);
            return new GalleryQuestionModel(id, title, explanation, isHidden, explanationState, images,
                    maxHeight, closeTitle, visibleOn, groupId);
        }
    }

}
