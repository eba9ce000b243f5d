/*
 * Models a single-choice question over a fixed list of answers and tracks the chosen one as an
 * index into answerArray. The index starts at the default answer's position and can be changed by
 * index, answer id or points value. The current-answer, points, id and title getters all read
 * answerArray at that index. When hasPlaceholderAnswer is set, the first entry stands for the
 * unanswered state. The Gson deserializer builds the model from JSON, and newInstance wraps it in
 * a DropdownQuestionViewModel.
 */
package com.tools.library.data.model.question

import androidx.annotation.NonNull
import androidx.appcompat.app.AppCompatActivity
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import com.tools.library.data.model.item.Answer
import com.tools.library.data.model.item.ExplanationState
import com.tools.library.data.model.question.interfaces.IAnswerable
import com.tools.library.utils.DeserializeUtils
import com.tools.library.viewModel.AnswerChangedListener
import com.tools.library.viewModel.item.IItemViewModel
import com.tools.library.viewModel.question.DropdownQuestionViewModel
import java.lang.reflect.Type

class DropdownQuestion(
    id: String,
    title: String,
    explanation: String?,
    isHidden: Boolean,
    explanationState: ExplanationState,
    override val answerArray: List<Answer>,
    private val defaultAnswer: String?,
    visibleOn: List<HashMap<String, Any>>?,
    groupID: String?,
    val hasPlaceholderAnswer: Boolean
) : AbstractQuestionModel(id, title, explanation, isHidden, explanationState, visibleOn, groupID), IAnswerable {
    /**
     * The getters index answerArray with this directly, so an empty array or an out-of-range index
     * throws IndexOutOfBoundsException.
     */
    private var answerIndex = 0

    override fun newInstance(
        activity: AppCompatActivity,
        answerChangedListener: AnswerChangedListener
    ): IItemViewModel {
        return DropdownQuestionViewModel(activity, this, answerChangedListener)
    }

    override fun getCurrentAnswer(): Answer? {
        return answerArray[answerIndex]
    }

    @NonNull
    override fun getValue(): Double {
        // Points of the chosen answer serve as the question's numeric value.
        return answerArray[answerIndex].points
    }

    override fun getAnswerIndex(): Int {
        return answerIndex
    }

    /**
     * Null falls back to the default answer's position, the same lookup that reset() reaches
     * through setAnswerId(defaultAnswer).
     */
    override fun setAnswerIndex(answerIndex: Int?) {
        this.answerIndex = if (answerIndex != null) answerIndex else AbstractQuestionModel.getAnswerIndex(answerArray, defaultAnswer)
    }

    /**
     * With a placeholder answer, index 0 means nothing is chosen; without one, any selection
     * counts as answered.
     */
    override fun isAnswered(): Boolean {
        return !hasPlaceholderAnswer || answerIndex != 0
    }

    override fun reset() {
        setAnswerId(defaultAnswer)
    }

    override fun getAnswerId(): String {
        return answerArray[answerIndex].id
    }

    /**
     * Resolves an id to its index through the shared lookup; a null id means the default answer.
     */
    fun setAnswerId(answerId: String?) {
        answerIndex = if (answerId == null) {
            AbstractQuestionModel.getAnswerIndex(answerArray, defaultAnswer)
        } else {
            AbstractQuestionModel.getAnswerIndex(answerArray, answerId)
        }
    }

    /**
     * Picks the first answer whose points equal the value exactly; a null value, or one no answer
     * has, leaves the index unchanged. For points 0, 1, 1 and a value of 1, the index becomes 1.
     */
    override fun setValue(value: Double?) {
        for ((i, answer) in answerArray.withIndex()) {
            if (value != null && answer.points == value) {
                answerIndex = i
                break
            }
        }
    }

    override fun getAnswerTitle(): String {
        return answerArray[answerIndex].title
    }

    /**
     * id, title and the answers array must be non-null, or the !! throws NullPointerException.
     */
    class DropdownQuestionDeserializer : JsonDeserializer<DropdownQuestion?> {
        @Throws(JsonParseException::class)
        override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): DropdownQuestion {
            val jsonObject = json as JsonObject
            val id = DeserializeUtils.getJsonString("id", jsonObject)
            val title = DeserializeUtils.getJsonString("title", jsonObject)
            val explanation = DeserializeUtils.getExplanation(jsonObject)
            val isHidden = DeserializeUtils.getJsonBoolean("isHidden", jsonObject)
            val explanationState = DeserializeUtils.getExplanationState(jsonObject)
            val answersArray = DeserializeUtils.getJsonAnswersArray(jsonObject)
            val defaultAnswer = DeserializeUtils.getJsonString("defaultAnswer", jsonObject)
            val visibleOn = DeserializeUtils.getJsonVisibleOn(jsonObject)
            val groupID = DeserializeUtils.getJsonString("groupID", jsonObject)
            val hasPlaceholderAnswer = DeserializeUtils.getJsonBoolean("hasPlaceholderAnswer", jsonObject)
            return DropdownQuestion(
                (id)!!, (title)!!, explanation, isHidden, explanationState, answersArray!!, defaultAnswer, visibleOn,
                groupID, hasPlaceholderAnswer
            )
        }
    }

    /**
     * Runs after answerIndex is initialised to 0 above, so the default answer's position replaces
     * that 0.
     */
    init {
        answerIndex = getAnswerIndex(answerArray, defaultAnswer)
    }
}
