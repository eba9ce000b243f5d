/*
 * Models a reference row that shows a title, an optional icon and an expandable explanation, and
 * opens its URL in a custom tab when clicked. The nested deserializer builds it from a JSON object
 * and takes the address from url, or from uri when url is empty. Only the rounded-corner position
 * notifies data binding; the explanation state and hidden flag are plain fields. newInstance
 * returns the model itself, so one instance acts as both item model and view model.
 */
package com.tools.library.data.model.item;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.tools.library.BR;
import com.tools.library.app.CustomTabs;
import com.tools.library.data.model.question.enums.ItemRoundedCornerPosition;
import com.tools.library.utils.DeserializeUtils;
import com.tools.library.viewModel.AnswerChangedListener;
import com.tools.library.viewModel.item.IItemViewModel;

import androidx.appcompat.app.AppCompatActivity;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class UrlReferenceItemModel extends BaseObservable implements IItemModel, IItemViewModel, ICardBackground, IExpandable {
    private String id;
    private String title;
    private String explanation;
    private ExplanationState explanationState;
    private String url;
    private String mIcon;
    private boolean isHidden;
    private String sectionId;
    private List<HashMap<String, Object>> itemVisibleOn;
    private List<HashMap<String, Object>> sectionVisibleOn;
    private ItemRoundedCornerPosition roundedCornerPosition;

    /**
     * Every item starts visible and with no rounded corners. The hidden state is not read from
     * JSON.
     */
    public UrlReferenceItemModel(@NonNull String id, String title, ExplanationState explanationState, String explanation, @NonNull String url, String icon) {
        this.id = id;
        this.title = title;
        this.explanation = explanation;
        this.explanationState = explanationState;
        this.url = url;
        this.mIcon = icon;
        this.isHidden = false;
        roundedCornerPosition = ItemRoundedCornerPosition.NONE;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public IItemViewModel newInstance(AppCompatActivity activity, AnswerChangedListener listener) {
        return this;
    }

    /**
     * Returns the title under the name text.
     */
    public String getText() {
        return title;
    }

    @NonNull
    @Override
    public ExplanationState getExplanationState() {
        return explanationState;
    }

    @Override
    public void setExplanationState(@NonNull ExplanationState expanded) {
        this.explanationState = expanded;
    }

    @Override
    public boolean isHidden() {
        return isHidden;
    }

    @Override
    public void setIsHidden(boolean isHidden) {
        this.isHidden = isHidden;
    }

    @Override
    public String getSectionId() {
        return sectionId;
    }

    @Override
    public void setSectionId(@NotNull String sectionId) {
        this.sectionId = sectionId;
    }

    @Override
    public List<HashMap<String, Object>> getItemVisibleOn() {
        return itemVisibleOn;
    }

    @Override
    public void setItemVisibleOn(List<HashMap<String, Object>> itemVisibleOn) {
        this.itemVisibleOn = itemVisibleOn;
    }

    @Override
    public List<HashMap<String, Object>> getSectionVisibleOn() {
        return sectionVisibleOn;
    }

    @Override
    public void setSectionVisibleOn(List<HashMap<String, Object>> sectionVisibleOn) {
        this.sectionVisibleOn = sectionVisibleOn;
    }

    @NotNull
    @Bindable
    @Override
    public ItemRoundedCornerPosition getRoundedCornerPosition() {
        return roundedCornerPosition;
    }

    @Override
    public void setRoundedCornerPosition(@NotNull ItemRoundedCornerPosition roundedCornerPosition) {
        this.roundedCornerPosition = roundedCornerPosition;
        notifyPropertyChanged(BR.roundedCornerPosition);
    }

    @Override
    public String getExplanation() {
        return explanation;
    }

    /**
     * The value LinkAction maps to null, so callers get no icon for it. Any other value, including
     * null, is passed through unchanged.
     */
    public String getIcon() {
        if ("LinkAction".equals(mIcon)) {
            return null;
        } else {
            return mIcon;
        }
    }

    /**
     * Adds from_app=1 only when that parameter is missing or empty, but always appends
     * isInternal=1, even if the URL already has one. For example, a?b=2 opens as
     * a?b=2&from_app=1&isInternal=1, while a?from_app=0 keeps its value and gains only
     * isInternal=1.
     */
    public void onClickListener(View view) {
        Context context = view.getContext();
        Uri uri = Uri.parse(url);
        Uri.Builder uriBuilder = uri.buildUpon();
        if (TextUtils.isEmpty(uri.getQueryParameter("from_app"))) {
            uriBuilder.appendQueryParameter("from_app", "1");
        }
        uriBuilder.appendQueryParameter("isInternal", "1");
        CustomTabs.openTab(context, uriBuilder.build(), null);
    }

    public static class UrlReferenceItemDeserializer implements JsonDeserializer<UrlReferenceItemModel> {

        @Override
        public UrlReferenceItemModel deserialize(JsonElement json, Type type, JsonDeserializationContext context) throws JsonParseException {
            JsonObject jObject = (JsonObject) json;
            String id = DeserializeUtils.Companion.getJsonString("id", jObject);
            String title = DeserializeUtils.Companion.getJsonString("title", jObject);
            String url = DeserializeUtils.Companion.getJsonString("url", jObject);
            // The uri key is read only as a fallback when url is missing or empty.
            if (TextUtils.isEmpty(url)) {
                url = DeserializeUtils.Companion.getJsonString("uri", jObject);
            }
            String icon = DeserializeUtils.Companion.getJsonString("icon", jObject);
            String explanation = DeserializeUtils.Companion.getJsonString("explanation", jObject);
            // DeserializeUtils reads the expand state from the whole object, not from a key named
            // here.
            ExplanationState explanationState = DeserializeUtils.Companion.getExplanationState(jObject);
            return new UrlReferenceItemModel(id, title, explanationState, explanation, url, icon);
        }

    }
}
