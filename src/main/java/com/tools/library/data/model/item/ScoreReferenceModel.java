/*
 * Describes one row of a score reference: a title, a point range string and a colour value, read
 * from JSON by the nested deserializer. The colour is kept in the activityLevel field and read
 * back through getColor. Hidden state, section id and both visibility lists are set later through
 * the IItemModel setters.
 */
package com.tools.library.data.model.item;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.tools.library.utils.DeserializeUtils;
import com.tools.library.viewModel.AnswerChangedListener;
import com.tools.library.viewModel.item.IItemViewModel;
import com.tools.library.viewModel.item.ScoreReferenceViewModel;

import androidx.appcompat.app.AppCompatActivity;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class ScoreReferenceModel implements IItemModel {
    private String id;
    private String title;
    private String pointRange;
    private String activityLevel;
    private boolean mIsHidden;
    private String mSectionId;
    /**
     * Package-private and null until their setters run; neither the constructor nor the
     * deserializer fills them.
     */
    List<HashMap<String, Object>> sectionVisibleOn;
    List<HashMap<String, Object>> itemVisibleOn;

    /**
     * scoreString is stored as pointRange and color as activityLevel; the item always starts
     * visible.
     */
    public ScoreReferenceModel(@NotNull String id, String title, String scoreString, String color) {
        this.id = id;
        this.title = title;
        pointRange = scoreString;
        activityLevel = color;
        mIsHidden = false;
    }

    public String getTitle() {
        return title;
    }

    public String getScoreString() {
        return pointRange;
    }

    public String getColor() {
        return activityLevel;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public boolean isHidden() {
        return mIsHidden;
    }

    @Override
    public void setIsHidden(boolean isHidden) {
        mIsHidden = isHidden;
    }

    @Override
    public void setSectionId(@NotNull String id) {
        mSectionId = id;
    }

    @Override
    public String getSectionId() {
        return mSectionId;
    }

    @Override
    public void setSectionVisibleOn(List<HashMap<String, Object>> sectionVisibleOn) {
        this.sectionVisibleOn = sectionVisibleOn;
    }

    @Override
    public List<HashMap<String, Object>> getSectionVisibleOn() {
        return this.sectionVisibleOn;
    }

    @Override
    public void setItemVisibleOn(List<HashMap<String, Object>> itemVisibleOn) {
        this.itemVisibleOn = itemVisibleOn;
    }

    @Override
    public List<HashMap<String, Object>> getItemVisibleOn() {
        return this.itemVisibleOn;
    }

    /**
     * Builds a new ScoreReferenceViewModel around this same model on each call, unlike
     * ResultItemModel and SectionHeaderModel, which return themselves.
     */
    @Override
    public IItemViewModel newInstance(AppCompatActivity activity, AnswerChangedListener listener) {
        return new ScoreReferenceViewModel(this);
    }

    public static class ScoreReferenceModelDeserializer
            implements JsonDeserializer<ScoreReferenceModel> {

        @Override
        public ScoreReferenceModel deserialize(JsonElement src,
                                               Type srcType,
                                               JsonDeserializationContext context) throws JsonParseException {

            // Unchecked cast, so a non-object element throws ClassCastException.
            final JsonObject jsonObject = (JsonObject) src;

            String id = DeserializeUtils.Companion.getJsonString("id", jsonObject);
            String title = DeserializeUtils.Companion.getJsonString("title", jsonObject);
            String pointRange = DeserializeUtils.Companion.getJsonString("pointRange", jsonObject);
            // The JSON activityLevel value is passed as the constructor's color argument, so
            // getColor returns it.
            String activityLevel = DeserializeUtils.Companion.getJsonString("activityLevel", jsonObject);

            return new ScoreReferenceModel(id,title,pointRange,activityLevel);
        }
    }
}
