/*
 * Models one timeline row: a title and a result text, each picked by key from its own dictionary,
 * plus style strings that the static drawLine binding adapter turns into circle and line settings
 * on a DrawLine view. The nested deserializer reads these fields from a JSON object and passes
 * them to the constructor, which works out the starting title and result from the default keys.
 * After that, the text setters change the shown title or result by key and notify data binding
 * through BR.title and BR.result. Failed lookups are reported to ToolErrorSubject rather than
 * thrown. The object is its own view model, so newInstance hands back the same instance.
 */
package com.tools.library.data.model.item;

import android.content.res.Resources;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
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
import com.tools.library.utils.DrawLine;
import com.tools.library.viewModel.AnswerChangedListener;
import com.tools.library.viewModel.item.IItemViewModel;

import androidx.appcompat.app.AppCompatActivity;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

public class TimelineItemModel extends BaseObservable implements IItemModel, IItemViewModel, ICardBackground {
    /**
     * These style values equal the string literals that drawLine's switch statements test.
     */
    public static final String THROUGH = "through";
    public static final String BOTTOM = "bottom";
    public static final String TOP = "top";
    public static final String MIDDLE = "middle";
    public static final String NONE = "none";
    private String id;
    private Map<String, String> titleTextsMap;
    private String title;
    private String defaultTitle;
    private Map<String, String> resultTextsMap;
    private String result;
    private String defaultResult;
    private String pointStyle;
    private String lineStyle;
    private String lineDottedStyle;
    private List<String> lineColorStyle;
    private boolean isHidden;
    private String sectionId;
    /**
     * Set by the constructor. sectionVisibleOn and sectionId stay null until their setters are
     * called.
     */
    private List<HashMap<String, Object>> itemVisibleOn;
    private List<HashMap<String, Object>> sectionVisibleOn;
    private ItemRoundedCornerPosition roundedCornerPosition;

    /**
     * Data binding calls this when a view sets all four attributes. A list with exactly one color
     * goes to setColor. Any other size, including an empty list, goes to setGradient.
     */
    @BindingAdapter({"pointStyle", "lineStyle", "lineDottedStyle", "lineColorStyle"})
    public static void drawLine(DrawLine tview, String pointStyle, String lineStyle, String lineDotStyle, List<String> lineColorStyle) {
        tview.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        if (lineColorStyle.size() == 1) {
            tview.setColor(lineColorStyle);
        } else {
            tview.setGradient(lineColorStyle);
        }

        // Only middle and none change the circle flag. Any other point style leaves the view's
        // current setting as it was.
        switch (pointStyle) {
            case "middle": {
                tview.setDrawCircle(true);
                break;
            }

            case "none": {
                tview.setDrawCircle(false);
                break;
            }
        }

        // top and bottom each draw one half and apply the dash style to that half only. through
        // and any unknown value draw both halves with the same dash style. For example, lineStyle
        // bottom turns the top line off and passes lineDottedStyle to setDashedBottomLine.
        switch (lineStyle) {
            case "top": {
                tview.setDrawTopLine(true);
                tview.setDrawBottomLine(false);
                tview.setDashedTopLine(lineDotStyle);
                break;
            }

            case "bottom": {
                tview.setDrawTopLine(false);
                tview.setDrawBottomLine(true);
                tview.setDashedBottomLine(lineDotStyle);
                break;
            }

            case "through":
            default: {
                tview.setDrawTopLine(true);
                tview.setDashedTopLine(lineDotStyle);
                tview.setDrawBottomLine(true);
                tview.setDashedBottomLine(lineDotStyle);
                break;
            }
        }

        // Invalidates so the view redraws with the new settings, and requests layout so it is
        // measured again.
        tview.invalidate();
        tview.requestLayout();
    }

    /**
     * Works out the starting title and result from the default keys. A null dictionary is replaced
     * with an empty map so later lookups never dereference null; in that case the matching text
     * stays null.
     */
    public TimelineItemModel(@NonNull String id, HashMap<String, String> titleTextsMap, String defaultTitle, HashMap<String, String> resultTextsMap, String defaultResult, String pointStyle, String lineStyle, String lineDottedStyle, List<String> lineColorStyle, boolean isHidden, List<HashMap<String, Object>> itemVisibleOn) {
        this.id = id;
        this.titleTextsMap = titleTextsMap;
        if (titleTextsMap != null) {
            this.title = titleTextsMap.get(defaultTitle);
        } else {
            this.titleTextsMap = new HashMap<>();
        }
        this.defaultTitle = defaultTitle;
        this.resultTextsMap = resultTextsMap;
        if (resultTextsMap != null) {
            this.result = resultTextsMap.get(defaultResult);
        } else {
            this.resultTextsMap = new HashMap<>();
        }
        this.defaultResult = defaultResult;
        this.pointStyle = pointStyle;
        this.lineStyle = lineStyle;
        this.lineDottedStyle = lineDottedStyle;
        this.lineColorStyle = lineColorStyle;
        this.isHidden = isHidden;
        this.itemVisibleOn = itemVisibleOn;
        // Every item starts with no rounded corners until setRoundedCornerPosition changes it.
        roundedCornerPosition = ItemRoundedCornerPosition.NONE;
    }

    /**
     * Reports a failed result lookup without throwing. The message names this class, the item id,
     * the missing key and the whole result dictionary. It is wrapped in a
     * Resources.NotFoundException and sent as a ToolErrorEvent on the shared ToolErrorSubject.
     */
    private void logResultException(String resultTextID) {
        StringBuilder sb = new StringBuilder();
        sb.append(TimelineItemModel.class.getCanonicalName());
        sb.append(" with id ");
        sb.append(id);
        sb.append(". ");
        sb.append("ResultTextID ");
        sb.append(resultTextID);
        sb.append(" not found in Results dictionary ");
        sb.append(resultTextsMap.toString());

        Resources.NotFoundException exception = new Resources.NotFoundException(sb.toString());
        ToolErrorEvent errorEvent = new ToolErrorEvent(exception, true);
        ToolErrorSubject.getInstance().send(errorEvent);
    }

    /**
     * Builds the same report as logResultException, but prints the title dictionary instead.
     */
    private void logTitleException(String resultTextID) {
        StringBuilder sb = new StringBuilder();
        sb.append(TimelineItemModel.class.getCanonicalName());
        sb.append(" with id ");
        sb.append(id);
        sb.append(". ");
        sb.append("ResultTextID ");
        sb.append(resultTextID);
        sb.append(" not found in Results dictionary ");
        sb.append(titleTextsMap.toString());

        Resources.NotFoundException exception = new Resources.NotFoundException(sb.toString());
        ToolErrorEvent errorEvent = new ToolErrorEvent(exception, true);
        ToolErrorSubject.getInstance().send(errorEvent);
    }

    public String getPointStyle() {
        return pointStyle;
    }

    public String getLineStyle() {
        return lineStyle;
    }

    public String getLineDottedStyle() {
        return lineDottedStyle;
    }

    public List<String> getLineColorStyle() {
        return lineColorStyle;
    }

    public Map<String, String> getTitleTextsMap() {
        return titleTextsMap;
    }

    public Map<String, String> getResultTextsMap() {
        return resultTextsMap;
    }

    /**
     * Looks the text up on every call, so it still returns the default entry after setTitleText
     * has changed the shown title.
     */
    public String getDefaultTitleText() {
        return titleTextsMap.get(defaultTitle);
    }

    public String getDefaultResultText() {
        return resultTextsMap.get(defaultResult);
    }

    /**
     * Returns the text without changing any state. An empty or missing text is reported only when
     * the dictionary has entries, so an item built with no titles stays silent and just returns
     * null.
     */
    public String getTitleTextFromHashMap(String titleTextId) {
        String text = titleTextsMap.get(titleTextId);
        if (TextUtils.isEmpty(text) && !titleTextsMap.isEmpty()) {
            logTitleException(titleTextId);
        }
        return text;
    }

    /**
     * Follows the same rule as titles: a miss is reported only when the result dictionary is not
     * empty.
     */
    public String getResultTextFromHashMap(String resultTextId) {
        String text = resultTextsMap.get(resultTextId);
        if (TextUtils.isEmpty(text) && !resultTextsMap.isEmpty()) {
            logResultException(resultTextId);
        }
        return text;
    }

    @Override
    public String getId() {
        return id;
    }

    @Bindable
    public String getTitle() {
        return this.title;
    }

    /**
     * Turns a null or empty result into an empty string and stores it, so bound views never
     * receive null.
     */
    @Bindable
    public String getResult() {
        if (TextUtils.isEmpty(result)) {
            result = "";
        }
        return result;
    }

    @Override
    public IItemViewModel newInstance(AppCompatActivity activity, AnswerChangedListener listener) {
        return this;
    }

    /**
     * Sets the title directly, with no dictionary lookup, and then notifies data binding.
     */
    public void setTitleText(String title) {
        this.title = title;
        notifyPropertyChanged(BR.title);
    }

    public void setResultText(String result) {
        this.result = result;
        notifyPropertyChanged(BR.result);
    }

    /**
     * Unlike getTitleTextFromHashMap, this reports a miss even when the dictionary is empty. It
     * still notifies afterwards, using whatever was found, which may be null.
     */
    public void setDefaulTitleText() {
        this.title = titleTextsMap.get(defaultTitle);
        if (TextUtils.isEmpty(title)) {
            logTitleException(defaultTitle);
        }
        notifyPropertyChanged(BR.title);
    }

    public void setDefaultResultText() {
        this.result = resultTextsMap.get(defaultResult);
        if (TextUtils.isEmpty(result)) {
            logResultException(defaultResult);
        }
        notifyPropertyChanged(BR.result);
    }

    /**
     * Switches the shown result to another key and reports a missing or empty text. Binding is
     * notified either way, so a miss shows as an empty string through getResult.
     */
    public void setResultTextFromHashMap(String resultTextID) {
        this.result = resultTextsMap.get(resultTextID);
        if (TextUtils.isEmpty(result)) {
            logResultException(resultTextID);
        }
        notifyPropertyChanged(BR.result);
    }

    /**
     * Title version of setResultTextFromHashMap. On a miss the title stays null and binding is
     * still notified.
     */
    public void setTitleTextFromHashMap(String titleTextID) {
        this.title = titleTextsMap.get(titleTextID);
        if (TextUtils.isEmpty(title)) {
            logTitleException(titleTextID);
        }
        notifyPropertyChanged(BR.title);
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
    @Override
    public ItemRoundedCornerPosition getRoundedCornerPosition() {
        return roundedCornerPosition;
    }

    @Override
    public void setRoundedCornerPosition(@NotNull ItemRoundedCornerPosition roundedCornerPosition) {
        this.roundedCornerPosition = roundedCornerPosition;
    }

    public static class TimelineItemDeserializer implements JsonDeserializer<TimelineItemModel> {

        @Override
        public TimelineItemModel deserialize(JsonElement json, Type type, JsonDeserializationContext context) throws JsonParseException {
            // Expects a JSON object; the cast fails for any other JSON type.
            JsonObject jObject = (JsonObject) json;
            String id = DeserializeUtils.Companion.getJsonString("id", jObject);

            Type typeT = new TypeToken<HashMap<String, String>>() {
            }.getType();
            // Both dictionaries are parsed as string-to-string maps with a plain Gson instance. A
            // missing key gives null, which the constructor then replaces with an empty map.
            HashMap<String, String> titleTextsMap = new Gson().fromJson(jObject.get("titleTexts"), typeT);
            String defaultTitle = DeserializeUtils.Companion.getJsonString("defaultTitle", jObject);

            HashMap<String, String> resultTextsMap = new Gson().fromJson(jObject.get("resultTexts"), typeT);
            String defaultResult = DeserializeUtils.Companion.getJsonString("defaultResult", jObject);
            String pointStyle = DeserializeUtils.Companion.getJsonString("pointStyle", jObject);
            String lineStyle = DeserializeUtils.Companion.getJsonString("lineStyle", jObject);
            String lineDottedStyle = DeserializeUtils.Companion.getJsonString("lineDottedStyle", jObject);
            List<String> lineColorStyle = DeserializeUtils.Companion.getJsonStringsArray("lineColorStyle", jObject);
            boolean isHidden = DeserializeUtils.Companion.getJsonBoolean("isHidden", jObject);
            // Visibility rules come from DeserializeUtils reading the same object.
            // sectionVisibleOn is not read here.
            List<HashMap<String, Object>> visibleOn = DeserializeUtils.Companion.getJsonVisibleOn(jObject);

            return new TimelineItemModel(id, titleTextsMap, defaultTitle, resultTextsMap, defaultResult, pointStyle, lineStyle, lineDottedStyle, lineColorStyle, isHidden, visibleOn);
        }

    }
}
