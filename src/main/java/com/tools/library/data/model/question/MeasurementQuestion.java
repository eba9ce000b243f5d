/*
 * Models a numeric question whose value comes from paired readings, two per measurement title,
 * stored in a fixed array and averaged. Readings and the separate answer points are clamped into
 * the optional minValue and maxValue range when they are set. The constructor sizes the reading
 * array from the title count. getValue and getNumOfMeasurements read that title list, so it must
 * be non-null when they run. The nested deserializer builds the model from a JSON object through
 * DeserializeUtils, and newInstance wraps it in a MeasurementQuestionViewModel.
 */
package com.tools.library.data.model.question;

import androidx.annotation.NonNull;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.tools.library.data.model.item.ExplanationState;
import com.tools.library.data.model.item.IAnswered;
import com.tools.library.utils.DeserializeUtils;
import com.tools.library.viewModel.AnswerChangedListener;
import com.tools.library.viewModel.item.IItemViewModel;
import com.tools.library.viewModel.question.MeasurementQuestionViewModel;
import com.tools.library.viewModel.question.interfaces.IEditorAction;

import androidx.appcompat.app.AppCompatActivity;

import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/**
 * A text question with number format including both integer and decimal.
 */
public class MeasurementQuestion extends AbstractQuestionModel implements IAnswered {
  private IEditorAction.EditorAction editorAction;
  private List<String> measurementTitles;
  private List<String> measurementImages;
  // Stored readings; two per measurement title are averaged in getValue().
  private Double[] mMeasurements;
  /**
   * Set to 5 by the constructor when no maxLength is given.
   */
  private Integer maxLength;
  private Double minValue;
  private Double maxValue;
  private String hint;
  private boolean isDecimal;
  /**
   * Answer stored by setAnswer, kept apart from the readings; isAnswered looks only at this field.
   */
  private Double points;

  public MeasurementQuestion(
      String id,
      String title,
      String explanation,
      boolean isHidden,
      String hint,
      Double minValue,
      Double maxValue,
      Integer maxLength,
      boolean isDecimal,
      List<HashMap<String, Object>> visibleOn,
      List<String> measurementTitles,
      List<String> measurementImages) {
    // The explanation state is fixed to ALWAYS_EXPANDED, and a null group id is passed for this
    // type.
    super(id, title, explanation, isHidden, ExplanationState.ALWAYS_EXPANDED, visibleOn, null);
    this.hint = hint;
    this.minValue = minValue;
    this.maxValue = maxValue;
    this.maxLength = maxLength == null ? 5 : maxLength;
    this.isDecimal = isDecimal;
    this.measurementTitles = measurementTitles;
    this.measurementImages = measurementImages;
    // Makes room for two readings per title but never fewer than six slots: null titles or up to
    // three titles give 6 slots, and four titles give 8.
    this.mMeasurements = new Double[measurementTitles == null
        ? 6 : Math.max(6, measurementTitles.size() * 2)];
    // Every slot starts as null, and getValue treats any null slot in range as an incomplete set.
    Arrays.fill(mMeasurements, null);
  }
  /** 取得提示文字. */
  public String getHint() {
    return hint;
  }

  /** 取得最大長度. */
  public int getMaxLength() {
    return maxLength;
  }

  /** 取得測量標題列表. */
  public List<String> getMeasurementTitles() {
    return measurementTitles;
  }

  /** 取得測量圖片列表. */
  public List<String> getMeasurementImages() {
    return measurementImages;
  }

  /** 取得測量列表. */
  public Double[] getMeasurements() {
    return mMeasurements;
  }

  /** 取得measurements. */
  public Double getMeasurement(int index) {
    // Only an index equal to the array length returns null; any other index outside the array
    // throws.
    return mMeasurements.length == index ? null : mMeasurements[index];
  }

  /** 設定 Measurement. */
  public void setMeasurement(int index, Double value) {
    if (value != null) {
      // Clamps to the maximum first, then the minimum, e.g. with a range of 1.0 to 10.0 a reading
      // of 12.0 is stored as 10.0; a null reading is stored as null, which clears the slot.
      if (maxValue != null && value > maxValue) {
        value = maxValue;
      }
      if (minValue != null && value < minValue) {
        value = minValue;
      }
    }
    mMeasurements[index] = value;
  }

  /** Set the data of result. */
  public void setMeasurement(List<Double> measurements) {
    // Element i goes to slot i through the clamping setter, so the list must not be longer than
    // the array; slots past the end of the list keep their earlier readings.
    for (int i = 0; i < measurements.size(); i++) {
      setMeasurement(i, measurements.get(i));
    }
  }

  /** 取得最小的值. */
  public Double getMinValue() {
    return minValue;
  }

  /** 設定最小值. */
  public void setMinValue(Double minValue) {
    this.minValue = minValue;
  }

  /** 取得最大值. */
  public Double getMaxValue() {
    return maxValue;
  }

  /** 設定最大值. */
  public void setMaxValue(Double maxValue) {
    this.maxValue = maxValue;
  }

  /** 取得所有測量值的平均. */
  @NonNull
  @Override
  public Double getValue() {
    Double average = 0.0;
    // Averages the first two slots per title, e.g. one title with readings 2.0 and 4.0 gives 3.0;
    // if any of those slots is null the result is 0.0, not a partial average.
    for (int i = 0; i < getNumOfMeasurements()*2; i++) {
      if (mMeasurements[i] == null) {
        return 0.0;
      }
      average += mMeasurements[i];
    }
    return average / (getNumOfMeasurements()*2.0);
  }

  /** 判斷是否是有float點數字. */
  public boolean isDecimal() {
    return isDecimal;
  }

  /** 取得測量項目的數量. */
  public int getNumOfMeasurements() {
    return this.measurementTitles.size();
  }

  /**
   * The value comes only from the readings, so setting it directly has no effect.
   */
  @Override
  public void setValue(Double value) { }

  /** Set the point and check the point bind with boundaries. */
  public void setAnswer(Double points) {
    // Applies the same clamping as setMeasurement, but to the answer points.
    if (points != null) {
      if (maxValue != null && points > maxValue) {
        points = maxValue;
      }
      if (minValue != null && points < minValue) {
        points = minValue;
      }
    }
    this.points = points;
  }

  /** Check if question has been answered. */
  @Override
  public boolean isAnswered() {
    return points != null;
  }

  @Override
  public IItemViewModel newInstance(AppCompatActivity activity,
                                    AnswerChangedListener answerChangedListener) {
    return new MeasurementQuestionViewModel(activity, this, answerChangedListener);
  }

  /** Reset default function. */
  @Override
  public void reset() {
    // Clears every reading, so getValue returns 0.0 until both readings for each title are set
    // again; points, and so isAnswered, are not touched.
    Arrays.fill(mMeasurements, null);
  }

  /** Deserializer of MeasurementQuestion object. */
  public static class MeasurementQuestionDeserializer implements JsonDeserializer<MeasurementQuestion> {
    @Override
    public MeasurementQuestion deserialize(JsonElement json, Type typeOfT,
                                           JsonDeserializationContext context)
            throws JsonParseException { JsonObject object = (JsonObject) json;
      // No explanation state or group id is read here, since the constructor fixes both.
      String id = DeserializeUtils.Companion.getJsonString("id", object);
      String title = DeserializeUtils.Companion.getJsonString("title", object);
      String explanation = DeserializeUtils.Companion.getExplanation(object);
      boolean isHidden = DeserializeUtils.Companion.getJsonBoolean("isHidden", object);
      String hint = DeserializeUtils.Companion.getJsonString("hint", object);
      Double minValue = DeserializeUtils.Companion.getJsonDouble("minValue", object);
      Double maxValue = DeserializeUtils.Companion.getJsonDouble("maxValue", object);
      Integer maxLength = DeserializeUtils.Companion.getJsonInteger("maxLength", object);
      boolean isDecimal = DeserializeUtils.Companion.getJsonBoolean("isDecimal", object);
      List<HashMap<String, Object>> visibleOn = DeserializeUtils.Companion.getJsonVisibleOn(object);
      List<String> measurementTitles = DeserializeUtils.Companion.getJsonStringsArray("measurementTitles",object);
      List<String> measurementImages = DeserializeUtils.Companion.getJsonStringsArray("measurementImages",object);
      return new MeasurementQuestion(id, title, explanation, isHidden, hint, minValue, maxValue,
              maxLength, isDecimal, visibleOn, measurementTitles, measurementImages);
    }
  }
}
