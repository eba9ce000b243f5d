/*
 * Works out a dosing schedule from an indication, a first-dose date and a dosing period. It writes
 * each computed date into seven timeline items and one continuation item, and exports the schedule
 * as iCalendar text made of weekly recurring events. calculate refreshes visibility first, then
 * does nothing more until both the date and the period are answered. getFormattedEvents reads the
 * same questions on its own, so a first-dose date must be set whenever the period is set.
 * createSingleEvent builds one event block and uses the email action's subject as its summary.
 */
package com.tools.library.data.model.tool

import com.tools.library.data.model.item.ActionItemModel
import com.tools.library.data.model.item.Sections
import com.tools.library.data.model.item.TextItemModel
import com.tools.library.data.model.item.TimelineItemModel
import com.tools.library.data.model.question.DateQuestion
import com.tools.library.data.model.question.DropdownQuestion
import com.tools.library.data.model.question.SegmentedQuestion
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale
import java.util.UUID

class TaltzDosingModel(toolId: String, sections: Sections) : AbstractToolModel(toolId, sections) {

    companion object {
        const val INDICATION: String = "indication"
        const val FIRST_DOSE: String = "firstDose"
        const val DOSING_PERIOD: String = "dosingPeriod"
        const val PSORIASIS_PLACK: String = "psoriasisPlack"
        const val PSORIASIS_ARTHRITIS: String = "psoriasisArthritis"
        const val PSORIASIS_PLACK_ARTHRITIS: String = "psoriasisPlackArthritis"
        const val DOSING_TIMELINE1: String = "dosingTimeline1"
        const val DOSING_TIMELINE2: String = "dosingTimeline2"
        const val DOSING_TIMELINE3: String = "dosingTimeline3"
        const val DOSING_TIMELINE4: String = "dosingTimeline4"
        const val DOSING_TIMELINE5: String = "dosingTimeline5"
        const val DOSING_TIMELINE6: String = "dosingTimeline6"
        const val DOSING_TIMELINE7: String = "dosingTimeline7"
        const val DOSING_TIMELINE_CONTINUOUS: String = "dosingTimelineContinuous"
        const val DOSING_PLACEHOLDER: String = "dosingPlaceholder"
        const val SEND_MAIL: String = "sendMail"
        const val ANSWER_ALL: String = "answerAll"
    }

    val indication: DropdownQuestion = getDropdown(INDICATION)
    val firstDose: DateQuestion = getDate(FIRST_DOSE)
    val dosingPeriod: SegmentedQuestion = getSegmented(DOSING_PERIOD)
    val dosingTimeline1: TimelineItemModel = getTimeline(DOSING_TIMELINE1)
    val dosingTimeline2: TimelineItemModel = getTimeline(DOSING_TIMELINE2)
    val dosingTimeline3: TimelineItemModel = getTimeline(DOSING_TIMELINE3)
    val dosingTimeline4: TimelineItemModel = getTimeline(DOSING_TIMELINE4)
    val dosingTimeline5: TimelineItemModel = getTimeline(DOSING_TIMELINE5)
    val dosingTimeline6: TimelineItemModel = getTimeline(DOSING_TIMELINE6)
    val dosingTimeline7: TimelineItemModel = getTimeline(DOSING_TIMELINE7)
    val dosingTimelineContinuous: TimelineItemModel = getTimeline(DOSING_TIMELINE_CONTINUOUS)
    val dosingPlaceholder: TextItemModel = getText(DOSING_PLACEHOLDER)
    val email: ActionItemModel = getAction(SEND_MAIL)

    /**
     * Set by calculate to the first dose plus 364 days per period unit, and null until a
     * calculation with both inputs has run.
     */
    var doseLocalDateContinuous: LocalDate? = null

    /**
     * Returns one all-day VEVENT that repeats every interval weeks up to dateUntil; DTEND is the
     * day after the start, so each occurrence covers a single day, and each call gets a fresh
     * random UID.
     */
    private fun createSingleEvent(dateStart: LocalDate, dateUntil: LocalDate, interval: String): String {
        val timestamp: LocalDateTime = LocalDateTime.now()
        val dateEnd = dateStart.plusDays(1L)
        // The ${"$"} pieces put a literal dollar sign into the raw string, giving positional
        // placeholders such as %1$s for format; the indented blank line survives trimIndent as an
        // empty line, so the block ends in a newline before the next block is appended.
        return """
            BEGIN:VEVENT
            UID:%1${"$"}s
            DTSTART;VALUE=DATE:%2${"$"}s
            DTEND;VALUE=DATE:%3${"$"}s
            DTSTAMP:%4${"$"}s
            CREATED:%5${"$"}s
            RRULE:FREQ=WEEKLY;INTERVAL=%6${"$"}s;UNTIL=%7${"$"}s
            SUMMARY:%8${"$"}s
            TRANSP:OPAQUE
            END:VEVENT
            
            """.trimIndent().format(UUID.randomUUID().toString(), formatDate(dateStart), formatDate(dateEnd),
            formatDateTime(timestamp), formatDateTime(timestamp),
            interval, formatDate(dateUntil), email.getEmailSubject())
    }

    /**
     * The basic yyyyMMdd form is what the VALUE=DATE properties and the UNTIL part expect.
     */
    private fun formatDate(date: LocalDate): String {
        val formatter = DateTimeFormatter.ofPattern("yyyyMMdd")
        return date.format(formatter)
    }

    /**
     * Produces the date and time joined by T with a trailing Z, as used by DTSTAMP and CREATED.
     */
    private fun formatDateTime(dateTime: LocalDateTime): String {
        val formatterD = DateTimeFormatter.ofPattern("yyyyMMdd")
        val formatterT = DateTimeFormatter.ofPattern("HHmmss")
        return String.format(Locale.getDefault(), "%sT%sZ", dateTime.format(formatterD), dateTime.format(formatterT))
    }

    override fun calculate() {
        updateQuestionVisibility()

        // When either input is missing, the timeline titles keep whatever text they held before.
        if (firstDose.localDate == null || dosingPeriod.getValue() == null) {
            return
        }

        val doseLocalDate1 = firstDose.localDate
        // Each title uses the item's default title as a format pattern and inserts the formatted
        // dose date.
        dosingTimeline1.setTitleText(String.format(Locale.getDefault(), dosingTimeline1.getDefaultTitleText(),
            DateQuestion.formatLocalDate(doseLocalDate1!!)))

        // Doses are spaced by the same increment each time, so with 14 days dose 7 falls 6 × 14 =
        // 84 days after dose 1, and with 28 days it falls 168 days after.
        val doseLocalDate2 = doseLocalDate1.plusDays(getDaysIncrement().toLong())
        dosingTimeline2.setTitleText(String.format(Locale.getDefault(), dosingTimeline2.getDefaultTitleText(),
            DateQuestion.formatLocalDate(doseLocalDate2)))

        val doseLocalDate3 = doseLocalDate2.plusDays(getDaysIncrement().toLong())
        dosingTimeline3.setTitleText(String.format(Locale.getDefault(), dosingTimeline3.getDefaultTitleText(),
            DateQuestion.formatLocalDate(doseLocalDate3)))

        val doseLocalDate4 = doseLocalDate3.plusDays(getDaysIncrement().toLong())
        dosingTimeline4.setTitleText(String.format(Locale.getDefault(), dosingTimeline4.getDefaultTitleText(),
            DateQuestion.formatLocalDate(doseLocalDate4)))

        val doseLocalDate5 = doseLocalDate4.plusDays(getDaysIncrement().toLong())
        dosingTimeline5.setTitleText(String.format(Locale.getDefault(), dosingTimeline5.getDefaultTitleText(),
            DateQuestion.formatLocalDate(doseLocalDate5)))

        val doseLocalDate6 = doseLocalDate5.plusDays(getDaysIncrement().toLong())
        dosingTimeline6.setTitleText(String.format(Locale.getDefault(), dosingTimeline6.getDefaultTitleText(),
            DateQuestion.formatLocalDate(doseLocalDate6)))

        val doseLocalDate7 = doseLocalDate6.plusDays(getDaysIncrement().toLong())
        dosingTimeline7.setTitleText(String.format(Locale.getDefault(), dosingTimeline7.getDefaultTitleText(),
            DateQuestion.formatLocalDate(doseLocalDate7)))

        // The continuation date is independent of the increment: a period of 2 gives 2 × 364 = 728
        // days after the first dose.
        doseLocalDateContinuous = doseLocalDate1.plusDays(364L * dosingPeriod.getValue()!!.toLong())
        dosingTimelineContinuous.setTitleText(String.format(Locale.getDefault(), dosingTimelineContinuous.getDefaultTitleText(),
            DateQuestion.formatLocalDate(doseLocalDateContinuous!!)))
    }

    /**
     * Any answer other than psoriasisArthritis, including no answer, falls through to the 14-day
     * spacing.
     */
    fun getDaysIncrement(): Int {
        return if (indication.getAnswerId() == PSORIASIS_ARTHRITIS) {
            28
        } else 14 // 14d dosing for all other indications
    }

    fun getFormattedEvents(): String {
        // The header's trailing empty line makes the first appended event start on its own line.
        var events = """
            BEGIN:VCALENDAR
            VERSION:2.0
            PRODID:-//examplevendor//NONSGML v1.0//EN
            
            """.trimIndent()

        // With no period answered, only the calendar header and END line are returned, with no
        // events.
        if (dosingPeriod.getValue() != null) {
            if (indication.getAnswerId() == PSORIASIS_ARTHRITIS) {
                val doseLocalDate: LocalDate = firstDose.localDate!!
                val doseLocalDateFinal = doseLocalDate.plusDays(364L * dosingPeriod.getValue()!!.toLong())
                events += createSingleEvent(doseLocalDate, doseLocalDateFinal, "4") // Every 4 weeks
            } else {
                // Defaults to PSORIASIS_PLACK

                // First event: Loading phase
                val startDate: LocalDate = firstDose.localDate!!
                // With the inclusive UNTIL of RRULE, a 2-week rule from day 0 to day 84 yields
                // doses at weeks 0, 2, 4, 6, 8, 10 and 12, which is seven occurrences.
                val loadingStartDate = startDate.plusDays(12L * 7)
                events += createSingleEvent(startDate, loadingStartDate, "2") // Every 2 weeks

                // Second event: Maintenance phase
                val maintenanceStartDate = firstDose.localDate!!.plusDays(16L * 7)
                // Maintenance starts at day 112 (week 16), four weeks after the last loading dose,
                // and ends on the same date that calculate gives the continuation timeline.
                val maintenanceEndDate = firstDose.localDate!!.plusDays(364L * dosingPeriod.getValue()!!.toLong())
                events += createSingleEvent(maintenanceStartDate, maintenanceEndDate, "4") // Every 4 weeks
            }
        }
        // The closing line is appended without a newline after it, so it ends the returned text.
        events += "END:VCALENDAR"

        return events
    }
}
