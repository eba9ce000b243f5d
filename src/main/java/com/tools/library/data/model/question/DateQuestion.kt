/*
 * Models a question whose answer is a date and time, kept as a LocalDateTime in the system default
 * zone. The Gson deserializer builds it from JSON. The init block and reset() set the starting
 * value from the default epoch milliseconds, the placeholder and an optional millisecond offset.
 * The companion functions convert between epoch milliseconds or seconds, LocalDateTime and
 * LocalDate. newInstance wraps the model in a DateQuestionViewModel, and getValue gives no numeric
 * value.
 */
package com.tools.library.data.model.question

import android.text.TextUtils
import androidx.appcompat.app.AppCompatActivity
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.tools.library.data.model.item.ExplanationState
import com.tools.library.data.model.item.IAnswered
import com.tools.library.utils.DeserializeUtils
import com.tools.library.viewModel.AnswerChangedListener
import com.tools.library.viewModel.item.IItemViewModel
import com.tools.library.viewModel.question.DateQuestionViewModel
import java.lang.reflect.Type
import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import java.time.temporal.ChronoUnit
import java.util.Locale

class DateQuestion(
    id: String,
    title: String,
    explanation: String?,
    isHidden: Boolean,
    explanationState: ExplanationState,
    val dateMilis: Long?,
    visibleOn: List<HashMap<String, Any>>?,
    groupID: String?,
    placeholder: String?,
    minDate: Long?,
    maxDate: Long?,
    val defaultDateOffset: Long?,
    val actionResolver: String?
) : AbstractQuestionModel(id, title, explanation, isHidden, explanationState, visibleOn, groupID), IAnswered {
    /**
     * Assigned only on the last line of init, so checks during construction use the constructor
     * parameter of the same name; reset() and isAnswered() read this property.
     */
    var placeholder: String? = null
        private set
    /**
     * Null when no date is chosen; with a nonempty placeholder and no default date, both init and
     * reset leave it null.
     */
    var localDateTime: LocalDateTime? = null
    /**
     * Earliest and latest selectable moments built in init; each stays null when its bound is
     * absent.
     */
    var minLocalDateTime: LocalDateTime? = null
    var maxLocalDateTime: LocalDateTime? = null

    /**
     * A date carries no numeric score, so getValue yields null and setValue ignores its argument.
     */
    override fun getValue(): Double? {
        return null
    }

    override fun setValue(value: Double?) {}

    override fun newInstance(
        activity: AppCompatActivity,
        answerChangedListener: AnswerChangedListener
    ): IItemViewModel {
        return DateQuestionViewModel(activity, this, answerChangedListener)
    }

    /**
     * Restores the starting value: the default date if given, else now when there is no
     * placeholder, else null; then the offset is added. For a default date D and an offset of
     * 86400000, the result is D plus one day. If the value is null, the offset changes nothing.
     */
    override fun reset() {
        if (dateMilis != null) {
            localDateTime = createLocalDateTimeFromMilis(dateMilis)
        } else if (TextUtils.isEmpty(placeholder)) {
            localDateTime = LocalDateTime.now()
        } else {
            localDateTime = null
        }
        if (defaultDateOffset != null) {
            localDateTime = localDateTime?.plus(defaultDateOffset, ChronoUnit.MILLIS)
        }
    }

    /**
     * Without a placeholder the question counts as answered even with no date; with one, a chosen
     * date is required.
     */
    override fun isAnswered(): Boolean {
        return TextUtils.isEmpty(placeholder) || localDateTime != null
    }

    /**
     * A null argument falls back to the current time instead of clearing the answer, unlike the
     * localDate setter.
     */
    fun setLocalDateTimeFromMilis(timeInMilis: Long?) {
        localDateTime = if (timeInMilis != null) createLocalDateTimeFromMilis(timeInMilis) else LocalDateTime.now()
    }

    /**
     * Formats only the calendar day; the time of day is dropped.
     */
    fun formatLocalDate(): String? {
        return if (localDateTime != null) {
            formatLocalDate(localDate!!)
        } else null
    }

    /**
     * Null when no date is chosen; otherwise converted by the companion helpers in the system
     * zone.
     */
    val localDateTimeInMilis: Long?
        get() = if (localDateTime != null) getLocalDateTimeMilis(localDateTime!!) else null

    val localDateTimeInSeconds: Long?
        get() = if (localDateTime != null) getLocalDateTimeSeconds(localDateTime!!) else null

    /**
     * Reading drops the time of day, writing sets midnight of the given day, and null clears the
     * answer.
     */
    var localDate: LocalDate?
        get() {
            return localDateTime?.toLocalDate()
        }
        set(value) {
            localDateTime = value?.atStartOfDay()
        }

    /**
     * id and title must be non-null, or the !! throws NullPointerException.
     */
    class DateQuestionDeserializer : JsonDeserializer<DateQuestion> {
        override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): DateQuestion {
            val jsonObject = json as JsonObject
            val id = DeserializeUtils.getJsonString("id", jsonObject)
            val title = DeserializeUtils.getJsonString("title", jsonObject)
            val explanation = DeserializeUtils.getExplanation(jsonObject)
            val isHidden = DeserializeUtils.getJsonBoolean("isHidden", jsonObject)
            val explanationState = DeserializeUtils.getExplanationState(jsonObject)
            // The JSON defaultDate becomes dateMilis; defaultDateOffset is read with the same date
            // helper and later added as milliseconds.
            val defaultDate = DeserializeUtils.getJsonDateMilis("defaultDate", jsonObject)
            val visibleOn = DeserializeUtils.getJsonVisibleOn(jsonObject)
            val groupID = DeserializeUtils.getJsonString("groupID", jsonObject)
            val placeholder = DeserializeUtils.getJsonString("placeholder", jsonObject)
            val minDate = DeserializeUtils.getJsonDateMilis("minDate", jsonObject)
            val maxDate = DeserializeUtils.getJsonDateMilis("maxDate", jsonObject)
            val actionResolver = DeserializeUtils.getJsonString("actionResolver", jsonObject)
            val defaultDateOffset = DeserializeUtils.getJsonDateMilis("defaultDateOffset", jsonObject)

            return DateQuestion(
                id!!,
                title!!,
                explanation,
                isHidden,
                explanationState,
                defaultDate,
                visibleOn,
                groupID,
                placeholder,
                minDate,
                maxDate,
                defaultDateOffset,
                actionResolver
            )
        }
    }

    /**
     * Runs after the property initializers above, so its assignments are not overwritten by their
     * null defaults.
     */
    init {
        if (dateMilis != null) {
            localDateTime = createLocalDateTimeFromMilis(dateMilis)
        } else if (TextUtils.isEmpty(placeholder)) {
            localDateTime = LocalDateTime.now()
        }
        if (defaultDateOffset != null) {
            localDateTime = localDateTime?.plus(defaultDateOffset, ChronoUnit.MILLIS)
        }
        // A bound of 0 stands for the moment of construction; any other value is epoch
        // milliseconds converted in the system zone.
        if (minDate != null) {
            minLocalDateTime =
                if (minDate == 0L) LocalDateTime.now() else createLocalDateTimeFromMilis(minDate)
        }
        if (maxDate != null) {
            maxLocalDateTime =
                if (maxDate == 0L) LocalDateTime.now() else createLocalDateTimeFromMilis(maxDate)
        }
        this.placeholder = placeholder
    }

    companion object {
        private val currentEpochDate: Long
            get() = LocalDate.now().atStartOfDay(ZoneId.systemDefault()).toEpochSecond()
        private val currentEpochDateTime: Long
            get() = LocalDateTime.now().atZone(ZoneId.systemDefault()).toEpochSecond()
        

        /**
         * Multiplies whole epoch seconds by 1000, so sub-second parts are lost: a time of
         * 10:00:00.750 yields the milliseconds of 10:00:00.
         */
        fun getLocalDateTimeMilis(localDateTime: LocalDateTime): Long? {
            val localDate = localDateTime.atZone(ZoneId.systemDefault())
            return localDate?.toEpochSecond()?.times(1000)
        }


        /**
         * Uses the localized MEDIUM date style of the default locale, so the output depends on the
         * device language.
         */
        fun formatLocalDate(localDate: LocalDate): String {
            val path = DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM)
            return path
                .withLocale(Locale.getDefault())
                .format(localDate)
        }

        /**
         * The calendar day depends on the system zone, so the same milliseconds can fall on
         * different days in different zones.
         */
        fun createLocalDateFromMilis(milis: Long): LocalDate {
            return createLocalDateTimeFromMilis(
                milis
            ).toLocalDate()
        }

        fun createLocalDateTimeFromMilis(milis: Long): LocalDateTime {
            val instant = Instant.ofEpochMilli(milis)
            return LocalDateTime.ofInstant(instant, ZoneId.systemDefault())
        }

        /**
         * Builds a fresh LocalDate from the year, month and day fields; the result equals the
         * input.
         */
        fun newLocalDate(localDate: LocalDate): LocalDate {
            return LocalDate.of(localDate.year, localDate.monthValue, localDate.dayOfMonth)
        }

        /**
         * Expects day, month and four-digit year separated by dots; LocalDate.parse throws
         * DateTimeParseException for any other shape.
         */
        fun parseDate(dateString: String): LocalDate {
            val formatter = DateTimeFormatter.ofPattern("dd.MM.yyyy")
            return LocalDate.parse(dateString, formatter)
        }


        fun getLocalDateTimeSeconds(localDateTime: LocalDateTime): Long? {
            val localDate = localDateTime.atZone(ZoneId.systemDefault())
            return localDate?.toEpochSecond()
        }

        /**
         * Epoch milliseconds of midnight at the start of the given day in the system zone.
         */
        fun getLocalDateMilis(localDate: LocalDate): Long? {
            return localDate.atStartOfDay(ZoneId.systemDefault())?.toEpochSecond()?.times(1000)
        }
    }
}
