/*
 * Derives pregnancy dates from one start date. On each calculate() call, it takes the hidden date
 * or today, then sets lmp to that date, od to 14 days later and edd to 280 days later. It then
 * fills the timeline items "week4" through "week42", each with a one-week date window.
 */
package com.tools.library.data.model.tool

import com.tools.library.data.model.item.ResultItemModel
import com.tools.library.data.model.item.Sections
import com.tools.library.data.model.item.TimelineItemModel
import com.tools.library.data.model.question.DateQuestion

import java.time.LocalDate
import java.util.Locale

class EDDPregnancyWeeksModel(
    toolID: String,
    sections: Sections
) : AbstractToolModel(toolID, sections) {

    companion object {
        const val LMP = "lmp"
        const val OD = "od"
        const val EDD = "edd"
        const val HIDDEN_DATE = "hiddenDate"
        const val WEEK = "week"
    }

    val lmpResult: ResultItemModel = getResult(LMP)
    val odResult: ResultItemModel = getResult(OD)
    val eddResult: ResultItemModel = getResult(EDD)

    /** Date used instead of the current date when set. */
    private val hiddenDate: DateQuestion = getDate(HIDDEN_DATE)

    private var localDate: LocalDate? = null

    /**
     * Gives a seven-day window from day week*7 to day week*7+6 after localDate. For example, week
     * 20 gives days 140 to 146.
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
        localDate = hiddenDate.localDate
        if (localDate == null) {
            // No date given: use the current date
            localDate = LocalDate.now()
        }
        lmpResult.setResult(DateQuestion.formatLocalDate(localDate!!))

        val od = localDate!!.plusDays(14)
        odResult.setResult(DateQuestion.formatLocalDate(od))

        val edd = localDate!!.plusDays(280)
        eddResult.setResult(DateQuestion.formatLocalDate(edd))

        // The loop runs over weeks 4 to 42, since 43 is excluded. Each id is WEEK followed by the
        // number, such as "week20", and the !! throws if getTimeline returns null for any id.
        for (week in 4 until 43) {
            formatStartWeekDate(getTimeline(WEEK + week)!!, week)
        }
    }
}
