/*
 * Computes dose texts and infusion date schedules for three treatment regimens from weight, height
 * and the first dose date, and writes them into the form's sections. At construction the section
 * properties are looked up by id and wrapped into InfusionSection objects, each holding
 * precomputed day offsets from the first dose, a week range and a cycle index. calculate picks the
 * regimen from the dropdown answer and fills the dose results. It then builds two tables indexed
 * [cycle][row][format argument], one for titles and one for results, and writes them into each
 * section's header YesNoQuestion and timeline rows. Row 0 of every table belongs to the header,
 * and the dose values are recomputed from the current answers on every read.
 */
package com.tools.library.data.model.tool

import android.text.TextUtils

import com.tools.library.data.model.item.Section
import com.tools.library.data.model.item.Sections
import com.tools.library.data.model.item.TimelineItemModel
import com.tools.library.data.model.question.DateQuestion
import com.tools.library.data.model.question.YesNoQuestion
import com.tools.library.utils.Formatters
import com.tools.library.utils.StringUtil

import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale
import kotlin.math.sqrt

class DarzalexCalculatorModel(toolId: String, sections: Sections) : AbstractToolModel(toolId, sections) {
    /**
     * Each of these properties is looked up once, by its companion id, while the model is being
     * constructed.
     */
    val treatmentType = getDropdown(TREATMENT_TYPE)
    val weight = getNumber(WEIGHT)
    val height = getNumber(HEIGHT)
    val dateFirstDose = getDate(DATE_FIRST_DOSE)
    val dosingMono = getResult(DOSING_MONO)
    val dosingCombLena = getResult(DOSING_COMBLENA)
    val dosingCombBort = getResult(DOSING_COMBBORT)
    val dosingCombBortBortezomib = getResult(DOSING_COMBBORT_BORTEZOMIB)
    /**
     * Each regimen's sections are listed in cycle order, and the create*Sections methods take them
     * in that same order, so cycle n of a regimen is the n-th property of its group.
     */
    val infusionDatesMono1to8: Section = getSection(INFUSION_DATES_MONO1TO8)
    val infusionDatesMono9to24: Section = getSection(INFUSION_DATES_MONO9TO24)
    val infusionDatesMono25: Section = getSection(INFUSION_DATES_MONO25)
    val infusionDatesCombLenaCycle1: Section = getSection(INFUSION_DATES_COMBLENA_CYCLE1)
    val infusionDatesCombLenaCycle2: Section = getSection(INFUSION_DATES_COMBLENA_CYCLE2)
    val infusionDatesCombLenaCycle3: Section = getSection(INFUSION_DATES_COMBLENA_CYCLE3)
    val infusionDatesCombLenaCycle4: Section = getSection(INFUSION_DATES_COMBLENA_CYCLE4)
    val infusionDatesCombLenaCycle5: Section = getSection(INFUSION_DATES_COMBLENA_CYCLE5)
    val infusionDatesCombLenaCycle6: Section = getSection(INFUSION_DATES_COMBLENA_CYCLE6)
    val infusionDatesCombLenaCycle7: Section = getSection(INFUSION_DATES_COMBLENA_CYCLE7)
    val infusionDatesCombBortCycle1: Section = getSection(INFUSION_DATES_COMBBORT_CYCLE1)
    val infusionDatesCombBortCycle2: Section = getSection(INFUSION_DATES_COMBBORT_CYCLE2)
    val infusionDatesCombBortCycle3: Section = getSection(INFUSION_DATES_COMBBORT_CYCLE3)
    val infusionDatesCombBortCycle4: Section = getSection(INFUSION_DATES_COMBBORT_CYCLE4)
    val infusionDatesCombBortCycle5: Section = getSection(INFUSION_DATES_COMBBORT_CYCLE5)
    val infusionDatesCombBortCycle6: Section = getSection(INFUSION_DATES_COMBBORT_CYCLE6)
    val infusionDatesCombBortCycle7: Section = getSection(INFUSION_DATES_COMBBORT_CYCLE7)
    val infusionDatesCombBortCycle8: Section = getSection(INFUSION_DATES_COMBBORT_CYCLE8)
    val infusionDatesCombBortCycle9: Section = getSection(INFUSION_DATES_COMBBORT_CYCLE9)

    /**
     * Question ids whose change only needs a visibility refresh; calculate(questionID) skips the
     * dose and schedule recomputation for them.
     */
    val arrayOfVisibilityChangers = arrayOf(
            "monoWeek1to8", "monoWeek9to24", "monoWeek25",
            "combLenaCycle1", "combLenaCycle2", "combLenaCycle3", "combLenaCycle4", "combLenaCycle5",
            "combLenaCycle6", "combLenaCycle7",
            "combBortCycle1", "combBortCycle2", "combBortCycle3", "combBortCycle4", "combBortCycle5",
            "combBortCycle6", "combBortCycle7", "combBortCycle8", "combBortCycle9"
    )

    /**
     * Kotlin initializes properties in declaration order, and createAllSections reads the section
     * properties above, so this line must stay below them.
     */
    val infusionSections: ArrayList<InfusionSection> = createAllSections()

    companion object {
        //Sections and questions ids:
        const val TREATMENT_TYPE = "treatmentType"
        const val WEIGHT = "weight"
        const val HEIGHT = "height"
        const val DATE_FIRST_DOSE = "dateFirstDose"

        const val DOSING_MONO = "dosingMono"
        const val DOSING_COMBLENA = "dosingCombLena"
        const val DOSING_COMBBORT = "dosingCombBort"
        const val DOSING_COMBBORT_BORTEZOMIB = "dosingCombBortBortezomib"

        const val INFUSION_DATES_MONO1TO8 = "infusionDatesMono1to8"
        const val INFUSION_DATES_MONO9TO24 = "infusionDatesMono9to24"
        const val INFUSION_DATES_MONO25 = "infusionDatesMono25"

        const val INFUSION_DATES_COMBLENA_CYCLE1 = "infusionDatesCombLenaCycle1"
        const val INFUSION_DATES_COMBLENA_CYCLE2 = "infusionDatesCombLenaCycle2"
        const val INFUSION_DATES_COMBLENA_CYCLE3 = "infusionDatesCombLenaCycle3"
        const val INFUSION_DATES_COMBLENA_CYCLE4 = "infusionDatesCombLenaCycle4"
        const val INFUSION_DATES_COMBLENA_CYCLE5 = "infusionDatesCombLenaCycle5"
        const val INFUSION_DATES_COMBLENA_CYCLE6 = "infusionDatesCombLenaCycle6"
        const val INFUSION_DATES_COMBLENA_CYCLE7 = "infusionDatesCombLenaCycle7"

        const val INFUSION_DATES_COMBBORT_CYCLE1 = "infusionDatesCombBortCycle1"
        const val INFUSION_DATES_COMBBORT_CYCLE2 = "infusionDatesCombBortCycle2"
        const val INFUSION_DATES_COMBBORT_CYCLE3 = "infusionDatesCombBortCycle3"
        const val INFUSION_DATES_COMBBORT_CYCLE4 = "infusionDatesCombBortCycle4"
        const val INFUSION_DATES_COMBBORT_CYCLE5 = "infusionDatesCombBortCycle5"
        const val INFUSION_DATES_COMBBORT_CYCLE6 = "infusionDatesCombBortCycle6"
        const val INFUSION_DATES_COMBBORT_CYCLE7 = "infusionDatesCombBortCycle7"
        const val INFUSION_DATES_COMBBORT_CYCLE8 = "infusionDatesCombBortCycle8"
        const val INFUSION_DATES_COMBBORT_CYCLE9 = "infusionDatesCombBortCycle9"

        const val EMAIL_SECTION = "emailSection"

        const val EMAIL = "sendMail"
        const val WARNINGS = "warnings"

        //Treatment types:
        const val MONO = "mono"
        // These three values are the dropdown answer ids that calculate switches on; any other
        // answer makes calculate return right after the visibility update.
        const val COMBINATION_LENALIDOMIDE = "combinationLenalidomide"
        const val COMBINATION_BORTEZOMIB = "combinationBortezomib"

        //Visibility keys:
        const val HIDE = "hide"
        const val SHOW = "show"

        //Text keys:
        const val REGULAR = "regular"
    }

    /**
     * Entry point for one changed question: ids listed in arrayOfVisibilityChangers only refresh
     * visibility, and any other id runs the full recalculation.
     */
    fun calculate(questionID: String) {
        if (arrayOfVisibilityChangers.contains(questionID)) updateQuestionVisibility() else calculate()
    }

    /**
     * Visibility is refreshed first and unconditionally, so it stays current even when the early
     * returns below leave the dose and schedule texts as they were.
     */
    override fun calculate() {
        updateQuestionVisibility()
        val infusionType: InfusionType
        // Each branch returns early, leaving earlier texts untouched, until weight and the first
        // dose date are answered; the bortezomib branch also needs height, through bortezomibDose.
        when (treatmentType.getAnswerId()) {
            COMBINATION_LENALIDOMIDE -> {
                infusionType = InfusionType.LENA
                if (darzalexDose != null && darzalexDoseMl != null && dateFirstDose.isAnswered) {
                    dosingCombLena.result = dosingCombLena.getResultFromHashMap(REGULAR).format(
                            Locale.getDefault(), darzalexDose, darzalexDoseMl
                    )
                } else return
            }
            COMBINATION_BORTEZOMIB -> {
                infusionType = InfusionType.BORT
                // Both bortezomib-regimen result texts are set together or not at all, because all
                // three dose values are checked before either is written.
                if (darzalexDose != null && darzalexDoseMl != null && bortezomibDose != null && dateFirstDose.isAnswered) {
                    dosingCombBort.result = dosingCombBort.getResultFromHashMap(REGULAR).format(
                            Locale.getDefault(), darzalexDose, darzalexDoseMl
                    )
                    dosingCombBortBortezomib.result = dosingCombBortBortezomib.getResultFromHashMap(REGULAR).format(
                            Locale.getDefault(), bortezomibDose
                    )
                } else return
            }
            MONO -> {
                infusionType = InfusionType.MONO
                if (darzalexDose != null && darzalexDoseMl != null && dateFirstDose.isAnswered) {
                    dosingMono.result = dosingMono.getResultFromHashMap(REGULAR).format(
                            Locale.getDefault(), darzalexDose, darzalexDoseMl
                    )
                } else return
            }
            else -> return
        }

        // Every branch above returns unless dateFirstDose.isAnswered, so only an answered date
        // reaches this line; its LocalDate is asserted non-null.
        val firstAdjustedDose = dateFirstDose.localDate!!

        // Both tables hold one entry per section of this type, and their row counts per section
        // match, because each stops at the smaller of the question count and the datesDifference
        // size.
        val results = resultParameters(infusionType)
        val titles = titleParameters(infusionType, firstAdjustedDose)

        // Sections are filtered in the same order used to build results and titles, and each
        // regimen numbers its cycles from 0 in that order, so sectionModel.cycle doubles as the
        // index into both tables.
        val sections = infusionSections.filter { it.type == infusionType }
        for (i in sections.indices){
            val sectionModel = sections[i]

            // index is the question's position in the section map, which lines up with the table
            // rows; position 0 is the YesNoQuestion header.
            for ((index, model) in sectionModel.section.sectionQuestionsMap.values.withIndex()) {
                when (model) {
                    is TimelineItemModel -> {
                        // resultString holds the title template and regularString the result
                        // template; rows past the table length, or without a title template, are
                        // skipped.
                        val resultString = model.getTitleTextFromHashMap(REGULAR)
                        val regularString = model.getResultTextFromHashMap(REGULAR)

                        if (index >= titles[sectionModel.cycle].size || TextUtils.isEmpty(resultString)) continue
                        model.setTitleText(resultString!!.format(Locale.getDefault(), titles[sectionModel.cycle][index][0]))

                        // A row's result list has 0 to 3 entries, depending on which doses fall on
                        // that day; an empty list leaves the previous result text in place.
                        // Example: the first row of bortezomib cycle 0 holds [darzalex mg,
                        // darzalex ml, bortezomib].
                        val r = results[sectionModel.cycle][index]
                        if (r.size == 1) model.setResultText(regularString!!.format(Locale.getDefault(), r[0]))
                        else if (r.size == 2) model.setResultText(regularString!!.format(Locale.getDefault(), r[0], r[1]))
                        else if (r.size == 3) model.setResultText(regularString!!.format(Locale.getDefault(), r[0], r[1], r[2]))
                    }
                    is YesNoQuestion -> {
                        // For the header row, t holds the section's formatted start and end dates.
                        // Formatting always starts from titleFormat, captured when the section was
                        // built, so repeated calls never format an already formatted title.
                        val t = titles[sectionModel.cycle][index]
                        if (t.size == 1) model.setTitle(sectionModel.titleFormat.format(Locale.getDefault(), t[0]))
                        else if (t.size == 2) model.setTitle(sectionModel.titleFormat.format(Locale.getDefault(), t[0], t[1]))
                    }
                }
            }
        }
    }

    // Calculate bortezomib dose
    var bortezomibDose: String? = null
        get() {
            // The getter ignores the backing field and recomputes on every read; it returns null
            // until both height and weight are answered.
            val h = height.value ?: return null
            val w = weight.value ?: return null
            // sqrt(w*h)/60 equals sqrt(w*h/3600), scaled by 1.3. For weight 70 and height 175:
            // sqrt(12250) ≈ 110.68, /60 ≈ 1.845, ×1.3 ≈ 2.398 after rounding to three decimals.
            val sqrtVal = 1.3 * (sqrt(w * h) / 60)
            val b = Formatters.roundDecimal(sqrtVal, 3)
            return StringUtil.formatDecimal(b, 3, 3)
        }

    // Calculate darzalex dose
    var darzalexDose: String? = null
        get() {
            val w = weight.value ?: return null
            // Weight times 16, so a weight of 70 gives 1120.0 before variableDoubleFormatter
            // formats it.
            val b: Double = w * 16.0
            return StringUtil.formatDecimal(Formatters.variableDoubleFormatter(b))
        }

    // Calculate darzalex dose in ml
    var darzalexDoseMl: String? = null
        get() {
            val w = weight.value ?: return null
            // The milligram amount divided by 20: 70 × 16 = 1120, and 1120 / 20 = 56.0. w is
            // floating point here, since it also feeds sqrt above, so fractions survive; 75.5
            // gives 60.4.
            val numerator = 16 * w
            val cf = numerator/20
            return StringUtil.formatDecimal(Formatters.variableDoubleFormatter(cf))
        }

    /**
     * Builds the result argument table for every section of one type; each section list starts
     * with an empty row, so list indices match question positions, where position 0 is the header.
     */
    private fun resultParameters(type: InfusionType): ArrayList<ArrayList<ArrayList<String>>> {
        //collect the dose values for each row of every section of the given type
        val allSections = ArrayList<ArrayList<ArrayList<String>>>()

        val infusionSections = infusionSections.filter { it.type == type }
        for (section in infusionSections) {
            val sectionList = ArrayList<ArrayList<String>>()
            sectionList.add(ArrayList())
            for ((i, pair) in section.section.sectionQuestionsMap.values.withIndex()) {
                // Rows run from 1 up to the smaller of the question count and the datesDifference
                // size. Positions beyond either get no row, and calculate skips them by checking
                // the titles length.
                if (i <= 0 || i >= section.datesDifference.size) continue
                when (type) {
                    InfusionType.LENA -> {
                        sectionList.add(lenaResultParameters(section.cycle, i))
                    }
                    InfusionType.BORT -> {
                        sectionList.add(bortResultParameters(section.cycle, i))
                    }
                    InfusionType.MONO -> {
                        // Every monotherapy row gets both darzalex values.
                        sectionList.add(arrayListOf(darzalexDose!!, darzalexDoseMl!!))
                    }
                    InfusionType.PLACEHOLDER -> {
                    }
                }
            }
            allSections.add(sectionList)
        }
        return allSections
    }

    // Doses given on the given row of a lenalidomide combination cycle
    private fun lenaResultParameters(cycle: Int, index: Int): ArrayList<String> {
        val parameters = ArrayList<String>()
        // Lena rows map to consecutive days, with row i at day i-1 of the cycle. So i % 7 == 1
        // picks rows 1, 8, 15 and 22 in cycles 0 and 1. The 14 modulus picks rows 1 and 15 in
        // cycles 2 to 5, and from cycle 6 on only row 1 gets a dose.
        when (cycle) {
            0, 1 -> {
                if (index % 7 == 1) {
                    parameters.add(darzalexDose!!)
                    parameters.add(darzalexDoseMl!!)
                }
            }
            in 2 until 6 -> {
                if (index % 14 == 1) {
                    parameters.add(darzalexDose!!)
                    parameters.add(darzalexDoseMl!!)
                }
            }
            else -> {
                if (index == 1) {
                    parameters.add(darzalexDose!!)
                    parameters.add(darzalexDoseMl!!)
                }
            }
        }
        return parameters
    }

    // Doses given on the given row of a bortezomib combination cycle
    private fun bortResultParameters(cycle: Int, index: Int): ArrayList<String> {
        val parameters = ArrayList<String>()
        // Bort day lists hold four days per week, at weekday offsets 0, 1, 3 and 4, so index % 4
        // cycles through 1, 2, 3, 0 over them. A value of 1 is the week's offset-0 day and 3 its
        // offset-3 day. In cycle 0, rows 1, 5 and 9 are days 0, 7 and 14, and rows 3 and 7 are
        // days 3 and 10.
        val dayOfWeek = index % 4
        when (cycle) {
            in 0 until 3 -> {
                if (dayOfWeek == 1) {
                    parameters.add(darzalexDose!!)
                    parameters.add(darzalexDoseMl!!)
                    parameters.add(bortezomibDose!!)
                }
                if (dayOfWeek == 3) {
                    parameters.add(bortezomibDose!!)
                }
            }
            in 3 until 8 -> {
                if (index == 1) {
                    parameters.add(darzalexDose!!)
                    parameters.add(darzalexDoseMl!!)
                }
                if (dayOfWeek == 1 || dayOfWeek == 3) {
                    parameters.add(bortezomibDose!!)
                }
            }
            else -> {
                if (index == 1) {
                    parameters.add(darzalexDose!!)
                    parameters.add(darzalexDoseMl!!)
                }
            }
        }
        return parameters
    }

    /**
     * Mono, lena and bort sections are appended in that order, each group in cycle order;
     * calculate and titleParameters rely on type filtering keeping that order.
     */
    private fun createAllSections(): ArrayList<InfusionSection> {
        val sections = arrayListOf<InfusionSection>()
        sections.addAll(createMonoSections())
        sections.addAll(createLenaSections())
        sections.addAll(createBortSections())
        return sections
    }

    private fun createBortSections(): ArrayList<InfusionSection> {
        val sections = arrayListOf<InfusionSection>()
        val questionPacks = arrayOf(
                infusionDatesCombBortCycle1,
                infusionDatesCombBortCycle2,
                infusionDatesCombBortCycle3,
                infusionDatesCombBortCycle4,
                infusionDatesCombBortCycle5,
                infusionDatesCombBortCycle6,
                infusionDatesCombBortCycle7,
                infusionDatesCombBortCycle8,
                infusionDatesCombBortCycle9
        )
        // Nine three-week cycles, each given as the first and last week index counted from the
        // first dose.
        val weekRanges = arrayOf(
                Pair(0, 2),
                Pair(3, 5),
                Pair(6, 8),
                Pair(9, 11),
                Pair(12, 14),
                Pair(15, 17),
                Pair(18, 20),
                Pair(21, 23),
                Pair(24, 26)
        )
        // Per-cycle trim passed as scheduleOffset, counted back from the last week's final day. A
        // value of 5 ends on offset 1 of the last week, 9 on offset 4 of the week before it, and 6
        // on the last week's first day.
        val datesDifferences = arrayOf(5, 5, 5, 9, 9, 9, 9, 9, 6)

        for (cycle in weekRanges.indices) {
            sections.add(InfusionSection(
                    section = questionPacks[cycle],
                    datesDifference = generateBortDates(weekRanges[cycle], datesDifferences[cycle]),
                    weekRange = weekRanges[cycle],
                    cycle = cycle,
                    type = InfusionType.BORT
            ))
        }
        return sections
    }

    /**
     * Returns day offsets from the first dose, led by a 0 placeholder for the header row, keeping
     * only days at weekday offset 0, 1, 3 or 4. Range (0, 2) with offset 5 covers days 0..15 and
     * yields [0, 0, 1, 3, 4, 7, 8, 10, 11, 14, 15].
     */
    private fun generateBortDates(weekRange: Pair<Int, Int>, scheduleOffset: Int): ArrayList<Int> {
        val daysList = arrayListOf(0)
        val startDay = weekRange.first.times(7)
        val endDay = weekRange.second.times(7).plus(6).minus(scheduleOffset)
        for (day in startDay..endDay) {
            when (day % 7) {
                0,1,3,4 -> daysList.add(day)
            }
        }
        return daysList
    }

    private fun createLenaSections(): ArrayList<InfusionSection> {
        val sections = arrayListOf<InfusionSection>()
        val questionPacks = arrayOf(
                infusionDatesCombLenaCycle1,
                infusionDatesCombLenaCycle2,
                infusionDatesCombLenaCycle3,
                infusionDatesCombLenaCycle4,
                infusionDatesCombLenaCycle5,
                infusionDatesCombLenaCycle6,
                infusionDatesCombLenaCycle7
        )
        // Seven four-week cycles, each given as the first and last week index from the first dose.
        val weekRanges = arrayOf(
                Pair(0, 3),
                Pair(4, 7),
                Pair(8, 11),
                Pair(12, 15),
                Pair(16, 19),
                Pair(20, 23),
                Pair(24, 27)
        )

        // Trim for generateLenaDates: 5 ends the day list on offset 1 of the last week, and 6 ends
        // it on that week's first day.
        val datesDifferences = arrayOf(5, 5, 6, 6, 6, 6, 6)

        for (cycle in weekRanges.indices) {
            sections.add(InfusionSection(
                    section = questionPacks[cycle],
                    datesDifference = generateLenaDates(weekRanges[cycle], datesDifferences[cycle]),
                    weekRange = weekRanges[cycle],
                    cycle = cycle,
                    type = InfusionType.LENA
            ))
        }
        return sections
    }

    /**
     * Every day in the range is kept after the 0 placeholder, so row i maps to startDay + i - 1.
     * Range (0, 3) with offset 5 gives 0, then days 0 through 22.
     */
    private fun generateLenaDates(weekRange: Pair<Int, Int>, scheduleOffset: Int): ArrayList<Int> {
        val daysList = arrayListOf(0)
        val startDay = weekRange.first.times(7)
        val endDay = weekRange.second.times(7).plus(6).minus(scheduleOffset)

        for (day in startDay..endDay) {
            daysList.add(day)
        }
        return daysList
    }

    private fun createMonoSections(): ArrayList<InfusionSection> {
        val sections = arrayListOf<InfusionSection>()
        val questionPacks = arrayOf(
                infusionDatesMono1to8,
                infusionDatesMono9to24,
                infusionDatesMono25
        )
        // Weeks 0-7, 8-23 and 24 from the first dose; the first range steps weekly, the others
        // every second week.
        val weekRanges = arrayOf(
                Pair(0, 7),
                Pair(8, 23),
                Pair(24, 24)
        )

        for (cycle in questionPacks.indices) {
            val stepSize = if (cycle == 0) 1 else 2
            sections.add(InfusionSection(
                    section = questionPacks[cycle],
                    datesDifference = generateMonoDates(weekRanges[cycle], stepSize),
                    weekRange = weekRanges[cycle],
                    cycle = cycle,
                    type = InfusionType.MONO
            ))
        }
        return sections
    }

    /**
     * Adds the first day of each stepped week after the 0 placeholder. Range (8, 23) with step 2
     * gives days 56, 70, ..., 154 (eight rows), and (24, 24) gives only 168.
     */
    private fun generateMonoDates(weekRange: Pair<Int, Int>, stepSize: Int): ArrayList<Int> {
        val daysList = arrayListOf(0)
        var dayFirstWeek = weekRange.first
        for (week in weekRange.first..weekRange.second step stepSize) {
            daysList.add(dayFirstWeek.times(7))
            dayFirstWeek += stepSize
        }
        return daysList
    }

    /**
     * Builds the title argument table in the same shape as resultParameters. Per section, row 0
     * holds the formatted start and end dates of the whole week range, then each question position
     * gets the date datesDifference days after the first dose.
     */
    private fun titleParameters(type: InfusionType, dateOfFirstInfusion: LocalDate): ArrayList<ArrayList<ArrayList<String>>> {
        val dateInfusions = ArrayList<ArrayList<ArrayList<String>>>()

        for (section in infusionSections) {
            if (section.type != type) continue

            val resultsPerRow = ArrayList<ArrayList<String>>()
            //Fill the first cell with the start and end date of the section
            dateInfusions.add(resultsPerRow)
            resultsPerRow.add(section.weekRange.let {
                val (start, end) = weekRangeToDateRange(it, dateOfFirstInfusion)
                arrayListOf(DateQuestion.formatLocalDate(start), DateQuestion.formatLocalDate(end))
            })

            when (type) {
                InfusionType.LENA -> {
                    for ((index, questionSet) in section.section.sectionQuestionsMap.values.withIndex()) {
                        if (index <= 0 || index >= section.datesDifference.size) continue

                        val startDate = dateOfFirstInfusion.plusDays(section.datesDifference[index].toLong())

                        // The last lena cycle (6) shows a full weekday name instead of a date,
                        // using the EEEE pattern in the default locale.
                        when {
                            section.cycle < 6 -> {
                                resultsPerRow.add(arrayListOf(DateQuestion.formatLocalDate(startDate)))
                            }
                            else -> {
                                resultsPerRow.add(arrayListOf(
                                        startDate.format(DateTimeFormatter.ofPattern("EEEE",
                                                Locale.getDefault()))
                                ))
                            }
                        }
                    }
                }
                InfusionType.MONO -> {
                    for ((index, questionSet) in section.section.sectionQuestionsMap.values.withIndex()) {
                        if (index <= 0 || index >= section.datesDifference.size) continue

                        val startDate = dateOfFirstInfusion.plusDays(section.datesDifference[index].toLong())

                        // Only mono section 2, the single week 24, gets a weekday name.
                        if (section.cycle < 2) {
                            resultsPerRow.add(arrayListOf(DateQuestion.formatLocalDate(startDate)))
                        } else {
                            resultsPerRow.add(arrayListOf(
                                    startDate.format(DateTimeFormatter.ofPattern("EEEE",
                                            Locale.getDefault()))
                            ))
                        }
                    }
                }
                InfusionType.BORT -> {
                    for ((index, questionSet) in section.section.sectionQuestionsMap.values.withIndex()) {
                        if (index <= 0 || index >= section.datesDifference.size) continue

                        val startDate = dateOfFirstInfusion.plusDays(section.datesDifference[index].toLong())

                        // Only the ninth bort cycle (index 8) gets weekday names.
                        if (section.cycle < 8) {
                            resultsPerRow.add(arrayListOf(DateQuestion.formatLocalDate(startDate)))
                        } else {
                            resultsPerRow.add(arrayListOf(
                                    startDate.format(DateTimeFormatter.ofPattern("EEEE",
                                            Locale.getDefault()))
                            ))
                        }
                    }
                }
                InfusionType.PLACEHOLDER -> {
                }
            }
        }
        return dateInfusions
    }

    /**
     * The start is the first day of the first week and the stop is the seventh day of the last
     * week, so (3, 5) spans days 21 to 41 after the first dose. This header range covers whole
     * weeks even where scheduleOffset trims the row dates.
     */
    private fun weekRangeToDateRange(pair: Pair<Int, Int>, dateOfFirstInfusion: LocalDate): Pair<LocalDate, LocalDate> {
        val start = dateOfFirstInfusion.plusDays(pair.first.toLong().times(7))
        val stop = dateOfFirstInfusion.plusDays(pair.second.times(7L).plus(6))

        return Pair(start, stop)
    }

    /**
     * Pairs a form section with its precomputed day offsets, its week range, its cycle index
     * within the regimen and its regimen type.
     */
    inner class InfusionSection(
            var section: Section,
            var datesDifference: ArrayList<Int>,
            var weekRange: Pair<Int, Int>,
            var cycle: Int,
            var type: InfusionType
    ) {
        var footerTitle: String? = null
        /**
         * The first question of every infusion section must be a YesNoQuestion; otherwise this
         * cast throws, and model construction fails, because sections are built during
         * initialization.
         */
        val booleanQuestion: YesNoQuestion = section.sectionQuestionsMap.values.first() as YesNoQuestion
        /**
         * Captured once at construction, before calculate rewrites the title, so it keeps the
         * unformatted template.
         */
        var titleFormat: String = booleanQuestion.getTitle()
    }

    /**
     * The when expressions over this enum give PLACEHOLDER an empty branch, so it produces no rows
     * in either table.
     */
    enum class InfusionType {
        MONO, LENA, BORT, PLACEHOLDER
    }


}
