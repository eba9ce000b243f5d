/*
 * Holds a result card's title and result text, each chosen by id from its own map of text ids to
 * strings, and exposes them to Android data binding as observable properties. The nested Gson
 * deserializer builds the model from a JSON object holding the two maps, their default ids, an
 * image name, a hidden flag, visibility rules and an activity level. Callers then switch the shown
 * text by id through the setters, which notify bound views. A missing or empty entry is reported
 * as a ToolErrorEvent on ToolErrorSubject, but the field is still overwritten.
 */
package com.tools.library.data.model.item;

import android.content.res.Resources;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.databinding.BindingAdapter;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.tools.library.BR;
import com.tools.library.app.rx_subjects.ToolErrorSubject;
import com.tools.library.app.rx_subjects.rx_objects.ToolErrorEvent;
import com.tools.library.data.model.question.enums.ItemRoundedCornerPosition;
import com.tools.library.utils.DeserializeUtils;
import com.tools.library.viewModel.AnswerChangedListener;
import com.tools.library.viewModel.item.IItemViewModel;

import androidx.appcompat.app.AppCompatActivity;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

/**
 * Acts as its own item view model, so the object returned by newInstance is this same model and
 * shares all its state.
 */
public class ResultItemModel extends BaseObservable implements IItemModel, IItemViewModel, ICardBackground {
    private String id;
    /**
     * Maps text id to display string; never null after construction, because a null map is
     * replaced by an empty HashMap.
     */
    private Map<String, String> titleTextsMap;
    /**
     * An id to look up in titleTextsMap, not display text itself; defaultResult works the same way
     * for resultTextsMap.
     */
    private String defaultTitle;
    private Map<String, String> resultTextsMap;
    private String defaultResult;
    private String mResultImage;

    private boolean isHidden;

    /**
     * Currently shown title and result; either may be null until read through its getter, which
     * turns null or empty into "".
     */
    private String title;
    private String result;

    private String mActivityLevel;
    private ItemRoundedCornerPosition roundedCornerPosition;
    private String sectionId;
    private List<HashMap<String, Object>> sectionVisibleOn;
    private List<HashMap<String, Object>> itemVisibleOn;

    /**
     * Seeds title and result from the maps using the default ids, e.g. titleTextMap {"t1":"Low"}
     * with defaultTitle "t1" gives title "Low"; an absent id leaves the field null here without
     * any error report.
     */
    public ResultItemModel(@NotNull String id,
                           HashMap<String, String> titleTextMap,
                           String defaultTitle,
                           HashMap<String, String> resultTextMap,
                           String defaultResult,
                           String mResultImage,
                           boolean isHidden,
                           List<HashMap<String, Object>> itemVisibleOn,
                           String activityLevel) {
        this.id = id;
        this.titleTextsMap = titleTextMap;
        // Swapping a null map for an empty one keeps later get calls from throwing; the title then
        // stays null.
        if (this.titleTextsMap != null) {
            this.title = this.titleTextsMap.get(defaultTitle);
        } else {
            this.titleTextsMap = new HashMap<>();
        }
        this.defaultTitle = defaultTitle;
        this.resultTextsMap = resultTextMap;
        if (this.resultTextsMap != null) {
            this.result = this.resultTextsMap.get(defaultResult);
        } else {
            this.resultTextsMap = new HashMap<>();
        }
        this.defaultResult = defaultResult;
        this.isHidden = isHidden;
        this.mResultImage = mResultImage;
        this.itemVisibleOn = itemVisibleOn;
        this.mActivityLevel = activityLevel;
        roundedCornerPosition = ItemRoundedCornerPosition.NONE;
    }


    @Bindable
    public String getResult() {
        // Stores "" in place of null or empty so bound views never receive null; this read fires
        // no property change.
        if (TextUtils.isEmpty(result)) {
            result = "";
        }
        return result;
    }

    /**
     * Looks up a text without changing the shown result; an unknown id reports the miss and
     * returns null.
     */
    public String getResultFromHashMap(String resultTextId) {
        String result = resultTextsMap.get(resultTextId);

        if (TextUtils.isEmpty(result)) {
            logResultException(resultTextId);
        }
        return result;
    }

    public void setResult(String result) {
        this.result = result;
        notifyPropertyChanged(BR.result);
    }

    @Bindable
    public String getResultImage() {
        return mResultImage;
    }

    public void setResultImage(String resultImage) {
        this.mResultImage = resultImage;
        notifyPropertyChanged(BR.resultImage);
    }

    /**
     * Empty or null text sets the TextView to GONE so it takes no layout space; any other text
     * makes it VISIBLE.
     */
    @BindingAdapter("resultHidden")

    public static void setResultHidden(TextView textView, String result) {
        if (TextUtils.isEmpty(result)) {
            textView.setVisibility(View.GONE);
        } else {
            textView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Overwrites the result even when the id is missing, so getResult then yields "" and
     * resultHidden collapses the view; the miss is reported before the change is notified.
     */
    public void setResultTextFromHashMap(String resultTextId) {
        String text = resultTextsMap.get(resultTextId);
        this.result = text;

        if (TextUtils.isEmpty(this.result)) {
            logResultException(resultTextId);
        }

        notifyPropertyChanged(BR.result);
    }

    /**
     * Restores the text stored under defaultResult, with the same miss reporting as
     * setResultTextFromHashMap.
     */
    public void setDefaultResultText() {
        String text = resultTextsMap.get(defaultResult);
        this.result = text;

        if (TextUtils.isEmpty(this.result)) {
            logResultException(defaultResult);
        }

        notifyPropertyChanged(BR.result);
    }

    /**
     * Plain lookups with no error report; each returns null when its default id is absent from the
     * map.
     */
    public String getDefaultResultText() {
        return resultTextsMap.get(defaultResult);
    }

    public String getDefaultTitleText() {
        return titleTextsMap.get(defaultTitle);
    }

    public String getActivityLevel() {
        return mActivityLevel;
    }

    /**
     * The message holds the class name, this item's id, the missing id and the whole result map;
     * it is wrapped in a Resources.NotFoundException and sent as a ToolErrorEvent with flag true,
     * and nothing is thrown to the caller.
     */
    private void logResultException(String resultTextId) {
        StringBuilder error = new StringBuilder();
        error.append(ResultItemModel.class.getCanonicalName())
                .append(" with id ")
                .append(this.id)
                .append(". ResultTextID '")
                .append(resultTextId)
                .append("' not found in Results dictionary: ")
                .append(resultTextsMap.toString());
        final Resources.NotFoundException resultException = new Resources.NotFoundException(error.toString());
        ToolErrorEvent resultErrorEvent = new ToolErrorEvent(resultException, true);
        ToolErrorSubject.getInstance().send(resultErrorEvent);
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public boolean isHidden() {
        return isHidden;
    }

    /**
     * Only stores the flag; unlike the text setters it sends no property change.
     */
    @Override
    public void setIsHidden(boolean hidden) {
        isHidden = hidden;
    }

    @Override
    public void setSectionId(@NotNull String sectionId) {
        this.sectionId = sectionId;
    }

    @Override
    public String getSectionId() {
        return sectionId;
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
     * Ignores the activity and listener and returns this, so repeated calls share one state.
     */
    @Override
    public IItemViewModel newInstance(AppCompatActivity activity, AnswerChangedListener listener) {
        return this;
    }

    @Override
    @Bindable
    @NotNull
    public ItemRoundedCornerPosition getRoundedCornerPosition() {
        return roundedCornerPosition;
    }

    @Override
    public void setRoundedCornerPosition(@NotNull ItemRoundedCornerPosition position) {
        roundedCornerPosition = position;
        notifyPropertyChanged(BR.roundedCornerPosition);
    }

    public Map<String, String> getTitleTextsMap() {
        return titleTextsMap;
    }

    @Bindable
    public String getTitle() {
        if (TextUtils.isEmpty(title)) {
            title = "";
        }
        return title;
    }

    @BindingAdapter("titleHidden")
    public static void setTitleHidden(TextView textView, String title) {
        if (TextUtils.isEmpty(title)) {
            textView.setVisibility(View.GONE);
        } else {
            textView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Title counterpart of getResultFromHashMap; a miss goes through the same logResultException
     * report.
     */
    public String getTitleFromHashMap(String titleTextId) {
        String title = titleTextsMap.get(titleTextId);

        if (TextUtils.isEmpty(title)) {
            logResultException(titleTextId);
        }
        return title;
    }

    public void setTitle(String result) {
        this.title = result;
        notifyPropertyChanged(BR.title);
    }

    /**
     * Overwrites the title even on a miss, so getTitle then yields "" and titleHidden hides the
     * view.
     */
    public void setTitleTextFromHashMap(String titleTextId) {
        String text = titleTextsMap.get(titleTextId);
        this.title = text;

        if (TextUtils.isEmpty(this.title)) {
            logResultException(titleTextId);
        }

        notifyPropertyChanged(BR.title);
    }

    public void setDefaultTitleText() {
        String text = titleTextsMap.get(defaultTitle);
        this.title = text;

        if (TextUtils.isEmpty(this.title)) {
            logResultException(defaultTitle);
        }

        notifyPropertyChanged(BR.title);
    }

    public Map<String, String> getResultTextsMap() {
        return resultTextsMap;
    }

    public static class ResultItemDeserializer
            implements JsonDeserializer<ResultItemModel> {

        @Override
        public ResultItemModel deserialize(JsonElement src,
                                           Type srcType,
                                           JsonDeserializationContext context) throws JsonParseException {

            // Unchecked cast: a JSON element that is not an object throws ClassCastException.
            final JsonObject jsonObject = (JsonObject) src;

            // TypeToken keeps the generic HashMap<String, String> type, which a plain class
            // literal would lose to erasure.
            final Type HashMapType = new TypeToken<HashMap<String, String>>() {}.getType();

            String id = DeserializeUtils.Companion.getJsonString("id", jsonObject);
            String resultImageName = DeserializeUtils.Companion.getJsonString("image", jsonObject);

            boolean isHidden = DeserializeUtils.Companion.getJsonBoolean("isHidden", jsonObject);
            List<HashMap<String, Object>> itemVisibleOn = DeserializeUtils.Companion.getJsonVisibleOn(jsonObject);

            // An absent titleTexts key gives a null map, which the constructor replaces with an
            // empty one; resultTexts is handled the same way.
            HashMap<String, String> titleMap = new Gson().fromJson(jsonObject.get("titleTexts"), HashMapType);
            String titleId = DeserializeUtils.Companion.getJsonString("defaultTitle", jsonObject);

            HashMap<String, String> resultMap = new Gson().fromJson(jsonObject.get("resultTexts"), HashMapType);
            String resultId = DeserializeUtils.Companion.getJsonString("defaultResult", jsonObject);

            String activityLevel = DeserializeUtils.Companion.getJsonString("activityLevel", jsonObject);

            return new ResultItemModel(id, titleMap, titleId, resultMap, resultId, resultImageName, isHidden, itemVisibleOn, activityLevel);
        }
    }
}
