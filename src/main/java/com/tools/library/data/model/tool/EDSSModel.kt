/*
 * Computes a stepped disability score from nine dropdown answers. Eight functional-system grades
 * are reduced by an ordered rule table to a lower score and a display text, and the ambulation
 * grade is then weighed against that score. The init block binds every question and result item by
 * key and groups the eight non-ambulation dropdowns into fssSection, which every counting helper
 * scans. calculate must run after answers change: it stores the table outcome, toggles the two
 * warning items and writes the final text into edssResult from its keyed templates.
 */
package com.tools.library.data.model.tool

import com.tools.library.data.model.item.ResultItemModel
import com.tools.library.data.model.item.Sections
import com.tools.library.data.model.question.DropdownQuestion
import com.tools.library.utils.Formatters
import com.tools.library.utils.StringUtil

import java.util.Locale

class EDSSModel(toolId: String, sections: Sections) : AbstractToolModel(toolId, sections) {

    val ambulation: DropdownQuestion
    val pyramidal: DropdownQuestion
    val cerebellar: DropdownQuestion
    val sensory: DropdownQuestion
    val brainstem: DropdownQuestion
    val bowelBladder: DropdownQuestion
    val visual: DropdownQuestion
    val mental: DropdownQuestion
    val other: DropdownQuestion
    val edssResult: ResultItemModel
    val undefinedWarning: ResultItemModel
    val fssHigherWarning: ResultItemModel

    /**
     * Outcome of the latest fss() call; null before calculate runs and whenever no rule matches.
     */
    var fssPair: Pair<Double, String>? = null
    /**
     * fssString and fssLow change only when fss() returns a pair, so after a no-match calculation
     * they still hold the previous values.
     */
    var fssString: String? = null
    var fssLow: Double? = null
    val fssSection: Array<DropdownQuestion>

    init {
        ambulation = getDropdown(AMBULATION)
        pyramidal = getDropdown(PYRAMIDAL)
        cerebellar = getDropdown(CEREBELLAR)
        sensory = getDropdown(SENSORY)
        brainstem = getDropdown(BRAINSTEM)
        bowelBladder = getDropdown(BOWEL_BLADDER)
        visual = getDropdown(VISUAL)
        mental = getDropdown(MENTAL)
        other = getDropdown(OTHER)
        edssResult = getResult(EDSS_RESULT)
        undefinedWarning = getResult(UNDEFINED_WARNING)
        fssHigherWarning = getResult(FSSHIGHER_WARNING)
        // Ambulation is left out, so the grade rules see only these eight dropdowns.
        fssSection = arrayOf(pyramidal, cerebellar, brainstem, sensory, bowelBladder, visual, mental, other)
    }

    override fun calculate() {
        fssPair = fss()
        var ambulationString: String
        var fssString2: String?
        val indication = edssResult.getResultFromHashMap(REGULAR)
        // Both texts come from the result item's keyed map: REGULAR is a template taking three
        // strings, and UNDEFINED stands in for the range when no rule applies.
        var undefined = edssResult.getResultFromHashMap(UNDEFINED)

        if (fssPair != null) {
            fssString = fssPair!!.second
            fssLow = fssPair!!.first

            // A positive ambulation grade is shown as given, and the warning is visible only when
            // the table score exceeds it; e.g. fssLow 4.0 with ambulation 3.5 shows it.
            if (ambulation.getValue() > 0.0) {
                fssHigherWarning.setIsHidden(!(fssLow!! > ambulation.getValue()))
                ambulationString = StringUtil.formatDecimal(ambulation.getValue())
            } else {
                // With ambulation at 0 the shown value is the table score capped at 3.5; e.g.
                // fssLow 5.0 yields 3.5 with the warning shown, and fssLow 2.5 yields 2.5 with it
                // hidden.
                if (fssLow!! > 3.5) {
                    ambulationString = StringUtil.formatDecimal(3.5)
                    fssHigherWarning.setIsHidden(false)
                } else {
                    ambulationString = StringUtil.formatDecimal(fssLow!!)
                    fssHigherWarning.setIsHidden(true)
                }
            }

            fssString2 = fssString
            undefinedWarning.setIsHidden(true)
        } else {
            ambulationString = StringUtil.formatDecimal(ambulation.getValue())
            fssString2 = undefined
            fssHigherWarning.setIsHidden(!(ambulation.getValue() == 0.0))
            undefinedWarning.setIsHidden(false)
        }

        // Template arguments in order: the chosen display value, the raw ambulation grade, then
        // the range or undefined text.
        edssResult.setResult(
            String.format(
                Locale.getDefault(),
                indication!!,
                ambulationString,
                StringUtil.formatDecimal(ambulation.getValue()),
                fssString2
            )
        )
    }

    fun noHigherGrade(grade: Double): Boolean {
        for (dropdown in this.fssSection) {
            if (dropdown.getValue() > grade) {
                return false
            }
        }
        return true
    }

    /**
     * Returns false only if some grade lies strictly between 1.0 and the given grade, so grades 0
     * and 1 never count as lower; e.g. for 5.0, a present 2.0 gives false.
     */
    fun noLowerGrade(grade: Double): Boolean {
        for (dropdown in this.fssSection) {
            if (dropdown.getValue() < grade && dropdown.getValue() > 1.0) {
                return false
            }
        }
        return true
    }

    fun numberOfGrade(grade: Double): Int {
        return fssSection.asSequence().filter { it.getValue() == grade }.count()
    }

    /**
     * Inclusive count; e.g. with grades 4, 5 and 3 present, numberOfHigherGrades(4.0) is 2.
     */
    fun numberOfHigherGrades(grade: Double): Int {
        return fssSection.asSequence().filter { it.getValue() >= grade }.count()
    }

    /**
     * Rules are tried top to bottom and the first match wins, so their order sets precedence. Each
     * pair holds the lower score used for comparisons and the text shown. For example, pyramidal
     * 4.0 and cerebellar 4.0 with the rest 0 match the two-at-or-above-4 rule and return 7.0 with
     * a 7.0 to 7.5 range. Returns null when no rule matches.
     */
    fun fss(): Pair<Double, String>? {
        return when {
            numberOfHigherGrades(4.0) >= 5 -> Pair(9.5, format(9.5))
            numberOfHigherGrades(4.0) >= 4 -> Pair(9.0, format(9.0))
            numberOfHigherGrades(4.0) >= 3 -> Pair(8.0,  format(8.0, 8.5))
            numberOfHigherGrades(4.0) >= 2 -> Pair(7.0, format(7.0, 7.5))
            pyramidal.getValue() == 5.0 -> Pair(7.0, format(7.0))
            numberOfHigherGrades(3.0) > 2 -> Pair(6.0, format(6.0, 6.5))
            numberOfGrade(5.0) == 1 && this.noHigherGrade(5.0) && this.noLowerGrade(5.0) -> Pair(5.0, format(5.0, 5.5))
            numberOfGrade(4.0) > 1 && this.noHigherGrade(5.0) -> Pair(5.5, format(5.0, 5.5))
            numberOfGrade(4.0) == 1 && this.noHigherGrade(5.0) && !this.noLowerGrade(4.0) -> Pair(5.0, format(5.0, 5.5))
            numberOfGrade(4.0) == 1 && this.noHigherGrade(4.0) && this.noLowerGrade(4.0) -> Pair(4.0, format(4.0, 4.5))
            numberOfGrade(3.0) >= 1 && numberOfGrade(2.0) > 2 && this.noHigherGrade(4.0) -> Pair(4.0, format(4.0, 4.5))
            numberOfGrade(3.0) >= 2 && numberOfGrade(2.0) >= 1 && this.noHigherGrade(4.0) -> Pair(4.0, format(4.0, 4.5))
            numberOfGrade(3.0) > 2 && this.noHigherGrade(4.0) -> Pair(4.0, format(4.0, 4.5))
            numberOfGrade(2.0) > 5 && this.noHigherGrade(4.0) -> Pair(4.0, format(4.0, 4.5))
            numberOfGrade(3.0) == 1 && (numberOfGrade(2.0) == 2 || numberOfGrade(2.0) == 1) && this.noHigherGrade(3.0) -> Pair(3.5, format(3.5))
            numberOfGrade(3.0) == 2 && this.noHigherGrade(3.0) && this.noLowerGrade(3.0) -> Pair(3.5, format(3.5))
            numberOfGrade(2.0) == 5 -> Pair(3.5, format(3.5))
            numberOfGrade(3.0) == 1 && this.noHigherGrade(3.0) && this.noLowerGrade(3.0) -> Pair(3.0, format(3.0))
            (numberOfGrade(2.0) == 3 || numberOfGrade(2.0) == 4) && this.noHigherGrade(2.0) -> Pair(3.0,  format(3.0))
            numberOfGrade(2.0) == 2 && this.noHigherGrade(2.0) -> Pair(2.5,  format(2.5))
            numberOfGrade(2.0) == 1 && this.noHigherGrade(2.0) -> Pair(2.0,  format(2.0))
            numberOfGrade(1.0) > 1 && this.noHigherGrade(1.0) -> Pair(1.5,  format(1.5))
            numberOfGrade(1.0) == 1 && this.noHigherGrade(1.0) -> Pair(1.0, format(1.0))
            // Reached only when no earlier rule fired, and true only when every grade is at most
            // 0.0.
            this.noHigherGrade(0.0) -> Pair(0.0, format(0.0))
            else -> null
        }
    }

    /**
     * Both ends pass through Formatters.singlePrecisionFormatter and StringUtil.formatDecimal;
     * when an upper end is given, an en dash with no spaces joins it to the lower end.
     */
    fun format(scoreLower: Double, scoreUpper: Double? = null): String {
        if (scoreUpper != null) {
            val lower = Formatters.singlePrecisionFormatter(scoreLower)
            val upper = Formatters.singlePrecisionFormatter(scoreUpper)
            return String.format(Locale.getDefault(), "%s\u2013%s", StringUtil.formatDecimal(lower), StringUtil.formatDecimal(upper))
        } else {
            return StringUtil.formatDecimal(Formatters.singlePrecisionFormatter(scoreLower))
        }
    }

    companion object {
        const val AMBULATION = "ambulation"
        const val PYRAMIDAL = "pyramidal"
        const val CEREBELLAR = "cerebellar"
        const val SENSORY = "sensory"
        const val BRAINSTEM = "brainstem"
        const val BOWEL_BLADDER = "bowelBladder"
        const val VISUAL = "visual"
        const val MENTAL = "mental"
        const val OTHER = "other"

        const val EDSS_RESULT = "edssResult"
        const val UNDEFINED_WARNING = "undefinedWarning"
        const val FSSHIGHER_WARNING = "fssHigherWarning"

        const val REGULAR = "regular"
        const val UNDEFINED = "undefined"
    }
}
