/*
 * Builds a pregnancy calendar from one start date, with an optional BMI part. Each calculate()
 * call reads the hidden date and falls back to today. It then fills the lmp and edd results and a
 * set of timeline items with dates counted in whole weeks from that start. When both weight and
 * height are set, it also computes a BMI, picks that category's text from the bmi result's map,
 * and sets a weight-gain range. The shared localDate and bmi fields are rewritten on every call,
 * and the date helpers need localDate set before they run.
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
import com.tools.library.data.model.tool.NumberQuestionUtil.getNumberValue

class EDDPregnancyCalendarModel(
    toolID: String,
    sections: Sections
) : AbstractToolModel(toolID, sections) {

    /**
     * These are the ids used to look up questions, results and timeline items in the sections, and
     * the keys of the BMI result's text map.
     */
    companion object {
        const val LMP = "lmp"
        const val WEIGHT = "weight"
        const val HEIGHT = "height"
        const val HIDDEN_DATE = "hiddenDate"
        const val EDD = "edd"
        const val BMI = "bmi"
        const val ADDED_WEIGHT = "addedWeight"
        const val WEEK_6_12 = "week6-12"
        const val WEEK_9_14 = "week9-14"
        const val WEEK_11_14 = "week11-14"
        const val WEEK_16 = "week16"
        const val WEEK_18_22 = "week18-22"
        const val WEEK_20_24 = "week20-24"
        const val WEEK_20 = "week20"
        const val WEEK_24 = "week24"
        const val WEEK_24_28 = "week24-28"
        const val WEEK_26 = "week26"
        const val WEEK_28 = "week28"
        const val WEEK_28_30 = "week28-30"
        const val WEEK_32 = "week32"
        const val WEEK_32_36 = "week32-36"
        const val WEEK_36_40 = "week36-40"
        const val WEEK_40 = "week40"
        const val WEEK_41 = "week41"
        const val DAYS_10_AFTER_BB = "10daysAfterBB"
        const val WEEKS_4_AFTER_BIRTH = "4weeksAfterBirth"
        const val WEEKS_6_AFTER_BIRTH = "6weeksAfterBirth"
        const val EMAIL = "sendMail"
        const val EMAIL_BMI = "sendMailBMI"
        const val SPECIALIST = "specialist1"
        const val SEVERE_MALNURISHMENT = "severeMalnurishment"
        const val MODERATE_MALNURISHMENT = "moderateMalnurishment"
        const val MILD_MALNURISHMENT = "mildMalnurishment"
        const val NORMAL = "normal"
        const val OVERWEIGHT = "overweight"
        const val FAT_1 = "fatI"
        const val FAT_2 = "fatII"
        const val FAT_3 = "fatIII"
    }

    /**
     * These items are looked up once, at construction, so every later calculate() writes into the
     * same item objects.
     */
    val weight: NumberQuestion = getNumber(WEIGHT)
    val height: NumberQuestion = getNumber(HEIGHT)
    val lmpResult: ResultItemModel = getResult(LMP)
    val eddResult: ResultItemModel = getResult(EDD)
    val bmiResult: ResultItemModel = getResult(BMI)
    val addedWeight: ResultItemModel = getResult(ADDED_WEIGHT)

    /** Date used instead of the current date when set. */
    private val hiddenDate: DateQuestion = getDate(HIDDEN_DATE)

    private val week6_12 = getTimeline(WEEK_6_12)
    private val week9_14 = getTimeline(WEEK_9_14)
    private val week11_14 = getTimeline(WEEK_11_14)
    private val week16 = getTimeline(WEEK_16)
    private val week18_22 = getTimeline(WEEK_18_22)
    private val week20 = getTimeline(WEEK_20)
    private val week20_24 = getTimeline(WEEK_20_24)
    private val week24 = getTimeline(WEEK_24)
    private val week24_28 = getTimeline(WEEK_24_28)
    private val week26 = getTimeline(WEEK_26)
    private val week28 = getTimeline(WEEK_28)
    private val week28_30 = getTimeline(WEEK_28_30)
    private val week32 = getTimeline(WEEK_32)
    private val week32_36 = getTimeline(WEEK_32_36)
    private val week36_40 = getTimeline(WEEK_36_40)
    private val week40 = getTimeline(WEEK_40)
    private val week41 = getTimeline(WEEK_41)
    private val days10AfterBB = getTimeline(DAYS_10_AFTER_BB)
    private val weeks4AfterBirth = getTimeline(WEEKS_4_AFTER_BIRTH)
    private val weeks6AfterBirth = getTimeline(WEEKS_6_AFTER_BIRTH)

    /**
     * localDate holds the start date of the latest calculation. bmi stays null whenever weight or
     * height was missing on that call.
     */
    var localDate: LocalDate? = null
    var bmi: Double? = null

    /**
     * Fills the item's template with the single date that falls the given number of days after
     * localDate. For example, 290 gives the day 10 days after the 280-day due date.
     */
    private fun formatSingleDate(model: TimelineItemModel, days: Int) {
        model.setResultText(
            String.format(
                Locale.getDefault(),
                model.defaultResultText,
                DateQuestion.formatLocalDate(localDate!!.plusDays(days.toLong()))
            )
        )
    }

    /**
     * The start date is the first day of startWeek. The end date is the day before endWeek begins,
     * so the range covers weeks startWeek through endWeek-1. For example, (6, 13) gives day 42 to
     * day 90 after localDate.
     */
    private fun formatStartEndWeekDate(model: TimelineItemModel, startWeek: Int, endWeek: Int) {
        model.setResultText(
            String.format(
                Locale.getDefault(),
                model.defaultResultText,
                DateQuestion.formatLocalDate(localDate!!.plusDays(startWeek * 7L)),
                DateQuestion.formatLocalDate(localDate!!.plusDays(endWeek * 7L - 1))
            )
        )
    }

    /**
     * Gives a seven-day window from day week*7 to day week*7+6. For example, week 16 gives days
     * 112 to 118 after localDate.
     */
    private fun formatStartWeekDate(model: TimelineItemModel, week: Int) {
        val start = localDate!!.plusDays(week * 7L)
        val end = start.plusDays(6)
        model.setResultText(
            String.format(
                Locale.getDefault(),
                model.defaultResultText,
                DateQuestion.formatLocalDate(start),
                DateQuestion.formatLocalDate(end)
            )
        )
    }

    override fun calculate() {
        // Only the hidden date is taken here. The fallback to today comes after the BMI block,
        // which doesn't need a date.
        localDate = hiddenDate.localDate

        updateQuestionVisibility()

        if (weight.value != null && height.value != null) {
            // A zero weight or height gives a BMI of 0.0 instead of dividing. That value then
            // falls into the severe malnourishment category.
            val value = if (0.0 != weight.value && 0.0 != height.value) {
                // Height is divided by 100 before squaring, which treats it as centimetres. For
                // example, 70 / (170 / 100)^2 = 70 / 2.89 ≈ 24.22, which is NORMAL.
                val bmiValue = getNumberValue(weight) /
                        (getNumberValue(height) / 100).pow(2)
                bmiValue
            } else {
                0.0
            }
            bmi = value

            // The first bound that matches wins, and every bound is exclusive. So exactly 18.5
            // maps to NORMAL, and 40 or more maps to FAT_3.
            val result = when {
                bmi!! < 16 -> bmiResult.getResultFromHashMap(SEVERE_MALNURISHMENT)
                bmi!! < 17 -> bmiResult.getResultFromHashMap(MODERATE_MALNURISHMENT)
                bmi!! < 18.5 -> bmiResult.getResultFromHashMap(MILD_MALNURISHMENT)
                bmi!! < 25 -> bmiResult.getResultFromHashMap(NORMAL)
                bmi!! < 30 -> bmiResult.getResultFromHashMap(OVERWEIGHT)
                bmi!! < 35 -> bmiResult.getResultFromHashMap(FAT_1)
                bmi!! < 40 -> bmiResult.getResultFromHashMap(FAT_2)
                else -> bmiResult.getResultFromHashMap(FAT_3)
            }
            // The chosen text is used as a format template, with the BMI rounded to one decimal as
            // its argument. For example, 24.22 is shown as 24.2.
            val format = StringUtil.formatDecimal(StringUtil.roundDecimal(bmi!!, 1))
            bmiResult.setResult(String.format(Locale.getDefault(), result!!, format))

            // The same template gets a lower and an upper weight-gain bound. The first bound that
            // matches picks the pair.
            val weightGain = when {
                bmi!! < 18.5 -> {
                    // BMI below 18.5: 12.7 to 18.1
                    String.format(
                        Locale.getDefault(),
                        addedWeight.defaultResultText,
                        StringUtil.formatDecimal(12.7), StringUtil.formatDecimal(18.1)
                    )
                }
                bmi!! < 24.9 -> {
                    // 18.5 to 24.9: 11.3 to 15.9
                    String.format(
                        Locale.getDefault(),
                        addedWeight.defaultResultText,
                        StringUtil.formatDecimal(11.3), StringUtil.formatDecimal(15.9)
                    )
                }
                bmi!! < 29.9 -> {
                    // 24.9 to 29.9: 6.8 to 11.3
                    String.format(
                        Locale.getDefault(),
                        addedWeight.defaultResultText,
                        StringUtil.formatDecimal(6.8), StringUtil.formatDecimal(11.3)
                    )
                }
                else -> {
                    // A BMI of 29.9 or more gets the range 5.0 to 9.1.
                    String.format(
                        Locale.getDefault(),
                        addedWeight.defaultResultText,
                        StringUtil.formatDecimal(5.0), StringUtil.formatDecimal(9.1)
                    )
                }
            }
            addedWeight.setResult(weightGain)
        } else {
            // This branch only clears bmi. bmiResult and addedWeight aren't written here, so they
            // keep whatever text an earlier call set.
            bmi = null
        }

        if (localDate == null) {
            // No date given: use the current date
            localDate = LocalDate.now()
        }
        // localDate is non-null from this point on, which is what the !! in the formatting helpers
        // relies on.
        lmpResult.setResult(DateQuestion.formatLocalDate(localDate!!))

        // The due date is 280 days, or 40 weeks, after the start date.
        val edd = localDate!!.plusDays(280)
        eddResult.setResult(DateQuestion.formatLocalDate(edd))

        // Each range call passes an end week one past the last week in the item's name. For
        // example, week6-12 passes 13, so the shown range ends on the last day of week 12.
        formatStartEndWeekDate(week6_12, 6, 13)
        formatStartEndWeekDate(week9_14, 9, 15)
        formatStartEndWeekDate(week11_14, 11, 15)
        formatStartWeekDate(week16, 16)
        formatStartEndWeekDate(week18_22, 18, 23)
        formatStartEndWeekDate(week20_24, 20, 25)
        formatStartWeekDate(week20, 20)
        formatStartWeekDate(week24, 24)
        formatStartEndWeekDate(week24_28, 24, 29)
        formatStartWeekDate(week26, 26)
        formatStartWeekDate(week28, 28)
        formatStartEndWeekDate(week28_30, 28, 31)
        formatStartWeekDate(week32, 32)
        formatStartEndWeekDate(week32_36, 32, 37)
        formatStartEndWeekDate(week36_40, 36, 41)
        formatStartWeekDate(week40, 40)
        formatStartWeekDate(week41, 41)

        // The post-birth items count from the 280-day due date. Day 290 is 10 days after it, and
        // weeks 44 and 46 are 4 and 6 weeks after week 40.
        formatSingleDate(days10AfterBB, 290)
        formatStartWeekDate(weeks4AfterBirth, 44)
        formatStartWeekDate(weeks6AfterBirth, 46)
    }
}
