/*
 * Works out a vaccination schedule from the patient's age, the chosen scheme and the first
 * vaccination date, and can turn that schedule into an iCalendar text. The init block binds every
 * question, timeline and action item by key when the model is built. calculate() fills the six
 * date fields and the six age fields in one pass, each step building on the one before it.
 * formattedEvents reads those date fields, so it must only be read after calculate() has run with
 * the age answered; otherwise its non-null assertions throw.
 */
package com.tools.library.data.model.tool

import com.tools.library.data.model.item.ActionItemModel
import com.tools.library.data.model.item.Sections
import com.tools.library.data.model.item.TimelineItemModel
import com.tools.library.data.model.question.DateQuestion
import com.tools.library.data.model.question.NumberQuestion
import com.tools.library.data.model.question.SegmentedQuestion
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale
import java.util.UUID

/**
 * Keeps both the bound items and the results computed by calculate(); the result fields stay null
 * until the age question is answered.
 */
class FSMEModel(toolId: String, sections: Sections) : AbstractToolModel(toolId, sections) {
    val age: NumberQuestion
    val vaccinationScheme: SegmentedQuestion
    val firstVaccination: DateQuestion

    val timelineStart: TimelineItemModel
    val timelineMonth: TimelineItemModel
    val timelineYear: TimelineItemModel
    val timelineFourYears: TimelineItemModel
    val timelineNineYears: TimelineItemModel
    val timelineFourteenYears: TimelineItemModel
    val timelineEveryFiveYears: TimelineItemModel

    val email: ActionItemModel

    var dateFirstVaccination: LocalDateTime? = null
    var dateSecondVaccination: LocalDateTime? = null
    var dateThirdVaccination: LocalDateTime? = null
    var dateFirstBooster: LocalDateTime? = null
    var dateSecondBooster: LocalDateTime? = null
    var dateThirdBooster: LocalDateTime? = null

    var ageAtFirstVaccination: Int? = null
    var ageAtSecondVaccination: Int? = null
    var ageAtThirdVaccination: Int? = null
    var ageAtFirstBooster: Int? = null
    var ageAtSecondBooster: Int? = null
    var ageAtThirdBooster: Int? = null

    /**
     * Each lookup uses a key from the companion object, so those keys must match the item ids in
     * the tool's sections.
     */
    init {
        age = getNumber(AGE)
        vaccinationScheme = getSegmented(VACCINATION_SCHEME)
        firstVaccination = getDate(FIRST_VACCINATION)
        timelineStart = getTimeline(TIMELINE_START)
        timelineMonth = getTimeline(TIMELINE_MONTH)
        timelineYear = getTimeline(TIMELINE_YEAR)
        timelineFourYears = getTimeline(TIMELINE_FOUR_YEARS)
        timelineNineYears = getTimeline(TIMELINE_NINE_YEARS)
        timelineFourteenYears = getTimeline(TIMELINE_FOURTEEN_YEARS)
        timelineEveryFiveYears = getTimeline(TIMELINE_EVERY_FIVE_YEARS)
        email = getAction(EMAIL)
    }

    /**
     * Visibility is updated first. Dates and ages are only recomputed while the age is answered;
     * otherwise the previous values remain.
     */
    override fun calculate() {
        updateQuestionVisibility()

        if (age.isAnswered) {
            ageAtFirstVaccination = NumberQuestionUtil.getNumberValue(age).toInt()
            // The age is taken to be answered together with the first vaccination date; a null
            // date here throws.
            dateFirstVaccination = firstVaccination.localDateTime!!

            // Only the regular answer gives a one-month gap. Any other answer, including none,
            // gives 14 days.
            dateSecondVaccination = when (vaccinationScheme.answerId) {
                REGULAR -> dateFirstVaccination!!.plusMonths(1)
                else -> dateFirstVaccination!!.plusDays(14)
            }
            ageAtSecondVaccination = ageAtFirstVaccination

            dateThirdVaccination = dateSecondVaccination!!.plusYears(1)
            // Age grows by whole years alongside the added years. For example, age 40 gives 41 at
            // the third vaccination, then 44 at the first booster.
            ageAtThirdVaccination = ageAtSecondVaccination!! + 1

            dateFirstBooster = dateThirdVaccination!!.plusYears(3)
            ageAtFirstBooster = ageAtThirdVaccination!! + 3

            // Past age 60 the gap shrinks from five years to three. Age 58 gives 59, 62 (over 60,
            // so +3) 65, and then 68. Age 40 gives 41, 44 (+5) 49, and then 54.
            if (ageAtFirstBooster!! > 60) {
                dateSecondBooster = dateFirstBooster!!.plusYears(3)
                ageAtSecondBooster = ageAtFirstBooster!! + 3
            } else {
                dateSecondBooster = dateFirstBooster!!.plusYears(5)
                ageAtSecondBooster = ageAtFirstBooster!! + 5
            }

            if (ageAtSecondBooster!! > 60) {
                dateThirdBooster = dateSecondBooster!!.plusYears(3)
                ageAtThirdBooster = ageAtSecondBooster!! + 3
            } else {
                dateThirdBooster = dateSecondBooster!!.plusYears(5)
                ageAtThirdBooster = ageAtSecondBooster!! + 5
            }
        }
    }

    /**
     * Builds one calendar holding six events in schedule order, from the first vaccination to the
     * third booster. Every date field must be set, or the `!!` throws.
     */
    val formattedEvents: String
        get() = (("BEGIN:VCALENDAR" + "\n" +
                "VERSION:2.0" + "\n" +
                "PRODID:-//examplecorp//NONSGML v1.0//EN" + "\n" +
                createSingleEvent(dateFirstVaccination!!)) +
                createSingleEvent(dateSecondVaccination!!)) +
                createSingleEvent(dateThirdVaccination!!) +
                createSingleEvent(dateFirstBooster!!) +
                createSingleEvent(dateSecondBooster!!) +
                createSingleEvent(dateThirdBooster!!) +
                "END:VCALENDAR"

    /**
     * Each event lasts one hour from its start time. It gets a fresh random UID on every call, so
     * reading formattedEvents twice gives different UIDs. DTSTAMP and CREATED both use the current
     * time, and the summary is the email item's subject.
     */
    private fun createSingleEvent(time: LocalDateTime): String {
        val now: LocalDateTime = LocalDateTime.now()
        val end: LocalDateTime = time.plusHours(1)

        return String.format(
            "BEGIN:VEVENT" + "\n" +
                    "UID:%1\$s" + "\n" +
                    "DTSTART:%2\$s" + "\n" +
                    "DTEND:%3\$s" + "\n" +
                    "DTSTAMP:%4\$s" + "\n" +
                    "CREATED:%5\$s" + "\n" +
                    "SUMMARY:%6\$s" + "\n" +
                    "TRANSP:OPAQUE" + "\n" +
                    "END:VEVENT" + "\n",

            UUID.randomUUID().toString(), formatDateTime(time), formatDateTime(end),
            formatDateTime(now), formatDateTime(now), email.emailSubject
        )
    }

    private fun formatDate(date: LocalDate): String {
        return date.format(DateTimeFormatter.ofPattern("yyyyMMdd"))
    }

    /**
     * Joins the date and clock fields as yyyyMMdd, then T, then HHmmss, then Z. For example,
     * 9:05:00 gives the suffix T090500Z. The time itself is not shifted.
     */
    private fun formatDateTime(time: LocalDateTime): String {
        return String.format(Locale.getDefault(), "%sT%sZ", time.format(DateTimeFormatter.ofPattern("yyyyMMdd")),
            time.format(DateTimeFormatter.ofPattern("HHmmss")))
    }

    companion object {
        const val AGE = "age"
        const val VACCINATION_SCHEME: String = "vaccinationScheme"
        const val FIRST_VACCINATION = "firstVaccination"

        const val TIMELINE_START = "timelineStart"
        const val TIMELINE_MONTH = "timelineMonth"
        const val TIMELINE_YEAR = "timelineYear"
        const val TIMELINE_FOUR_YEARS = "timelineFourYears"
        const val TIMELINE_NINE_YEARS = "timelineNineYears"
        const val TIMELINE_FOURTEEN_YEARS = "timelineFourteenYears"
        const val TIMELINE_EVERY_FIVE_YEARS = "timelineEveryFiveYears"

        const val EMAIL: String = "sendMail"

        const val REGULAR = "regular"
        const val REGULAR_OLD = "regularOld"
        const val ANSWER_ALL: String = "answerAll"

        /**
         * The item's default title is used as a format pattern. Its first argument is the
         * formatted date and its second is the years text, so the pattern must take those two in
         * that order.
         */
        fun formatTimelineDate(timeLine: TimelineItemModel, localDateTime: LocalDateTime, years: String) {
            timeLine.setTitleText(String.format(
                Locale.getDefault(),
                timeLine.defaultTitleText,
                DateQuestion.formatLocalDate(localDateTime.toLocalDate()),
                years
            ))
        }
    }
}
