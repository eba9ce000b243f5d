/*
 * Holds the data of one action row of a tool and builds its ActionItemViewModel. The nested
 * deserializer reads each field from a JSON object through DeserializeUtils, taking the uri key
 * and falling back to the url key. The section id and section visibility start unset; they are
 * filled in afterwards through the IItemModel setters.
 */
package com.tools.library.data.model.item;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.tools.library.utils.DeserializeUtils;
import com.tools.library.viewModel.AnswerChangedListener;
import com.tools.library.viewModel.item.ActionItemViewModel;
import com.tools.library.viewModel.item.IItemViewModel;

import androidx.appcompat.app.AppCompatActivity;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * An action row of a tool: opens its uri, or runs its action resolver in the tool's JavaScript.
 */
public class ActionItemModel implements IItemModel {

    private String mId;
    private String mTitle;
    private String mExplanation;
    /**
     * Holds the JSON's uri value or, when that was null, its url value; see the deserializer.
     */
    private String mUri;
    private String mActionResolver;
    private String mIcon;
    private String mEmailSubject;
    private String mEmailBody;
    /**
     * Set by the constructor, and can change later through setIsHidden.
     */
    private boolean mIsHidden;
    /**
     * The constructor sets neither this nor sectionVisibleOn, so both stay null until their
     * setters run.
     */
    private String mSectionId;

    /**
     * Visibility conditions, as lists of string-keyed maps. The section's come only from
     * setSectionVisibleOn; the item's come from the constructor or from setItemVisibleOn.
     */
    private List<HashMap<String, Object>> sectionVisibleOn;
    private List<HashMap<String, Object>> itemVisibleOn;

    public ActionItemModel(@NotNull String id, String title, String explanation, String uri, String actionResolver,
                           String icon, String emailSubject, String emailBody, boolean isHidden, List<HashMap<String, Object>> visibleOn) {
        mId = id;
        mTitle = title;
        mExplanation = explanation;
        mUri = uri;
        mActionResolver = actionResolver;
        mIcon = icon;
        mEmailSubject = emailSubject;
        mEmailBody = emailBody;
        mIsHidden = isHidden;
        itemVisibleOn = visibleOn;
    }

    @Override
    public String getId() {
        return mId;
    }

    public String getTitle() {
        return mTitle;
    }

    public String getExplanation() {
        return mExplanation;
    }

    public String getUri() {
        return mUri;
    }

    public String getActionResolver() {
        return mActionResolver;
    }

    public String getIcon() {
        return mIcon;
    }

    public String getEmailSubject() {
        return mEmailSubject;
    }

    public String getEmailBody() {
        return mEmailBody;
    }

    @Override
    public List<HashMap<String, Object>> getItemVisibleOn() {
        return itemVisibleOn;
    }

    @Override
    public String getSectionId() {
        return mSectionId;
    }

    @Override
    public List<HashMap<String, Object>> getSectionVisibleOn() {
        return sectionVisibleOn;
    }

    @Override
    public boolean isHidden() {
        return mIsHidden;
    }

    /**
     * Each call makes a new ActionItemViewModel holding the activity, this model and the given
     * listener.
     */
    @Override
    public IItemViewModel newInstance(AppCompatActivity activity, AnswerChangedListener answerChangedListener) {
        return new ActionItemViewModel(activity, this, answerChangedListener);
    }

    @Override
    public void setIsHidden(boolean isHidden) {
        mIsHidden = isHidden;
    }

    @Override
    public void setItemVisibleOn(List<HashMap<String, Object>> itemFilters) {
        this.itemVisibleOn = itemFilters;
    }

    @Override
    public void setSectionId(@NotNull String sectionId) {
        mSectionId = sectionId;
    }

    @Override
    public void setSectionVisibleOn(List<HashMap<String, Object>> sectionFilters) {
        this.sectionVisibleOn = sectionFilters;
    }

    /**
     * Builds an ActionItemModel from one JSON object; typeOfT and context are not used.
     */
    public static class ActionItemDeserializer implements JsonDeserializer<ActionItemModel> {
        @Override
        public ActionItemModel deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
                throws JsonParseException {
            // A JSON array or primitive here makes the cast throw ClassCastException.
            JsonObject jsonObject = (JsonObject) json;
            // The companion object of DeserializeUtils, kept in a local so its helpers read as
            // plain calls from Java.
            DeserializeUtils.Companion deserializeUtils = DeserializeUtils.Companion;

            // If getJsonString gives null for the uri key, the url key is read instead. For
            // example, {"url":"b"} yields "b", while {"uri":"a","url":"b"} keeps "a".
            String uri = deserializeUtils.getJsonString(DeserializeUtils.URI, jsonObject);
            if (uri == null) {
                uri = deserializeUtils.getJsonString(DeserializeUtils.URL, jsonObject);
            }

            // The arguments follow the constructor's order. The visibility list becomes the item
            // filters, and no section data comes from the JSON.
            return new ActionItemModel(
                    deserializeUtils.getJsonString(DeserializeUtils.ID, jsonObject),
                    deserializeUtils.getJsonString(DeserializeUtils.TITLE, jsonObject),
                    deserializeUtils.getExplanation(jsonObject),
                    uri,
                    deserializeUtils.getJsonString(DeserializeUtils.ACTION_RESOLVER, jsonObject),
                    deserializeUtils.getJsonString(DeserializeUtils.ICON, jsonObject),
                    deserializeUtils.getJsonString(DeserializeUtils.EMAIL_SUBJECT, jsonObject),
                    deserializeUtils.getJsonString(DeserializeUtils.EMAIL_BODY, jsonObject),
                    deserializeUtils.getJsonBoolean(DeserializeUtils.IS_HIDDEN, jsonObject),
                    deserializeUtils.getJsonVisibleOn(jsonObject));
        }
    }
}
