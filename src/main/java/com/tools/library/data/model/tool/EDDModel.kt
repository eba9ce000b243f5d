/*
 * Estimates the due date and current gestational age from one of four dated events, chosen by a
 * dropdown, and passes a derived last-period date and week count to three linked tools. Each
 * question is read once at construction from the sections given to the parent model. calculate()
 * uses the dropdown's answer to pick the driving date, counts days up to currentDate, and stores
 * the results in the mutable fields eddDate, gestationWeeks and gestationDays.
 */
package com.tools.library.data.model.tool

import com.tools.library.data.model.item.Sections
import com.tools.library.data.model.question.DateQuestion
import com.tools.library.data.model.question.DateQuestion.Companion.getLocalDateMilis
import com.tools.library.data.model.question.DropdownQuestion
import com.tools.library.data.model.question.SegmentedQuestion
import com.tools.library.data.model.question.ToolLinkQuestion
import java.time.LocalDate
import java.time.temporal.ChronoUnit.DAYS

class EDDModel(
    toolID: String,
    sections: Sections
) : AbstractToolModel(toolID, sections) {

    val dateType: DropdownQuestion = getDropdown(DATE_TYPE)
    var lmp: DateQuestion = getDate(LMP)
    var puncture: DateQuestion = getDate(PUNCTURE)
    var embryoTransfer: DateQuestion = getDate(EMBRYO_TRANSFER)
    var ultrasound: DateQuestion = getDate(ULTRASOUND)
    var embryoAge: SegmentedQuestion = getSegmented(EMBRYO_AGE)
    var pregnancyCalendarLink: ToolLinkQuestion = getLink(PREGNANCY_CALENDAR_LINK)
    var pregnancyWeeksLink: ToolLinkQuestion = getLink(PREGNANCY_WEEKS_LINK)
    var growthCurvesAtBirthLink: ToolLinkQuestion = getLink(GROWTH_CURVES_AT_BIRTH_LINK)

    /**
     * Both dates start as today. eddDate keeps its previous value when the selected date is unset.
     */
    var eddDate: LocalDate = LocalDate.now()
    var currentDate: LocalDate = LocalDate.now()
    var gestationWeeks = 0
    var gestationDays = 0

    override fun calculate() {

        // Gestational age is counted from the first day of the last menstrual period
        var lastPeriodDate: LocalDate = LocalDate.now()
        updateQuestionVisibility()
        // The ultrasound date is allowed up to 280 days past currentDate because the ULTRASOUND
        // branch treats it as the due date itself.
        ultrasound.maxLocalDateTime = currentDate.plusDays(280).atStartOfDay()

        var gestationDaysCounter: Long = 0

        // If no branch matches, or the chosen date is null, the counter stays 0 and lastPeriodDate
        // stays today, so the links receive today and 0 weeks.
        when (dateType.answerId) {
            LMP -> {
                if (lmp.localDate != null) {
                    lastPeriodDate = lmp.localDate!!.plusDays(0)
                    eddDate = lmp.localDate!!.plusDays(280)
                    gestationDaysCounter = DAYS.between(lmp.localDate, currentDate)
                }
            }

            PUNCTURE -> {
                if (puncture.localDate != null) {
                    // Puncture is taken as 14 days after the last period, so the EDD (puncture +
                    // 266) is still last period + 280.
                    lastPeriodDate = puncture.localDate!!.minusDays(14)
                    eddDate = puncture.localDate!!.plusDays(266)
                    gestationDaysCounter = DAYS.between(puncture.localDate, currentDate) + 14
                }
            }

            EMBRYO_TRANSFER -> {
                if (embryoTransfer.localDate != null) {
                    // Example: a transfer on day X with embryoAge 5 gives last period X-19 and EDD
                    // X+261, which are 280 days apart. embryoAge.value must be set here, or the !!
                    // throws.
                    lastPeriodDate = embryoTransfer.localDate!!
                        .minusDays(14 + embryoAge.value!!.toLong())
                    eddDate = embryoTransfer.localDate!!.plusDays(266 - embryoAge.value!!.toLong())
                    gestationDaysCounter = DAYS.between(embryoTransfer.localDate, currentDate) + 14 + embryoAge.value!!.toInt()
                }
            }

            ULTRASOUND -> {
                if (ultrasound.localDate != null) {
                    // The last period is placed 280 days before this date, so the counter matches
                    // the LMP branch.
                    lastPeriodDate = ultrasound.localDate!!.minusDays(280)
                    eddDate = ultrasound.localDate!!.plusDays(0)
                    gestationDaysCounter = DAYS.between(ultrasound.localDate!!.minusDays(280), currentDate)
                }
            }
        }
        // Example: 45 days gives 6 weeks and 3 days. A date after today truncates toward zero, so
        // -10 days gives -1 week and -3 days.
        gestationWeeks = (gestationDaysCounter.toDouble() / 7).toInt()
        gestationDays = (gestationDaysCounter.toDouble() % 7).toInt()

        // Both linked tools receive the last-period date as epoch millis under "hiddenDate".
        // getLocalDateMilis must return non-null, or the !! throws.
        pregnancyCalendarLink.updateQuestion("hiddenDate", getLocalDateMilis(lastPeriodDate)!!.toDouble())
        pregnancyWeeksLink.updateQuestion("hiddenDate", getLocalDateMilis(lastPeriodDate)!!.toDouble())
        growthCurvesAtBirthLink.updateQuestion("gestationWeeks", gestationWeeks.toDouble())
    }

    companion object {
        const val DATE_TYPE = "dateType"
        const val LMP = "lmp"
        const val PUNCTURE = "puncture"
        const val EMBRYO_TRANSFER = "embryoTransfer"
        const val ULTRASOUND = "ultrasound"
        const val EMBRYO_AGE = "embryoAge"
        const val RESULT = "result"

        const val PREGNANCY_CALENDAR_LINK = "pregnancyCalendarLink"
        const val PREGNANCY_WEEKS_LINK = "pregnancyWeeksLink"
        const val GROWTH_CURVES_AT_BIRTH_LINK = "growthCurvesAtBirthLink"

        const val MISSING_INFO = "missingInfo"

    }
}
