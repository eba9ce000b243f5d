/*
 * A chosen answer is read and set by its index into getAnswerArray; the id, title and current
 * answer describe that choice.
 */
package com.tools.library.data.model.question.interfaces;

import com.tools.library.data.model.item.Answer;
import com.tools.library.data.model.item.IAnswered;

import java.util.List;

/**
 * A question answered by choosing one of its answers.
 */
public interface IAnswerable extends IAnswered, IAnswerArray {
    List<Answer> getAnswerArray();

    String getAnswerId();

    /**
     * Boxed Integer, so the index may be null.
     */
    Integer getAnswerIndex();

    void setAnswerIndex(Integer answerIndex);

    String getAnswerTitle();

    Answer getCurrentAnswer();
}
