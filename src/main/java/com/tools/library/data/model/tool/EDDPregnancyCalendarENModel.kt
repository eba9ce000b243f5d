/*
 * Computes a pregnancy due date, a BMI category with a recommended weight-gain range, and a
 * timeline of dated milestones from inputs looked up by the string keys in the companion object.
 * Each call to calculate reads the hidden date, weight and height. It fills the BMI, weight-gain,
 * LMP and due-date results, then passes each timeline item to one of the two formatting helpers.
 * The helpers read the shared localDate field, so calculate must set it before calling them.
 */
package com.tools.library.data.model.tool

import com.tools.library.data.model.item.ResultItemModel
import com.tools.library.data.model.item.Sections
import com.tools.library.data.model.item.TimelineItemModel
import com.tools.library.data.model.question.DateQuestion
import com.tools.library.data.model.question.NumberQuestion
import com.tools.library.utils.StringUtil
import java.time.LocalDate
import java.util.Locale
import kotlin.math.pow

/**
 * Pregnancy Calculator (Due Date)
 */
class EDDPregnancyCalendarENModel(toolID: String, sections: Sections) : AbstractToolModel(toolID, sections) {
    val weight = getNumber(WEIGHT)

    val height = getNumber(HEIGHT)
    /**
     * Set by calculate: null when weight or height has no value, 0.0 when either is zero,
     * otherwise weight in kilograms over height in metres squared.
     */
    var bmi: Double? = null
    /**
     * Last menstrual period date. It is reset from the hidden date on each calculate and falls
     * back to today, so it is non-null by the time the timeline helpers run.
     */
    var localDate: LocalDate? = null

    val lmpResult = getResult(LMP)

    val eddResult = getResult(EDD)

    val bmiResult = getResult(BMI)

    val addedWeight = getResult(ADDED_WEIGHT)

    /** Hidden input */
    private val hiddenDate = getDate(HIDDEN_DATE)

    /** timeline */
    private val week6_12 = getTimeline(WEEK_6_12)
    private val week10_13 = getTimeline(WEEK_10_13)
    private val week11_14 = getTimeline(WEEK_11_14)
    private val week18_20 = getTimeline(WEEK_18_20)
    private val week18_22 = getTimeline(WEEK_18_22)
    private val week24_28 = getTimeline(WEEK_24_28)
    private val week25 = getTimeline(WEEK_25)
    private val week28 = getTimeline(WEEK_28)
    private val week31 = getTimeline(WEEK_31)
    private val week34 = getTimeline(WEEK_34)
    private val week36 = getTimeline(WEEK_36)
    private val week38 = getTimeline(WEEK_38)
    private val week40 = getTimeline(WEEK_40)
    private val week41 = getTimeline(WEEK_41)

    /**
     * Formats the start and end dates of a timeline
     */
    private fun formatStartEndWeekDate(
            model: TimelineItemModel,
            startWeek: Int,
            endWeek: Int,
            extraDays: Int
    ) {
        // Offsets count whole weeks from the LMP date; for example, startWeek 6 gives 42 days.
        val startPeriod = localDate!!.plusDays(startWeek * 7.toLong())
        // extraDays stretches the end into the final week: endWeek 13 with 6 extra days gives 97
        // days, the last day of week 13.
        val endPeriod = localDate!!.plusDays(endWeek * 7.toLong() + extraDays)
        // defaultResultText is a format pattern that takes the start date and then the end date.
        model.setResultText(String.format(
                Locale.getDefault(),
                model.defaultResultText, DateQuestion
                .formatLocalDate(startPeriod),
                DateQuestion.formatLocalDate(endPeriod)
        ))
    }

    /**
     * Formats the start date of a timeline
     */
    private fun formatStartWeekDate(model: TimelineItemModel, startWeek: Int) {
        // Single-date milestones fill a pattern with one placeholder, the date startWeek weeks
        // after the LMP.
        val startPeriod = localDate!!.plusDays(startWeek * 7.toLong())
        model.setResultText(String.format(
                Locale.getDefault(),
                model.defaultResultText, DateQuestion.formatLocalDate(startPeriod)
        ))
    }

    override fun calculate() {
        // The hidden date is copied first because visibility and the date results below all depend
        // on it.
        localDate = hiddenDate.localDate
        updateQuestionVisibility()
        if (weight.value == null || height.value == null) {
            bmi = null
        } else {
            // A zero weight or height yields 0.0 instead of dividing by zero, and a BMI of 0.0
            // falls into the first table row.
            bmi = if (0.0 == weight.value || 0.0 == height.value) {
                0.0
            } else {
                // Height is treated as centimetres and divided by 100; for example, 60 kg and 165
                // cm give 60 / 1.65² ≈ 22.04.
                NumberQuestionUtil.getNumberValue(weight) / (NumberQuestionUtil.getNumberValue(height) / 100).pow(2.0)
            }

            // BMI table
            val bmiRs: String? = when {
                // Branches are checked in order and the first match wins, so each bound is an
                // exclusive upper limit; 22.04 selects NORMAL.
                bmi!! < 16 -> {
                    bmiResult.getResultFromHashMap(SEVERE_MALNURISHMENT)
                }
                bmi!! < 17 -> {
                    bmiResult.getResultFromHashMap(MODERATE_MALNURISHMENT)
                }
                bmi!! < 18.5 -> {
                    bmiResult.getResultFromHashMap(MILD_MALNURISHMENT)
                }
                bmi!! < 25 -> {
                    bmiResult.getResultFromHashMap(NORMAL)
                }
                bmi!! < 30 -> {
                    bmiResult.getResultFromHashMap(OVERWEIGHT)
                }
                bmi!! < 35 -> {
                    bmiResult.getResultFromHashMap(FAT_1)
                }
                bmi!! < 40 -> {
                    bmiResult.getResultFromHashMap(FAT_2)
                }
                else -> {
                    bmiResult.getResultFromHashMap(FAT_3)
                }
            }
            // The category text from the map is itself a format pattern; the BMI is rounded to one
            // decimal, so 22.04 shows as 22.0.
            bmiResult.result = String.format(
                    Locale.getDefault(), bmiRs!!,
                    StringUtil.formatDecimal(StringUtil.roundDecimal(bmi!!, 1))
            )

            // Recommended weight gain range for the BMI
            if (bmi!! < 18.5) {
                // This is a separate threshold ladder from the category table above, with bounds
                // 18.5, 24.9 and 29.9. A BMI of 22.04 takes the second branch and shows 11.3 to
                // 15.9.
                addedWeight.result = String.format(
                        Locale.getDefault(),
                        addedWeight.defaultResultText,
                        StringUtil.formatDecimal(12.7),
                        StringUtil.formatDecimal(18.1)
                )
            } else if (bmi!! < 24.9) {
                addedWeight.result = String.format(
                        Locale.getDefault(),
                        addedWeight.defaultResultText,
                        StringUtil.formatDecimal(11.3),
                        StringUtil.formatDecimal(15.9)
                )
            } else if (bmi!! < 29.9) {
                addedWeight.result = String.format(
                        Locale.getDefault(),
                        addedWeight.defaultResultText,
                        StringUtil.formatDecimal(6.8),
                        StringUtil.formatDecimal(11.3)
                )
            } else {
                addedWeight.result = String.format(
                        Locale.getDefault(),
                        addedWeight.defaultResultText,
                        StringUtil.formatDecimal(5.0),
                        StringUtil.formatDecimal(9.1)
                )
            }
        }

        // Today is used only when no hidden date was given, and this happens after the BMI block,
        // so only the date results use the fallback.
        if (localDate == null) {
            localDate = LocalDate.now()
        }
        lmpResult.result = DateQuestion.formatLocalDate(localDate!!)
        // 280 days is 40 weeks after the LMP.
        val edd = localDate!!.plusDays(280)
        eddResult.result = DateQuestion.formatLocalDate(edd)

        // Timeline dates counted from the last menstrual period
        formatStartEndWeekDate(week6_12, 6, 12, 0)
        // A range that gets 6 extra days ends on the last day of its end week; a range with 0
        // extra days ends on that week's first day.
        formatStartEndWeekDate(week10_13, 10, 13, 6)
        formatStartEndWeekDate(week11_14, 11, 14, 0)
        formatStartEndWeekDate(week18_20, 18, 20, 6)
        formatStartEndWeekDate(week18_22, 18, 22, 0)
        formatStartEndWeekDate(week24_28, 24, 28, 0)
        // From here on each milestone is a single date rather than a range.
        formatStartWeekDate(week25, 25)
        formatStartWeekDate(week28, 28)
        formatStartWeekDate(week31, 31)
        formatStartWeekDate(week34, 34)
        formatStartWeekDate(week36, 36)
        formatStartWeekDate(week38, 38)
        formatStartWeekDate(week40, 40)
        formatStartWeekDate(week41, 41)
    }

    /**
     * Each key must match the ID of an item in the sections passed to the constructor, because the
     * getters in the property initializers look items up by these strings.
     */
    companion object {
        /** input */
        const val WEIGHT = "weight"
        const val HEIGHT = "height"

        /** output */
        const val LMP = "lmp"
        const val EDD = "edd"
        const val BMI = "bmi"
        const val SEVERE_MALNURISHMENT = "severeMalnurishment"
        const val MODERATE_MALNURISHMENT = "moderateMalnurishment"
        const val MILD_MALNURISHMENT = "mildMalnurishment"
        const val NORMAL = "normal"
        const val OVERWEIGHT = "overweight"
        const val FAT_1 = "fatI"
        const val FAT_2 = "fatII"
        const val FAT_3 = "fatIII"
        const val ADDED_WEIGHT = "addedWeight"

        /** Hidden input */
        const val HIDDEN_DATE = "hiddenDate"

        /** Timeline */
        const val WEEK_6_12 = "week6-12"
        const val WEEK_10_13 = "week10-13"
        const val WEEK_11_14 = "week11-14"
        const val WEEK_18_20 = "week18-20"
        const val WEEK_18_22 = "week18-22"
        const val WEEK_24_28 = "week24-28"
        const val WEEK_25 = "week25"
        const val WEEK_28 = "week28"
        const val WEEK_31 = "week31"
        const val WEEK_34 = "week34"
        const val WEEK_36 = "week36"
        const val WEEK_38 = "week38"
        const val WEEK_40 = "week40"
        const val WEEK_41 = "week41"

        /** Email action */
        const val EMAIL = "sendMail"
        /**
         * These keys are declared alongside the others but are not read anywhere in the code
         * shown.
         */
        const val EMAIL_BMI = "sendMailBMI"
    }
}
