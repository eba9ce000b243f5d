/*
 * Gives the date picker a parcelable validator that accepts a day only if it falls strictly inside
 * optional lower and upper bounds, given as epoch milliseconds. isValid converts the candidate and
 * each bound to UTC date-times and compares them. The bounds are written to and read from a Parcel
 * in the same order, so the picker can restore the validator.
 */
package com.tools.library.viewModel.question

import android.os.Parcel
import android.os.Parcelable
import com.google.android.material.datepicker.CalendarConstraints
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZoneOffset
import java.util.Arrays

/** Date validator accepting dates strictly between the optional min and max bounds. */
class DateValidatorRange(private val minDate: Long?, private val maxDate: Long?) : CalendarConstraints.DateValidator {


    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Order matters because createFromParcel reads min first and then max. writeValue keeps
        // nulls, so a missing bound stays missing after restoring.
        dest.writeValue(minDate)
        dest.writeValue(maxDate)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        return o is DateValidatorRange
    }

    override fun hashCode(): Int {
        return Arrays.hashCode(arrayOf(minDate, maxDate))
    }

    /**
     * Comparisons are strict, so a day equal to a bound is rejected. With min 1000, a date of 1000
     * fails and 1001 passes.
     */
    override fun isValid(date: Long): Boolean {
        var isMinDateValid = true
        var isMaxDateValid = true

        val dateValue = LocalDateTime.ofInstant(
            Instant.ofEpochMilli(date),
            ZoneId.ofOffset("UTC", ZoneOffset.UTC)
        )

        val minDate = minDate?.let { minDate ->
            LocalDateTime.ofInstant(
                Instant.ofEpochMilli(minDate),
                ZoneId.ofOffset("UTC", ZoneOffset.UTC),
            )
        }
        val maxDate = maxDate?.let { maxDate ->
            LocalDateTime.ofInstant(
                Instant.ofEpochMilli(maxDate),
                ZoneId.ofOffset("UTC", ZoneOffset.UTC),
            )
        }

        if (minDate != null) {
            isMinDateValid = dateValue.isAfter(minDate)
        }

        if (maxDate != null) {
            isMaxDateValid = dateValue.isBefore(maxDate)
        }

        // A missing bound leaves its flag true, so each branch amounts to requiring both flags.
        return if (minDate == null && maxDate == null) {
            true
        } else if (minDate != null && maxDate != null) {
            isMinDateValid && isMaxDateValid
        } else if (minDate != null) {
            isMinDateValid
        } else {
            isMaxDateValid
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DateValidatorRange> =
            object : Parcelable.Creator<DateValidatorRange> {

                override fun createFromParcel(source: Parcel): DateValidatorRange {
                    // Values are written with writeValue, so they are read back the same way
                    return DateValidatorRange(
                        source.readValue(Long::class.javaObjectType.classLoader) as Long?,
                        source.readValue(Long::class.javaObjectType.classLoader) as Long?
                    )
                }

                override fun newArray(size: Int): Array<DateValidatorRange?> {
                    return arrayOfNulls(size)
                }
            }

        /**
         * DateQuestionViewModel calls this with bounds already converted to UTC milliseconds.
         */
        fun setMinMaxDates(
            minDate: Long?,
            maxDate: Long?,
        ) = DateValidatorRange(minDate, maxDate)
    }
}
