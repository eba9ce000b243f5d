/*
 * Decides which input questions and which drug items in the output section are visible, based on
 * six segmented answers. The input questions open one at a time in a fixed order, and each needs
 * every earlier one answered. Each drug has a predicate that combines answer ids with EDSS bands.
 * calculate re-runs questionShouldBeVisible over every item of both sections. The predicates read
 * only answers, never hidden flags, so the two passes do not depend on each other.
 */
package com.tools.library.data.model.tool

import com.tools.library.data.model.item.IItemModel
import com.tools.library.data.model.item.Sections
import com.tools.library.data.model.tool.MSPrescriptionRestrictionsCZ_RRMS.MSPrescriptionAnswerKeys.five
import com.tools.library.data.model.tool.MSPrescriptionRestrictionsCZ_RRMS.MSPrescriptionAnswerKeys.fiveFive
import com.tools.library.data.model.tool.MSPrescriptionRestrictionsCZ_RRMS.MSPrescriptionAnswerKeys.fourFive
import com.tools.library.data.model.tool.MSPrescriptionRestrictionsCZ_RRMS.MSPrescriptionAnswerKeys.lessFourFive
import com.tools.library.data.model.tool.MSPrescriptionRestrictionsCZ_RRMS.MSPrescriptionAnswerKeys.moreFiveFive
import com.tools.library.data.model.tool.MSPrescriptionRestrictionsCZ_RRMS.MSPrescriptionAnswerKeys.moreTwo
import com.tools.library.data.model.tool.MSPrescriptionRestrictionsCZ_RRMS.MSPrescriptionAnswerKeys.two
import com.tools.library.data.model.tool.MSPrescriptionRestrictionsCZ_RRMS.MSPrescriptionAnswerKeys.yes
import com.tools.library.data.model.tool.MSPrescriptionRestrictionsCZ_RRMS.MSPrescriptionSectionKeys.INPUT_SECTION
import com.tools.library.data.model.tool.MSPrescriptionRestrictionsCZ_RRMS.MSPrescriptionSectionKeys.OUTPUT_SECTION

class MSPrescriptionRestrictionsCZ_RRMS(
    toolId: String,
    sections: Sections
) : AbstractToolModel(toolId, sections) {

    /**
     * The six answers. The predicates below compare each answer's answerId against
     * MSPrescriptionAnswerKeys.
     */
    val edss = getSegmented(MSPrescriptionQuestionKeys.EDSS)
    val activeForm = getSegmented(MSPrescriptionQuestionKeys.activeForm)
    val relapseQuantity = getSegmented(MSPrescriptionQuestionKeys.relapseQuantity)
    val relapseQuality = getSegmented(MSPrescriptionQuestionKeys.relapseQuality)
    val MRILesions = getSegmented(MSPrescriptionQuestionKeys.MRILesions)
    val firstLine = getSegmented(MSPrescriptionQuestionKeys.firstLine)

    val inputSection = getSection(INPUT_SECTION)
    val outputSection = getSection(OUTPUT_SECTION)

    /**
     * A question counts as answered when its answerIndex is set. The !! makes a null question
     * lookup throw here.
     */
    private fun allQuestionsAnswered(): Boolean {
        return arrayOf(
            edss,
            activeForm,
            relapseQuantity,
            relapseQuality,
            MRILesions,
            firstLine
        ).all { it!!.answerIndex != null }
    }

    /**
     * Tells whether the EDSS answer ranks strictly below the given band, in the order
     * lessFourFive, fourFive, five, fiveFive, moreFiveFive.
     */
    private fun edssLessThan(answer: String): Boolean {
        val allAnswers = arrayListOf(
            lessFourFive,
            fourFive,
            five,
            fiveFive,
            moreFiveFive
        )

        val answerIndex = allAnswers.indexOf(answer)
        // dropLast(size - index) keeps the first index entries. For moreFiveFive, index 4 gives
        // answers 1, which keeps lessFourFive through fiveFive. For fiveFive, index 3 keeps the
        // first three. An answer not in the list gives index -1, drops all six entries and returns
        // false.
        val answers = allAnswers.size - answerIndex

        // Only the answers ranked below the given one remain
        return allAnswers.dropLast(answers).contains(edss.answerId)
    }

    /**
     * The condition shared by the first drug group: active form, EDSS in the lowest two bands, at
     * least two relapses, and every answer present.
     */
    private fun isFirstSetVisible(): Boolean {
        val isActive = activeForm.answerId == yes
        val isEdssStable = edss.answerId == lessFourFive || edss.answerId == fourFive
        val isAtLeastTwo = relapseQuantity.answerId == two || relapseQuantity.answerId == moreTwo

        return allQuestionsAnswered() && isActive && isEdssStable && isAtLeastTwo
    }

    private fun updateInputSectionQuestionVisibility() {
        // Each item is hidden exactly when questionShouldBeVisible returns false. The !! throws on
        // a null map value.
        for (questionModel in inputSection.sectionQuestionsMap.values) {
            questionModel!!.setIsHidden(!questionShouldBeVisible(questionModel))
        }
    }

    private fun updateOutputSectionQuestionVisibility() {
        for (questionModel in outputSection.sectionQuestionsMap.values) {
            questionModel!!.setIsHidden(!questionShouldBeVisible(questionModel))
        }
    }

    /**
     * Visibility is recomputed from scratch on every call, so items can reappear or vanish when an
     * earlier answer changes.
     */
    override fun calculate() {
        updateInputSectionQuestionVisibility()
        updateOutputSectionQuestionVisibility()
    }

    fun gilenyaVisible(): Boolean {
        // Either route needs EDSS below moreFiveFive. The first route is yes on both
        // relapseQuality and firstLine; the second is at least two relapses with MRI lesions.
        val condition1 = relapseQuality.answerId == yes && firstLine.answerId == yes && edssLessThan(moreFiveFive)
        val condition2 =
            (relapseQuantity.answerId == two || relapseQuantity.answerId == moreTwo) && MRILesions.answerId == yes && edssLessThan(
                moreFiveFive
            )
        return allQuestionsAnswered() && (condition1 || condition2)
    }

    fun lemtradaVisible(): Boolean {
        // The same two routes as gilenyaVisible, but with no EDSS limit, so any EDSS band
        // qualifies.
        val condition1 = relapseQuality.answerId == yes && firstLine.answerId == yes
        val condition2 =
            (relapseQuantity.answerId == two || relapseQuantity.answerId == moreTwo) && MRILesions.answerId == yes
        return allQuestionsAnswered() && (condition1 || condition2)
    }

    fun mavencladOcrevusVisible(): Boolean =
        allQuestionsAnswered() && relapseQuality.answerId == yes && firstLine.answerId == yes && edssLessThan(moreFiveFive)

    /**
     * Sets visibility per item id. Any id without its own branch, such as noDrugs, falls to the
     * last case and is shown only when all six questions are answered and every drug predicate is
     * false.
     */
    override fun questionShouldBeVisible(question: IItemModel): Boolean =
        when (question.id) {
            MSPrescriptionQuestionKeys.EDSS -> true
            // EDSS is always shown. Each later question opens only after all earlier ones are
            // answered.
            MSPrescriptionQuestionKeys.activeForm -> edss.isAnswered()
            MSPrescriptionQuestionKeys.relapseQuantity -> edss.isAnswered() && activeForm.isAnswered()
            MSPrescriptionQuestionKeys.relapseQuality -> edss.isAnswered() && activeForm.isAnswered() && relapseQuantity.isAnswered()
            MSPrescriptionQuestionKeys.MRILesions -> edss.isAnswered() && activeForm.isAnswered() && relapseQuantity.isAnswered() && relapseQuality.isAnswered()
            MSPrescriptionQuestionKeys.firstLine -> edss.isAnswered() && activeForm.isAnswered() && relapseQuantity.isAnswered() && relapseQuality.isAnswered() && MRILesions.isAnswered()
            // The prompt to answer everything stays visible until all six questions are answered.
            MSPrescriptionQuestionKeys.answerAll -> !allQuestionsAnswered()

            MSPrescriptionQuestionKeys.mavenclad -> mavencladOcrevusVisible()
            MSPrescriptionQuestionKeys.ocrevus -> mavencladOcrevusVisible()

            MSPrescriptionQuestionKeys.lemtrada -> lemtradaVisible()

            MSPrescriptionQuestionKeys.gilenya -> gilenyaVisible()

            MSPrescriptionQuestionKeys.tecfidera -> tecfideraVisible()

            MSPrescriptionQuestionKeys.tysabri -> tysabriVisible()

            // The seven drugs from here to aubagio all use the single condition isFirstSetVisible.
            MSPrescriptionQuestionKeys.avonex -> isFirstSetVisible()
            MSPrescriptionQuestionKeys.rebif -> isFirstSetVisible()
            MSPrescriptionQuestionKeys.plegridy -> isFirstSetVisible()
            MSPrescriptionQuestionKeys.copaxone -> isFirstSetVisible()
            MSPrescriptionQuestionKeys.extavia -> isFirstSetVisible()
            MSPrescriptionQuestionKeys.betaferon -> isFirstSetVisible()
            MSPrescriptionQuestionKeys.aubagio -> isFirstSetVisible()

            else -> allQuestionsAnswered() &&
                    !mavencladOcrevusVisible() &&
                    !isFirstSetVisible() &&
                    !lemtradaVisible() &&
                    !tecfideraVisible() &&
                    !gilenyaVisible() &&
                    !tysabriVisible()
        }

    fun tecfideraVisible(): Boolean {
        // Like gilenyaVisible, but with the stricter limit of EDSS below fiveFive, meaning
        // lessFourFive, fourFive or five.
        val condition1 = relapseQuality.answerId == yes && firstLine.answerId == yes && edssLessThan(fiveFive)
        val condition2 =
            (relapseQuantity.answerId == two || relapseQuantity.answerId == moreTwo) && MRILesions.answerId == yes && edssLessThan(
                fiveFive
            )
        return allQuestionsAnswered() && (condition1 || condition2)
    }

    fun tysabriVisible(): Boolean {
        // Both routes need at least two relapses, plus either MRI lesions or yes on firstLine.
        // EDSS plays no part.
        val condition1 = (relapseQuantity.answerId == two || relapseQuantity.answerId == moreTwo) && MRILesions.answerId == yes
        val condition2 = (relapseQuantity.answerId == two || relapseQuantity.answerId == moreTwo) && firstLine.answerId == yes
        return allQuestionsAnswered() && (condition1 || condition2)
    }

    /**
     * Answer ids compared against answerId. The EDSS ranking comes from the list in edssLessThan,
     * not from the order here.
     */
    object MSPrescriptionAnswerKeys {
        const val yes = "yes"
        const val no = "no"
        const val lessTwo = "lessTwo"
        const val two = "two"
        const val moreTwo = "moreTwo"
        const val lessFourFive = "lessFourFive"
        const val fourFive = "fourFive"
        const val five = "five"
        const val fiveFive = "fiveFive"
        const val moreFiveFive = "moreFiveFive"
    }

    /**
     * Ids of input and output items. questionShouldBeVisible switches on these.
     */
    object MSPrescriptionQuestionKeys {
        const val EDSS = "EDSS"
        const val activeForm = "activeForm"
        const val relapseQuantity = "relapseQuantity"
        const val relapseQuality = "relapseQuality"
        const val MRILesions = "MRILesions"
        const val firstLine = "firstLine"
        const val noDrugs = "noDrugs"

        const val answerAll = "answerAll"

        const val mavenclad = "mavenclad"
        const val ocrevus = "ocrevus"

        const val lemtrada = "lemtrada"

        const val gilenya = "gilenya"

        const val tecfidera = "tecfidera"

        const val tysabri = "tysabri"

        const val avonex = "avonex"
        const val rebif = "rebif"
        const val plegridy = "plegridy"
        const val copaxone = "copaxone"
        const val extavia = "extavia"
        const val betaferon = "betaferon"
        const val aubagio = "aubagio"
    }

    object MSPrescriptionSectionKeys {
        const val INPUT_SECTION = "inputSection"
        const val OUTPUT_SECTION = "outputSection"
    }
}
