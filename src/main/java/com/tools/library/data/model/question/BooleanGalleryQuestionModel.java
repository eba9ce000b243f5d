/*
 * Models a two-choice question shown beside a gallery of images. It keeps the chosen answer as an
 * index into its answer list and turns that index into a point value. Answers can be selected by
 * id, by index or by point value, and each path writes the same answerIndex that the getters read.
 * The constructor picks the starting index from the default answer id. The nested deserializer
 * reads the question from a JSON object through DeserializeUtils and builds it through that
 * constructor.
 */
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
import com.tools.library.utils.DeserializeUtils;
import com.tools.library.viewModel.AnswerChangedListener;
import com.tools.library.viewModel.item.IItemViewModel;
import com.tools.library.viewModel.question.BooleanGalleryQuestionViewModel;

import androidx.appcompat.app.AppCompatActivity;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;

/** A class for model with two option in Gallery disposition, including title, explanation, etc */
public class BooleanGalleryQuestionModel extends GalleryQuestionModel {

  /**
   * Fixed positions in the answer list: the negative option is read from index 0 and the positive
   * from index 1, so a non-null list used with the string getters needs at least two entries.
   */
  public static final int ANSWER_NEGATIVE = 0;
  public static final int ANSWER_POSITIVE = 1;
  private List<Answer> answers;
  private String defaultAnswer;
  /**
   * Position of the selected answer in answers; it starts from the default answer and is replaced
   * by setAnswerId, setAnswerIndex or setValue.
   */
  private Integer answerIndex;

  public BooleanGalleryQuestionModel(
      @NonNull String id,
      @NonNull String title,
      String explanation,
      boolean isHidden,
      ExplanationState explanationState,
      List<String> images,
      int maxHeight,
      String closeTitle,
      List<Answer> answers,
      String defaultAnswer,
      List<HashMap<String, Object>> visibleOn,
      String groupId) {
    super(
        id,
        title,
        explanation,
        isHidden,
        explanationState,
        images,
        maxHeight,
        closeTitle,
        visibleOn,
        groupId);
    this.answers = answers;
    this.defaultAnswer = defaultAnswer;
    // An empty or null default starts at index 0, and so does a default id that matches no answer,
    // because the static lookup returns 0 when nothing matches.
    this.answerIndex =
        !TextUtils.isEmpty(defaultAnswer) ? getAnswerIndex(answers, defaultAnswer) : 0;
  }

  /**
   * Get the positive string from answer array.
   *
   * @return Positive string from answer array
   */
  public String getPositiveString() {
    return answers != null ? answers.get(ANSWER_POSITIVE).getTitle() : "";
  }

  /**
   * Get the negative string from answer array.
   *
   * @return Negative string from answer array
   */
  public String getNegativeString() {
    return answers != null ? answers.get(ANSWER_NEGATIVE).getTitle() : "";
  }

  /**
   * 取得目前的回答ID
   *
   * @return 回答ID
   */
  public String getAnswerId() {
    // Reads the answer at answerIndex with no bounds check, so an index given to setAnswerIndex
    // must lie inside the list.
    return answers != null ? answers.get(answerIndex).getId() : null;
  }

  /**
   * 取得目前的回答標題
   *
   * @return 回答標題
   */
  public String getAnswerTitle() {
    return answers != null ? answers.get(answerIndex).getTitle() : null;
  }

  public Integer getAnswerIndex() {
    return answerIndex;
  }

  /**
   * Set the answer id for question model.
   *
   * @param answerId Answer id
   */
  public void setAnswerId(String answerId) {
    // Uses the static overload, so an id found among no answers selects index 0 rather than
    // leaving the selection unchanged.
    this.answerIndex = getAnswerIndex(answers, answerId);
  }

  /**
   * Set the answer index for question model.
   *
   * @param index Answer index
   */
  public void setAnswerIndex(int index) {
    this.answerIndex = index;
  }

  /**
   * 取得回答列表陣列
   *
   * @return 回答列表陣列
   */
  public List<Answer> getAnswerArray() {
    return answers;
  }

  /**
   * 取得預設回答的選項 ID
   *
   * @return 預設回答的選項ID
   */
  public String getDefaultAnswer() {
    return defaultAnswer;
  }

  /**
   * 重設答案
   */
  @Override
  public void reset() {
    // Returns to the default through the id lookup, so a null or unmatched default resets to index
    // 0, as the constructor does.
    this.setAnswerId(defaultAnswer);
  }

  /**
   * 取得目前的回答的值
   *
   * @return 目前回答的數字
   */
  @NonNull
  @Override
  public Double getValue() {
    // Yields the points of the selected answer; for example, answers scored 0.0 and 1.0 with index
    // 1 give 1.0.
    return this.answers.get(answerIndex).getPoints();
  }

  /**
   * 設定目前回答的值
   *
   * @param value 要設定回答的值目標
   */
  @Override
  public void setValue(Double value) {
    // Picks the first answer whose points exactly equal value, e.g. 1.0 against scores 0.0 and 1.0
    // selects index 1; with no match the index stays as it was, and value is unboxed, so it must
    // be non-null.
    for (int i = 0; i < answers.size(); i++) {
      if (answers.get(i).getPoints() == value.doubleValue()) {
        this.answerIndex = i;
        break;
      }
    }
  }

  /**
   * 新增一個 BooleanGalleryQuestion View Model
   *
   * @param activity 用來建立 ViewModel 的宿主
   * @param answerChangedListener 問題更改狀態的Callback
   * @return ViewModel新實例
   */
@Override
  public IItemViewModel newInstance(AppCompatActivity activity,
                                    AnswerChangedListener answerChangedListener) {
    return new
            BooleanGalleryQuestionViewModel(activity, this, answerChangedListener);
  }

  /**
   * Deserializer of BooleanGalleryQuestionModel object.
   */
  public static class BooleanGalleryQuestionDeserializer
          implements JsonDeserializer<BooleanGalleryQuestionModel> {
    /** 將 JSON 物件轉換成 BooleanGalleryQuestionModel. */
    @Override
    public BooleanGalleryQuestionModel
    deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
            throws JsonParseException {
      JsonObject object = (JsonObject) json;
      String id = DeserializeUtils.Companion.getJsonString("id", object);
      String title = DeserializeUtils.Companion.getJsonString("title", object);
      String explanation = DeserializeUtils.Companion.getExplanation(object);
      boolean isHidden = DeserializeUtils.Companion.getJsonBoolean("isHidden", object);
      ExplanationState explanationState = DeserializeUtils.Companion.getExplanationState(object);
      // A missing maxHeight falls back to 120; the lookup runs twice, once for the null test and
      // once for the value.
      int maxHeight = DeserializeUtils.Companion.getJsonInteger("maxHeight", object) == null ?
              120 : DeserializeUtils.Companion.getJsonInteger("maxHeight", object);
      String closeTitle = DeserializeUtils.Companion.getJsonString("closeTitle", object);
      List<String> images = DeserializeUtils.Companion.getJsonStringsArray("images", object);
      List<Answer> answers = DeserializeUtils.Companion.getJsonAnswersArray(object);
      String defaultAnswer = DeserializeUtils.Companion.getJsonString("defaultAnswer", object);
      List<HashMap<String, Object>> visibleOn = DeserializeUtils.Companion.
              getJsonVisibleOn(object);
      // The group id is read from the key spelled groupID, unlike the lower-case id key.
      String groupId = DeserializeUtils.Companion.getJsonString("groupID", object);
      return new BooleanGalleryQuestionModel(
          id, title, explanation, isHidden, explanationState, images,
              maxHeight, closeTitle, answers, defaultAnswer, visibleOn, groupId);
    }
  }
}
