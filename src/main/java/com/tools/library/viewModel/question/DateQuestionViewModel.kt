/*
 * Drives a date question: it shows the stored date or a placeholder, opens a Material date picker
 * limited to the model's min and max dates, and writes the picked day back to the model.
 * Date-times are turned into epoch milliseconds as if they were UTC, which matches how the picker
 * reports its selection, and are converted back the same way. After setLocalDateTime or setAnswer
 * the date binding is notified, and a pick from the user also passes the question id to the answer
 * listener.
 */
package com.tools.library.viewModel.question

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.Bindable
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.MaterialDatePicker
import com.tools.library.BR
import com.tools.library.data.model.question.DateQuestion
import com.tools.library.viewModel.AnswerChangedListener
import java.time.Instant
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.temporal.ChronoUnit

class DateQuestionViewModel(
    val activity: AppCompatActivity,
    model: DateQuestion,
    answerChangedListener: AnswerChangedListener,
) : AbstractQuestionViewModel<DateQuestion>(activity, model, answerChangedListener) {

    /**
     * A new dialog is built on each click. The field is lateinit so the click handler can check
     * isInitialized before the first dialog exists.
     */
    lateinit var materialDatePickerDialog: MaterialDatePicker<Long>

    @get:Bindable
    val date: String?
        get() {
            return if (model.localDate == null) model.placeholder
            else DateQuestion.formatLocalDate(model.localDate!!)
        }

    fun setLocalDateTime(localDateTime: LocalDateTime?) {
        model.localDateTime = localDateTime
        notifyPropertyChanged(BR.date)
    }

    fun dateOnclickListener(view : View) {
        // Repeated taps are ignored while a picker from an earlier tap is still showing, so
        // dialogs do not stack.
        if (this::materialDatePickerDialog.isInitialized && materialDatePickerDialog.isVisible) return

        // With no stored answer, the picker opens on the current time shifted by defaultDateOffset
        // milliseconds. For example, an offset of 86400000 starts it one day ahead.
        val utcLocalDateTime = model.localDateTime ?: model.run {
            var dateTime = LocalDateTime.now()
            defaultDateOffset?.let {
                dateTime = dateTime.plus(it, ChronoUnit.MILLIS)
            }

            dateTime
        }
        val defaultLong : Long = utcLocalDateTime.atZone(
        ZoneId.ofOffset("UTC", ZoneOffset.UTC)
        ).toInstant()
            .toEpochMilli()

        val calendarConstraintsBuilder : CalendarConstraints.Builder

        // The builder is captured in a val inside run so it can be built after the bounds and
        // validator are set. setStart and setEnd only run when the matching model bound exists.
        CalendarConstraints.Builder().run {
            calendarConstraintsBuilder = this
            setOpenAt(defaultLong)
            val minFromModel = model.minLocalDateTime?.let {
                it.atZone(
                    ZoneId.ofOffset("UTC", ZoneOffset.UTC)
                )
                    .toInstant()
                    .toEpochMilli()
                    .also { start -> setStart(start) }
            }
            val maxFromModel = model.maxLocalDateTime?.let {
                it.atZone(
                    ZoneId.ofOffset("UTC", ZoneOffset.UTC)
                )
                    .toInstant()
                    .toEpochMilli()
                    .also { end -> setEnd(end) }
            }

            val dateValidator = DateValidatorRange.setMinMaxDates(minFromModel, maxFromModel)

            setValidator(dateValidator)
        }

        materialDatePickerDialog = MaterialDatePicker.Builder.datePicker()
            .setSelection(defaultLong)
            .setCalendarConstraints(calendarConstraintsBuilder.build())
            .build()

        materialDatePickerDialog.let {
            it.addOnPositiveButtonClickListener { longDate ->
                if(longDate != null){
                    Instant.ofEpochMilli(longDate)
                        .atZone(ZoneOffset.UTC)
                        .toLocalDate()
                        .let { dateOfSelection ->
                            setLocalDateTime(
                                LocalDateTime.of(
                                    dateOfSelection,
                                    LocalTime.now()
                                )
                            )
                            answerChangedListener.onAnswerChanged(model.id)
                        }
                }
            }

            if(!it.isVisible){
                it.show(
                    activity.supportFragmentManager,
                    it.toString()
                )
            }
        }

    }

    /**
     * The Double is truncated to whole milliseconds, and a null answer is passed through as null.
     */
    override fun setAnswer(value: Double?) {
        model.setLocalDateTimeFromMilis(value?.toLong())
        notifyPropertyChanged(BR.date)
    }
}
