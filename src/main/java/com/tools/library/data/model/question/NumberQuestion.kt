/*
 * Models a numeric-input question. A Gson deserializer builds it from JSON, and the constructor
 * copies the question-level limits, hint, decimal flag and error text into mutable working fields.
 * Selecting a unit then overrides those working fields with the unit's own values wherever the
 * unit sets them. The answer is held in points, and getValue and isAnswered accept it only inside
 * the current minValue–maxValue range. setCurrentUnitType always clears the answer, so the init
 * block selects the unit before it applies the default value.
 */
package com.tools.library.data.model.question

import android.text.TextUtils
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import com.tools.library.data.model.item.ExplanationState
import com.tools.library.data.model.item.IAnswered
import com.tools.library.data.model.item.Unit
import com.tools.library.utils.DeserializeUtils
import com.tools.library.utils.Formatters
import com.tools.library.utils.StringUtil
import com.tools.library.viewModel.AnswerChangedListener
import com.tools.library.viewModel.item.IItemViewModel
import com.tools.library.viewModel.question.NumberQuestionViewModel
import com.tools.library.viewModel.question.interfaces.IEditorAction
import androidx.appcompat.app.AppCompatActivity
import java.lang.reflect.Type
import java.util.Locale

class NumberQuestion(id: String, title: String, explanation: String?, isHidden: Boolean, state: ExplanationState?, questionHint: String?, questionMinValue: Double?, questionMaxValue: Double?, questionIsDecimal: Boolean?, questionIsSigned: Boolean, defaultValue: Double?, visibleOn: List<HashMap<String, Any>>?, groupID: String?, unitID: String?, units: List<Unit>?, currentUnitType: String?, questionErrorText: String?) : AbstractQuestionModel(id, title, explanation, isHidden, state, visibleOn, groupID), IAnswered {

    class NumberInputQuestionDeserializer : JsonDeserializer<NumberQuestion> {
        @Throws(JsonParseException::class)
        override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext) : NumberQuestion {
            val jsonObject = json as JsonObject
            val id = DeserializeUtils.getJsonString("id", jsonObject)
            val title = DeserializeUtils.getJsonString("title", jsonObject)
            val explanation = DeserializeUtils.getExplanation(jsonObject)
            val isHidden = DeserializeUtils.getJsonBoolean("isHidden", jsonObject)
            val state = DeserializeUtils.getExplanationState(jsonObject)
            val hint = DeserializeUtils.getJsonString("hint", jsonObject)
            val defaultValue = DeserializeUtils.getJsonDouble("defaultValue", jsonObject)
            val minValue = DeserializeUtils.getJsonDouble("minValue", jsonObject)
            val maxValue = DeserializeUtils.getJsonDouble("maxValue", jsonObject)
            val visibleOn = DeserializeUtils.getJsonVisibleOn(jsonObject)
            val groupID = DeserializeUtils.getJsonString("groupID", jsonObject)
            val unitID = DeserializeUtils.getJsonString("unitID", jsonObject)
            // The starting unit is read from the "defaultUnitID" key, while "unitID" is stored
            // separately and is not used for unit selection here.
            val currentUnitType = DeserializeUtils.getJsonString("defaultUnitID", jsonObject)
            val units = DeserializeUtils.getJsonUnitArray(jsonObject)
            val errorText = DeserializeUtils.getJsonString("errorText", jsonObject)

            // A missing "isDecimal" key means decimals are allowed, and a missing "isSigned" key
            // below means unsigned.
            val isDecimal = if (jsonObject.has("isDecimal")) {
                DeserializeUtils.getJsonBoolean("isDecimal", jsonObject)
            } else {
                true
            }

            val isSigned = if (jsonObject.has("isSigned")) {
                DeserializeUtils.getJsonBoolean("isSigned", jsonObject)
            } else {
                false
            }

            // id and title are forced non-null, so if DeserializeUtils returns null for either
            // key, construction throws here.
            return NumberQuestion(
                    id!!,
                    title!!,
                    explanation,
                    isHidden,
                    state,
                    hint,
                    minValue,
                    maxValue,
                    isDecimal,
                    isSigned,
                    defaultValue,
                    visibleOn,
                    groupID,
                    unitID,
                    units,
                    currentUnitType,
                    errorText)
        }
    }

    /**
     * Holds the raw answer even when it is out of range; getValue and isAnswered apply the range
     * check.
     */
    var points: Double? = null
    /**
     * The question-prefixed fields keep the JSON values so that a unit switch can fall back to
     * them; the unprefixed vars below are the working values for the current unit.
     */
    private val questionHint: String?
    private val questionMinValue: Double?
    private val questionMaxValue: Double?

    private val questionIsDecimal: Boolean?

    private val questionIsSigned: Boolean
    val defaultValue: Double?
    val unitID: String?
    val units: List<Unit>?
    private var currentUnitType: String?
    private val questionErrorText: String?
    var errorText: String?
    var minValue: Double?
    var maxValue: Double?
    var isDecimal: Boolean?
    var isSigned: Boolean?
    var hint: String?
    var isErrorTextDisplayed = false
    var editorAction: IEditorAction.EditorAction? = null
    /**
     * Formatted text of the default value, or null when there is no default.
     */
    var numberEditTextEntry: String? = null

    init {
        this.questionHint = questionHint
        this.questionErrorText = questionErrorText
        this.questionMinValue = questionMinValue
        this.questionMaxValue = questionMaxValue
        this.questionIsDecimal = questionIsDecimal
        this.questionIsSigned = questionIsSigned
        this.defaultValue = defaultValue
        this.unitID = unitID
        this.units = units
        this.currentUnitType = currentUnitType
        // Working values start as the question values, before any unit override is applied.
        minValue = questionMinValue
        maxValue = questionMaxValue
        isDecimal = questionIsDecimal
        isSigned = questionIsSigned
        errorText = questionErrorText
        hint = this.questionHint

        // With units present, the JSON default unit is used if given, otherwise the first unit; an
        // ID that matches no unit also ends on the first unit via getUnitFromID.
        if (this.units != null && this.units!!.isNotEmpty()){
            if(!TextUtils.isEmpty(this.currentUnitType)){
                this.currentUnitType?.let { this.setCurrentUnitType(it) }
            }else{
                //Get the first of the units
                setCurrentUnitType(this.units!![0].id)
            }
        }

        // Runs after unit selection, so a generated hint reflects the unit's limits.
        if (TextUtils.isEmpty(hint)) {
            createHint()
        }

        // Must follow the unit selection above, because setCurrentUnitType resets points to null.
        setAnswer(defaultValue)

        if (defaultValue != null) {
            numberEditTextEntry = Formatters.formatDecimal(defaultValue)
        }
    }

    /**
     * Hint format depends on which limits exist: min 1 and max 10 give "1–10", min only gives
     * "≥1", and max only gives "≤10" (digits as formatted by StringUtil). With neither limit, hint
     * is left unchanged.
     */
    fun createHint() {
        if (minValue != null && maxValue != null) {
            hint = java.lang.String.format(Locale.getDefault(), "%s–%s", StringUtil.formatDecimal(minValue!!), StringUtil.formatDecimal(maxValue!!))
        } else if (minValue != null && maxValue == null) {
            hint = java.lang.String.format(Locale.getDefault(), "≥%s", StringUtil.formatDecimal(minValue!!))
        } else if (maxValue != null && minValue == null) {
            hint = java.lang.String.format(Locale.getDefault(), "≤%s", StringUtil.formatDecimal(maxValue!!))
        }
    }


    val currentUnit: Unit? get() {
        return getUnitFromID(currentUnitType)
    }

    /**
     * A null or unmatched ID returns the first unit; a null or empty unit list returns null.
     */
    fun getUnitFromID(unitID: String?): Unit? {
        var returnUnit : Unit? = null
        if(units != null && units!!.isNotEmpty()) {
            for (unit in units!!) {
                if (unit.id == unitID) {
                    returnUnit = unit
                    break
                }
            }
            if (returnUnit == null) {
                //Default to the first
                returnUnit = units!![0]
            }
        }
        return returnUnit
    }


    override fun getValue(): Double? {
        return if (hasValidPoints()) {
            points
        } else null
    }

    override fun setValue(points: Double?) {
       this.points = points
    }

    fun hasValidPoints(): Boolean {
        // Both bounds are inclusive, and a null answer counts as valid. With max 10, an answer of
        // 10 passes but 10.5 fails; with min 0, an answer of -1 fails.
        return !(points != null && maxValue != null && points!! > maxValue!!
                || points != null && minValue != null && points!! < minValue!!)
    }

    //Check if answered
    override fun isAnswered(): Boolean {
        // A null answer passes the range check but still counts as unanswered.
        return hasValidPoints() && points != null
    }

    override fun newInstance(activity: AppCompatActivity, answerChangedListener: AnswerChangedListener) : IItemViewModel {
        return NumberQuestionViewModel(activity, this, answerChangedListener)
    }

    override fun reset() {
        // Goes through setValue, which does no range check, and then rebuilds the editor text from
        // the default.
        setValue(defaultValue)
        numberEditTextEntry = null

        if (defaultValue != null) {
            numberEditTextEntry = Formatters.formatDecimal(defaultValue)
        }
    }

    fun setAnswer(value: Double?) {
        points = value
    }

    fun setCurrentUnitType(nextUnitType: String) {
        currentUnitType = nextUnitType
        val nextUnit = getUnitFromID(currentUnitType)
        if (nextUnit != null) {
            // Each limit falls back separately: the unit's value wins when non-null, otherwise the
            // question's. A unit with min 0 and no max, on a question with max 100, gives the
            // range 0–100.
            minValue = if (nextUnit.minValue != null) {
                nextUnit.minValue
            } else {
                questionMinValue
            }
            maxValue = if (nextUnit.maxValue != null) {
                nextUnit.maxValue
            } else {
                questionMaxValue
            }
            // Hint order is unit hint, then question hint, then a generated one; createHint comes
            // after the limits are updated so that it uses the new ones.
            if (!TextUtils.isEmpty(nextUnit.hint)) {
                hint = nextUnit.hint
            } else if (!TextUtils.isEmpty(questionHint)) {
                hint = questionHint
            } else {
                createHint()
            }
            isDecimal = if (nextUnit.isDecimal != null) {
                nextUnit.isDecimal
            } else {
                questionIsDecimal
            }
            // isSigned has no unit override and keeps the question value.
            errorText = if (!TextUtils.isEmpty(nextUnit.errorText)) {
                nextUnit.errorText
            } else {
                questionErrorText
            }
        }
        // Changing unit discards the current answer; values are not converted between units.
        setAnswer(null)
    }
}
