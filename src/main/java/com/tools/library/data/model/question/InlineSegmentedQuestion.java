package com.tools.library.data.model.question;

import android.text.TextUtils;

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
import com.tools.library.viewModel.question.InlineSegmentedQuestionViewModel;

import androidx.appcompat.app.AppCompatActivity;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;

/**
 * An inline segmented question model with a list of answer for user to choose. When an answer is
 * selected, it changes all question item's state accordingly.
 */
public class InlineSegmentedQuestion extends AbstractQuestionModel implements IAnswerable {
  private List<Answer> answers;
  private String defaultAnswer;
  /**
   * null means the question is not answered, and isAnswered() and all the answer getters rely on
   * this.
   */
  private Integer answerIndex;

  public InlineSegmentedQuestion(
      String id, String title, String explanation,boolean isHidden,
      ExplanationState explanationState, List<Answer> answers, String defaultAnswer,
      List<HashMap<String, Object>> visibleOn, String groupId) {
    super(id, title, explanation, isHidden, explanationState, visibleOn, groupId);
    this.answers = answers;
    this.defaultAnswer = defaultAnswer;
    // Without a default the question starts unanswered (null), whereas BooleanGalleryQuestionModel
    // starts at 0. An unknown default id still gives 0.
    this.answerIndex = !TextUtils.isEmpty(defaultAnswer) ? getAnswerIndex(answers,
        defaultAnswer) : null;
  }

  /** 取得預設回答的選項 ID. */
  public String getDefaultAnswer() {
    return defaultAnswer;
  }

  /**
   * Get the default answer index from answer array.
   *
   * @return Default answer index from answer array
   */
  public int getDefaultAnswerIndex() {
    // With no default, or an unknown one, this returns 0, because getAnswerIndex yields 0 when
    // nothing matches.
    return getAnswerIndex(answers, defaultAnswer);
  }

  /** Get the id of current selected answer from answer array. */
  @Override
  public String getAnswerId() {
    return answerIndex != null ? answers.get(answerIndex).getId() : null;
  }

  /** Set the answer id for question model. */
  public void setAnswerId(String answerId) {
    // A null or empty id clears the answer. Any other id that is not in the list selects index 0.
    if (!TextUtils.isEmpty(answerId)) {
      this.answerIndex = getAnswerIndex(answers, answerId);
    } else {
      this.answerIndex = null;
    }
  }

  /** Get the index of current selected answer from answer array. */
  @Override
  public Integer getAnswerIndex() {
    return answerIndex;
  }

  /** Set the answer index for question model. */
  @Override
  public void setAnswerIndex(Integer answerIndex) {
    // A null index restores the default selection instead of clearing it. To clear, call
    // setAnswerId with null or an empty id.
    if (answerIndex == null) {
      this.answerIndex =
          !TextUtils.isEmpty(defaultAnswer) ? getAnswerIndex(answers, defaultAnswer) : null;
    } else {
      // There is no range check here, so an out-of-range index fails later in the getters.
      this.answerIndex = answerIndex;
    }
  }

  /** Get the title of selected answer from answer array. */
  @Override
  public String getAnswerTitle() {
    return answerIndex != null ? answers.get(answerIndex).getTitle() : null;
  }

  /** Get the current selected answer from answer array. */
  @Override
  public Answer getCurrentAnswer() {
    return answerIndex != null ? answers.get(answerIndex) : null;
  }

  /** Get the array in the question model. */
  @Override
  public List<Answer> getAnswerArray() {
    return answers;
  }

  /** Check if question has been answered. */
  @Override
  public boolean isAnswered() {
    return getAnswerIndex() != null;
  }

  /** Get the selected value. */
  @Override
  public Double getValue() {
    return answerIndex != null ? answers.get(answerIndex).getPoints() : null;
  }

  /** Set the selected value. */
  @Override
  public void setValue(Double value) {
    for (int i = 0; i < answers.size(); i++) {
      // This is an exact double comparison, and the first match wins. With no match, the current
      // selection is kept, even if it is null. A null value throws NullPointerException.
      if (answers.get(i).getPoints() == value.doubleValue()) {
        this.answerIndex = i;
        break;
      }
    }
  }

  /** Create InlineSegmentedQuestionViewModel. */
  @Override
  public IItemViewModel newInstance(
      AppCompatActivity activity, AnswerChangedListener answerChangedListener) {
    return new InlineSegmentedQuestionViewModel(activity, this, answerChangedListener);
  }

  /** Reset the defaults. */
  @Override
  public void reset() {
    // This goes through setAnswerId, so an empty default leaves the question unanswered.
    this.setAnswerId(defaultAnswer);
  }

  /** Deserializer of InlineSegmentedQuestion object. */
  public static class InlineSegmentedQuestionDeserializer
      implements JsonDeserializer<InlineSegmentedQuestion> {
    @Override
    public InlineSegmentedQuestion deserialize(JsonElement json, Type typeOfT,
                                               JsonDeserializationContext context)
        throws JsonParseException {
      JsonObject object = (JsonObject) json;
      String id = DeserializeUtils.Companion.getJsonString("id", object);
      String title = DeserializeUtils.Companion.getJsonString("title", object);
      String explanation = DeserializeUtils.Companion.getExplanation(object);
      boolean isHidden = DeserializeUtils.Companion.getJsonBoolean("isHidden", object);
      ExplanationState explanationState = DeserializeUtils.Companion.getExplanationState(object);
      List<Answer> answers = DeserializeUtils.Companion.getJsonAnswersArray(object);
      String defaultAnswer = DeserializeUtils.Companion.getJsonString("defaultAnswer", object);
      List<HashMap<String, Object>> visibleOn = DeserializeUtils.Companion.getJsonVisibleOn(object);
      String groupId = DeserializeUtils.Companion.getJsonString("groupID", object);
      // The group id is read from the "groupID" key.
      return new InlineSegmentedQuestion(
          id, title, explanation, isHidden, explanationState, answers, defaultAnswer, visibleOn, groupId);
    }
  }
}
