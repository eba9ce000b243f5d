package com.tools.library.data.model.question;

import androidx.annotation.NonNull;

import com.tools.library.data.model.item.Answer;
import com.tools.library.data.model.item.ExplanationState;
import com.tools.library.data.model.item.IExpandable;
import com.tools.library.data.model.item.IItemModel;
import com.tools.library.viewModel.AnswerChangedListener;
import com.tools.library.viewModel.item.IItemViewModel;

import androidx.appcompat.app.AppCompatActivity;

import java.util.HashMap;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/** A universal class for model with variety of question, including title, explanation, etc */
public abstract class AbstractQuestionModel implements IItemModel, IExpandable {
  // 識別問題
  private String id;
  private String title;
  private String explanation;
  private ExplanationState explanationState;
  private List<HashMap<String, Object>> itemVisibleOn;
  private boolean isHidden;
  /**
   * groupId has no setter here, so it keeps the value given to the constructor.
   */
  private String groupId;
  /**
   * sectionId and sectionVisibleOn are not set by the constructor. They stay null until
   * setSectionId and setSectionVisibleOn are called.
   */
  private String sectionId;
  private List<HashMap<String, Object>> sectionVisibleOn;

  /**
   * Constructor function.
   *
   * @param id 識別問題
   * @param title 問題名稱
   * @param explanation 解釋說明
   * @param isHidden 是否隱藏問題
   * @param explanationState 解釋說明的狀態
   * @param itemVisibleOn 條件隱藏
   * @param groupId 題目群組ID
   */
  public AbstractQuestionModel(
      @NonNull String id,
      @NonNull String title,
      String explanation,
      boolean isHidden,
      ExplanationState explanationState,
      List<HashMap<String, Object>> itemVisibleOn,
      String groupId) {
    // The visibility list is stored as given, not copied, so later changes the caller makes to it
    // show through here.
    this.id = id;
    this.title = title;
    this.explanation = explanation;
    this.explanationState = explanationState;
    this.isHidden = isHidden;
    this.itemVisibleOn = itemVisibleOn;
    this.groupId = groupId;
  }

  /**
   * Create view model of specific question type for the model.
   *
   * @param activity Host used to create the view model
   * @param answerChangedListener 問題更改狀態的Callback
   * @return Item view model of specific question
   */
  @Override
  abstract public IItemViewModel newInstance(
          AppCompatActivity activity, AnswerChangedListener answerChangedListener);

  /** Reset the question. */
  abstract public void reset();

  /**
   * 取得回答的index
   *
   * @param answerArray 回答的陣列
   * @param answerId 回答的id
   * @return 回答的索引
   */
  static public int getAnswerIndex(List<Answer> answerArray, String answerId) {
    // This is a linear search by answer id, and the first matching entry wins if ids repeat. A
    // null answerArray throws NullPointerException.
    for (int i = 0; i < answerArray.size(); i++) {
      if (answerArray.get(i).getId().equals(answerId)) {
        return i;
      }
    }

    // With no match, including a null answerId, this returns 0. An unknown id therefore selects
    // the first answer and can't be told apart from a real match at index 0.
    return 0;
  }

  /**
   * 取得解釋
   *
   * @return 解釋
   */
  @Override
  public String getExplanation() {
    return explanation;
  }

  /**
   * 設定解釋
   *
   * @param explanation 解釋
   */
  public void setExplanation(String explanation) {
    this.explanation = explanation;
  }

  /**
   * 取得解釋狀態
   *
   * @return 解釋狀態
   */
  @Override
  public ExplanationState getExplanationState() {
    return explanationState;
  }

  /**
   * 設定解釋狀態
   *
   * @param explanationState 解釋狀態
   */
  @Override
  public void setExplanationState(ExplanationState explanationState) {
    this.explanationState = explanationState;
  }

  /**
   * 取得條件隱藏
   *
   * @return 條件隱藏
   */
  @Override
  public List<HashMap<String, Object>> getItemVisibleOn() {
    return itemVisibleOn;
  }

  /**
   * 設定條件隱藏
   *
   * @param visibleOn 條件隱藏
   */
  @Override
  public void setItemVisibleOn(List<HashMap<String, Object>> visibleOn) {
    this.itemVisibleOn = visibleOn;
  }

  /**
   * 取得問題群組ID
   *
   * @return 群組ID
   */
  public String getGroupId() {
    return groupId;
  }

  /**
   * 取得目前問題的值
   *
   * @return 問題的數值
   */
  public abstract Double getValue();

  /** 設定問題值. */
  public abstract void setValue(Double value);

  /**
   * 取得問題ID
   *
   * @return 問題ID
   */
  @Override
  public String getId() {
    return id;
  }

  /**
   * 取得問題名稱
   *
   * @return 問題名稱
   */
  public String getTitle() {
    return title;
  }

  /**
   * 設定問題名稱
   *
   * @param title 問題名稱
   */
  public void setTitle(String title) {
    this.title = title;
  }

  /**
   * 取得問題隱藏狀態
   *
   * @return 是否隱藏
   */
  @Override
  public boolean isHidden() {
    return isHidden;
  }

  /**
   * 設定問題隱藏狀態
   *
   * @param hidden 是否隱藏
   */
  @Override
  public void setIsHidden(boolean hidden) {
    this.isHidden = hidden;
  }

 /**
   * 取得段落ID
   *
   * @return 段落ID
   */
  @Override
  public String getSectionId() {
    return sectionId;
  }

  /**
   * 取得段落條件式
   *
   * @return 段落條件式
   */
  @Override
  public List<HashMap<String, Object>> getSectionVisibleOn() {
    return sectionVisibleOn;
  }

  /**
   * Set the section ID.
   *
   * @param id 段落Id
   */
  @Override
  public void setSectionId(@NotNull String id) {
    this.sectionId = id;
  }

  /**
   * 設定段落條件式
   *
   * @param visibleOn 段落條件式
   */
  @Override
  public void setSectionVisibleOn(List<HashMap<String, Object>> visibleOn) {
    this.sectionVisibleOn = visibleOn;
  }
}
