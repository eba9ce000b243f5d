/*
 * A view model behind a numeric question. It turns the user's typed text into a Double and stores
 * both the raw text and the parsed answer on the NumberQuestion model. It checks the answer
 * against the model's optional min and max limits and reports every change to the
 * AnswerChangedListener. Assigning numberErrorText drives the error state: it recolours the number
 * and unit fields and mirrors the flag onto the model, so init can restore it. The unit can be
 * toggled, and a unit saved under the model's unitID in private SharedPreferences is restored on
 * construction; out-of-range entries and unit changes are sent as analytics events.
 */
package com.tools.library.viewModel.question

import android.content.Context
import android.content.SharedPreferences
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.Bindable
import com.tools.library.BR
import com.tools.library.R
import com.tools.library.app.rx_subjects.ToolAnalyticsSubject
import com.tools.library.app.rx_subjects.rx_objects.SendToolAnalyticsEvent
import com.tools.library.data.model.item.Unit
import com.tools.library.data.model.question.NumberQuestion
import com.tools.library.utils.Formatters
import com.tools.library.utils.StringUtil
import com.tools.library.utils.ViewUtil
import com.tools.library.viewModel.AnswerChangedListener
import com.tools.library.viewModel.question.interfaces.IEditorAction
import com.tools.library.viewModel.question.interfaces.IUnitChangeable
import java.text.DecimalFormatSymbols
import java.util.HashMap

/**
 * The activity supplies string resources, colours, the preferences file and the context for
 * keyboard handling.
 */
class NumberQuestionViewModel(val activity: AppCompatActivity,
                              model: NumberQuestion,
                              answerChangedListener: AnswerChangedListener) :
        AbstractQuestionViewModel<NumberQuestion>(activity, model, answerChangedListener),
        IUnitChangeable,
        IEditorAction {

    /**
     * These four colour fields hold resolved colour ints, not resource ids, and are only written
     * by updateQuestionWithColor. Because init assigns numberErrorText, they are already set when
     * construction ends.
     */
    @get:Bindable
    var numberTextColor: Int = 0
        set(value) {
            field = value
            notifyPropertyChanged(BR.numberTextColor)
        }

    @get:Bindable
    var numberBackgroundColor: Int = 0
        set(value) {
            field = value
            notifyPropertyChanged(BR.numberBackgroundColor)
        }

    @get:Bindable
    var unitTextColor: Int = 0
        set(value) {
            field = value
            notifyPropertyChanged(BR.unitTextColor)
        }

    @get:Bindable
    var unitBackgroundColor: Int = 0
        set(value) {
            field = value
            notifyPropertyChanged(BR.unitBackgroundColor)
        }

    /**
     * Any non-empty text switches both fields to ERROR colours, and null or empty text switches
     * them to DEFAULT. The result is also recorded in model.isErrorTextDisplayed, which the init
     * block reads to restore the error.
     */
    @get:Bindable
    var numberErrorText: String? = null
        set(value) {
            field = value
            if (!TextUtils.isEmpty(value)) {
                updateQuestionWithColor(ColorState.ERROR)
            } else {
                updateQuestionWithColor(ColorState.DEFAULT)
            }
            model.isErrorTextDisplayed = !TextUtils.isEmpty(value)
            notifyPropertyChanged(BR.numberErrorText)
        }

    /**
     * Declared before the init block so that it is already initialised when init reads it;
     * property initialisers and init blocks run in source order.
     */
    override val preferences: SharedPreferences = activity
            .getSharedPreferences("saved_units_shared_preferences", Context.MODE_PRIVATE)

    init {
        // When a unit was saved for this question, it is restored and the model's default value is
        // reapplied directly on the model. That path skips limit checks and does not notify the
        // listener.
        if (preferences.contains(model.unitID)) {
            val unit = preferences.getString(model.unitID, null)
            model.setCurrentUnitType(unit!!)
            if (model.defaultValue != null) {
                model.setAnswer(model.defaultValue)
            }
        }

        // The assignment runs the setter even when no error is shown, which is what gives the
        // colour fields their initial DEFAULT values.
        numberErrorText = if (model.isErrorTextDisplayed) { model.errorText } else { null }
    }

    /**
     * Returns the text exactly as typed, including unparseable text, or an empty string when
     * nothing was entered.
     */
    @Bindable
    fun getValue() = model.numberEditTextEntry ?: ""

    /**
     * Empty or unparseable text yields a null answer, but the raw text is still stored. For
     * example, "1.2.3" stays on screen while the answer is null, and "3,5" becomes 3.5.
     */
    fun setValue(newText: String) {
        val newValue = if (!TextUtils.isEmpty(newText)) {
            try {
                parseNumber(newText)
            } catch (e: NumberFormatException) {
                e.printStackTrace()
                null
            }
        } else {
            null
        }
        handleNewValue(newValue)
        model.numberEditTextEntry = newText
    }

    /**
     * Examples: 4.0 gives "4", and 2.5 gives "2,5" when the locale's separator is a comma. -0.0
     * passes the whole-number test because -0.0 % 1 == 0.0, and it gives "-0" because
     * Double.equals, unlike ==, tells -0.0 apart from 0.0.
     */
    private fun formatNumber(d: Double?): String {
        val symbols = DecimalFormatSymbols.getInstance()
        val localeDecimalSeparator = symbols.decimalSeparator

        return when {
            d == null -> ""
            d % 1 == 0.0 -> {
                val i = d.toInt()
                if (d.equals(-0.0)) {
                    // force show negative signum
                    "-$i"
                } else {
                    i.toString()
                }
            }
            localeDecimalSeparator == ',' -> d.toString().replace('.', localeDecimalSeparator)
            else -> d.toString()
        }
    }

    /**
     * The answer is stored and the listener notified before validation, so out-of-range values are
     * still kept as the answer. A non-empty model.errorText replaces the generated messages, and a
     * null or in-range value clears the error. Example with min 0 and max 10: the value 12 gives
     * the two-bound message.
     */
    private fun handleNewValue(newValue: Double?) {
        model.setAnswer(newValue)
        answerChangedListener.onAnswerChanged(model.id)

        val smallerThanMinLimit = newValue != null && model.minValue != null &&
                newValue < model.minValue!!

        val biggerThanMaxLimit = newValue != null && model.maxValue != null &&
                newValue > model.maxValue!!

        // True only when both bounds exist; this picks the message naming both limits over the
        // one-sided upper or lower message.
        val hadValidLimit = model.minValue != null && model.maxValue != null

        // The upper bound is checked first, so a value can only reach the lower-bound branch when
        // it does not exceed the maximum.
        if (biggerThanMaxLimit) {
            numberErrorText = if (TextUtils.isEmpty(model.errorText)) {
                if (hadValidLimit) {
                    activity.getString(R.string.number_question_outside_limit,
                            StringUtil.formatDecimal(model.minValue!!),
                            StringUtil.formatDecimal(model.maxValue!!))
                } else {
                    activity.getString(R.string.number_question_outside_upper_limit,
                            StringUtil.formatDecimal(model.maxValue!!))
                }
            } else {
                model.errorText
            }
            sendLimitValueAnalytics(newValue, model.maxValue!!, model.id)
        } else if (smallerThanMinLimit) {
            numberErrorText = if (TextUtils.isEmpty(model.errorText)) {
                if (hadValidLimit) {
                    activity.getString(R.string.number_question_outside_limit,
                            StringUtil.formatDecimal(model.minValue!!),
                            StringUtil.formatDecimal(model.maxValue!!))
                } else {
                    activity.getString(R.string.number_question_outside_lower_limit,
                            StringUtil.formatDecimal(model.minValue!!))
                }
            } else {
                model.errorText
            }
            sendLimitValueAnalytics(newValue, model.minValue!!, model.id)
        } else {
            numberErrorText = null
        }
    }

    private fun parseNumber(newValue: String?): Double? {
        if (TextUtils.isEmpty(newValue)) {
            return null
        }
        var parsableString = newValue!!.replace(',', '.')
        return parsableString.toDouble()
    }

    /**
     * Property keys come from string resources, and values are converted with toString, so a null
     * value is sent as "null".
     */
    private fun sendLimitValueAnalytics(enteredValue: Double?, limitValue: Double?, questionId: String) {
        val eventProperties = HashMap<String, String>()
        eventProperties.put(activity.getString(R.string.f_entered_value), enteredValue.toString())
        eventProperties.put(activity.getString(R.string.f_limit_value), limitValue.toString())
        eventProperties.put(activity.getString(R.string.f_question_id), questionId)

        val event = SendToolAnalyticsEvent(activity.getString(R.string.f_user_out_of_bounds), eventProperties)
        ToolAnalyticsSubject.getInstance().send(event)
    }

    @Bindable
    fun getHint() = model.hint

    fun setHint(value: String?) {
        model.hint = value
        notifyPropertyChanged(BR.hint)
    }

    @get:Bindable
    override val currentUnit: Unit? get() = model.currentUnit

    override val units: List<Unit>?
        get() = model.units

    /**
     * When the model leaves these unset, input is treated as decimal and unsigned.
     */
    @Bindable
    fun isDecimal(): Boolean = model.isDecimal ?: true

    @Bindable
    fun isSigned(): Boolean = model.isSigned ?: false

    @get:Bindable
    override val editorAction: IEditorAction.EditorAction? get() = model.editorAction

    /**
     * The programmatic path validates and notifies the listener just as typing does. It then
     * stores the text produced by Formatters.formatDecimal with arguments 0 and 5, or null to
     * clear it.
     */
    override fun setAnswer(newAnswer: Double?) {
        handleNewValue(newAnswer)
        notifyPropertyChanged(BR.value)
        model.numberEditTextEntry = if (newAnswer == null) {
            null
        } else {
            Formatters.formatDecimal(newAnswer, 0, 5)
        }
    }

    /**
     * The unit field uses the same colours as the number only when the unit is switchable.
     * Otherwise it keeps the NO_INTERACTION colours, even in the error state.
     */
    fun updateQuestionWithColor(color: ColorState) {
        val colorPair = getColor(activity, color)
        numberBackgroundColor = colorPair.first
        numberTextColor = colorPair.second
        if (isUnitSwitchable()) {
            unitBackgroundColor = colorPair.first
            unitTextColor = colorPair.second
        } else {
            val colorNoInteraction = getColor(activity, ColorState.NO_INTERACTION)
            unitBackgroundColor = colorNoInteraction.first
            unitTextColor = colorNoInteraction.second
        }
    }

    /**
     * Returns background colour first and text colour second, as updateQuestionWithColor expects.
     */
    fun getColor(activity: Context, color: ColorState): Pair<Int, Int> {
        val backgroundColor: Int
        val textColor: Int
        when (color) {
            ColorState.DEFAULT -> {
                backgroundColor = ContextCompat.getColor(activity, android.R.color.transparent)
                textColor = ContextCompat.getColor(activity, ViewUtil.getPrimaryColor(activity))
            }
            ColorState.ERROR -> {
                backgroundColor = ContextCompat.getColor(activity, R.color.red_light)
                textColor = ContextCompat.getColor(activity, R.color.red_primary)
            }
            ColorState.NO_INTERACTION -> {
                backgroundColor = ContextCompat.getColor(activity, R.color.unit_color)
                textColor = ContextCompat.getColor(activity, R.color.unit_text_color)
            }
        }
        return Pair(backgroundColor, textColor)
    }

    /**
     * Picks the first listed unit whose id differs from the current one. With units A and B it
     * flips between them; with A, B and C and current B, it picks A.
     */
    override fun OnUnitChangeListener(view: View) {
        if (!isUnitSwitchable()) {
            return
        }

        val currentUnitID = currentUnit!!.id
        val unitID = units!!
                .filter { it.id != currentUnitID }[0]
                .id

        switchUnit(unitID)
    }

    /**
     * The parameter is the unit to switch to; the reported old unit is the first listed unit with
     * a different id. After the event is sent and the unit set, the error and the answer are
     * cleared, so no value entered in the previous unit remains.
     */
    fun switchUnit(currentUnitId: String) {
        if (!isUnitSwitchable()) {
            return
        }

        val oldUnitId = units!!
                .filter { it.id != currentUnitId }[0]
                .id
        sendUnitChangedEvent(activity, currentUnitId, oldUnitId, model.id)
        setCurrentUnitType(currentUnitId)
        numberErrorText = null
        setAnswer(null)
        answerChangedListener.onAnswerChanged(model.id)
    }

    /**
     * Gaining focus clears any existing text in numberEntry. Losing focus closes the soft keyboard
     * only when ViewUtil.isViewVisible reports the view as not visible.
     */
    fun onFocusChange(view: View, hasFocus: Boolean) {
        val numberEntry = view.findViewById<EditText>(R.id.numberEntry)!!

        when (hasFocus) {
            true -> {
                if (!TextUtils.isEmpty(numberEntry.text.toString())) {
                    numberEntry.setText("")
                }
            }
            false -> {
                if (!ViewUtil.isViewVisible(activity, view)) {
                    ViewUtil.closeSoftKeyboard(activity, view)
                }
            }
        }
    }

    /**
     * Selects the pair of colours returned by getColor.
     */
    enum class ColorState {
        DEFAULT,
        ERROR,
        NO_INTERACTION
    }

    companion object {

        /**
         * Kept in the companion so it can be called with just a Context, without a view model
         * instance; keys come from string resources.
         */
        fun sendUnitChangedEvent(c: Context, newUnit: String, oldUnit: String, questionID: String) {
            val eventProperties = HashMap<String, String>()
            eventProperties.put(c.getString(R.string.f_new_unit), newUnit)
            eventProperties.put(c.getString(R.string.f_old_unit), oldUnit)
            eventProperties.put(c.getString(R.string.f_question_id), questionID)

            val event = SendToolAnalyticsEvent(c.getString(R.string.f_unit_changed), eventProperties)
            ToolAnalyticsSubject.getInstance().send(event)
        }
    }
}
