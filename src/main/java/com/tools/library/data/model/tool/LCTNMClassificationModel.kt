/*
 * Turns five dropdown answers for primary tumor, lymph nodes and metastasis into a stage result id
 * and three display strings. The T1 or T2 subgroup dropdown counts only when the primary tumor
 * answer selects it. calculate only shows or hides those two subgroups. The formattingArray and
 * resultId getters recompute from the current answers each time they are read. resultId checks its
 * rules in a fixed order, and the first rule that matches decides the stage.
 */
package com.tools.library.data.model.tool

import com.tools.library.data.model.item.ResultItemModel
import com.tools.library.data.model.item.Sections
import com.tools.library.data.model.question.DropdownQuestion

class LCTNMClassificationModel(toolId: String, sections: Sections) : AbstractToolModel(toolId, sections) {
  // questions
  val primaryTumor = getDropdown(QuestionIds.primaryTumor)
  /**
   * Only one of these two subgroup questions is visible at a time, selected by the primary tumor
   * answer in calculate.
   */
  val T1subgroups = getDropdown(QuestionIds.T1subgroups)
  val T2subgroups = getDropdown(QuestionIds.T2subgroups)
  val lymphNodes = getDropdown(QuestionIds.lymphNodes)
  val metastasis = getDropdown(QuestionIds.metastasis)

  // result
  val formattingQuestion = getResult(QuestionIds.alwaysHiddenFormattingQuestion)

  /**
   * Primary tumor T1 needs T1subgroups answered and T2 needs T2subgroups; any other primary answer
   * needs no subgroup. For example, T2 with no T2 subgroup chosen returns false even when nodes
   * and metastasis are answered.
   */
  fun areAllQuestionsAnswered(): Boolean {
    return primaryTumor.isAnswered && ((primaryTumor.answerId == AnswerIds.T1 && T1subgroups.isAnswered)
        || (primaryTumor.answerId == AnswerIds.T2 && T2subgroups.isAnswered)
        || (primaryTumor.answerId != AnswerIds.T1 && primaryTumor.answerId != AnswerIds.T2))
        && lymphNodes.isAnswered && metastasis.isAnswered
  }

  /**
   * Sets only visibility and computes no result here. Any primary answer other than T1 hides
   * T1subgroups, and any answer other than T2 hides T2subgroups, so a stale subgroup is hidden
   * when the primary answer changes.
   */
  override fun calculate() {
    T1subgroups.setIsHidden(primaryTumor.answerId != AnswerIds.T1)
    T2subgroups.setIsHidden(primaryTumor.answerId != AnswerIds.T2)
  }

  val formattingArray: Array<String>
    get() {
      // Index 0 holds the tumor text, 1 the node text and 2 the metastasis text. All three stay
      // empty strings until every required question is answered.
      val array = Array(3) { "" }
      if (areAllQuestionsAnswered()) {
        // The subgroup answer replaces T1 or T2 in the lookup. For example, T1 with subgroup T1b
        // looks up "T1b", not "T1".
        val primaryTumorAnswerId = if (primaryTumor.answerId == AnswerIds.T1)
          T1subgroups.answerId else if (primaryTumor.answerId == AnswerIds.T2)
          T2subgroups.answerId else primaryTumor.answerId
        array[0] = formattingQuestion.getResultFromHashMap(primaryTumorAnswerId)
        array[1] = formattingQuestion.getResultFromHashMap(lymphNodes.answerId)
        array[2] = formattingQuestion.getResultFromHashMap(metastasis.answerId)
      }
      return array
    }

  val resultId: String
    get() {
      // Rules are checked top to bottom and the first match returns. The not-determined checks
      // must come before the stage checks, or cases like Tis with N1 would be staged.
      if (areAllQuestionsAnswered()) {
        // Not-determined
        val notNR = lymphNodes.answerId == AnswerIds.Nx && metastasis.answerId == AnswerIds.M0
        // With M0, Nx is undetermined for every tumor answer. Tx and T0 are undetermined with any
        // known node answer, so all M0 cases with Tx or T0 end here.
        val notUT = primaryTumor.answerId == AnswerIds.Tx && lymphNodes.answerId != AnswerIds.Nx && metastasis.answerId == AnswerIds.M0
        val notT0 = primaryTumor.answerId == AnswerIds.T0 && lymphNodes.answerId != AnswerIds.Nx && metastasis.answerId == AnswerIds.M0
        // Tis is staged only as Tis N0 M0, which gives stage0 below. Tis with N1 to N3 and M0
        // gives notDetermened.
        val notNN = (primaryTumor.answerId == AnswerIds.Tis && (lymphNodes.answerId != AnswerIds.Nx
            && lymphNodes.answerId != AnswerIds.N0) && metastasis.answerId == AnswerIds.M0)
        if (notNR || notUT || notT0 || notNN) return ResultIds.notDetermened

        // Stage0
        if (primaryTumor.answerId == AnswerIds.Tis && lymphNodes.answerId == AnswerIds.N0
            && metastasis.answerId == AnswerIds.M0) return ResultIds.stage0

        // Stage IA
        if (primaryTumor.answerId == AnswerIds.T1 && T1subgroups.isAnswered
            && lymphNodes.answerId == AnswerIds.N0 && metastasis.answerId == AnswerIds.M0
        ) return ResultIds.stage1a

        // Stage IB
        if (primaryTumor.answerId == AnswerIds.T2 && T2subgroups.answerId == AnswerIds.T2a
            && lymphNodes.answerId == AnswerIds.N0 && metastasis.answerId == AnswerIds.M0
        ) return ResultIds.stage1b

        // Stage IIA
        if (primaryTumor.answerId == AnswerIds.T2 && T2subgroups.answerId == AnswerIds.T2b
            && lymphNodes.answerId == AnswerIds.N0 && metastasis.answerId == AnswerIds.M0
        ) return ResultIds.stage2a

        // Stage IIB
        val stageIIb1 = (primaryTumor.answerId == AnswerIds.T1 && T1subgroups.isAnswered
            || primaryTumor.answerId == AnswerIds.T2 && T2subgroups.isAnswered) && lymphNodes.answerId == AnswerIds.N1
            && metastasis.answerId == AnswerIds.M0
        // T3 without node spread lands in IIB together with T1 or T2 and N1, all with M0.
        val stageIIb2 = primaryTumor.answerId == AnswerIds.T3 && lymphNodes.answerId == AnswerIds.N0
            && metastasis.answerId == AnswerIds.M0
        if (stageIIb1 || stageIIb2) return ResultIds.stage2b

        // Stage IIIA
        val stageIIIa1 = (primaryTumor.answerId == AnswerIds.T1 && T1subgroups.isAnswered
            || primaryTumor.answerId == AnswerIds.T2 && T2subgroups.isAnswered) && lymphNodes.answerId == AnswerIds.N2
            && metastasis.answerId == AnswerIds.M0
        // T4 N0 and T3 or T4 with N1 all give IIIA when M0.
        val stageIIIa2 = (primaryTumor.answerId == AnswerIds.T3 || primaryTumor.answerId == AnswerIds.T4)
            && lymphNodes.answerId == AnswerIds.N1 && metastasis.answerId == AnswerIds.M0
        val stageIIIa3 = primaryTumor.answerId == AnswerIds.T4 && lymphNodes.answerId == AnswerIds.N0
            && metastasis.answerId == AnswerIds.M0
        if (stageIIIa1 || stageIIIa2 || stageIIIa3) return ResultIds.stage3a

        // Stage IIIB
        val stageIIIb1 = (primaryTumor.answerId == AnswerIds.T1 && T1subgroups.isAnswered
            || primaryTumor.answerId == AnswerIds.T2 && T2subgroups.isAnswered) && lymphNodes.answerId == AnswerIds.N3
            && metastasis.answerId == AnswerIds.M0
        // Stage IIIB covers T1 or T2 with N3, and T3 or T4 with N2, all with M0.
        val stageIIIb2 = (primaryTumor.answerId == AnswerIds.T3 || primaryTumor.answerId == AnswerIds.T4)
            && lymphNodes.answerId == AnswerIds.N2 && metastasis.answerId == AnswerIds.M0
        if (stageIIIb1 || stageIIIb2) return ResultIds.stage3b

        // Stage IIIC
        val stageIIIc1 = (primaryTumor.answerId == AnswerIds.T3 || primaryTumor.answerId == AnswerIds.T4)
            && lymphNodes.answerId == AnswerIds.N3 && metastasis.answerId == AnswerIds.M0
        // T3 or T4 with N3 and M0 is the last rule that requires M0.
        if (stageIIIc1) return ResultIds.stage3c

        // Stage IVA
        val stageIVa1 = metastasis.answerId == AnswerIds.M1a || metastasis.answerId == AnswerIds.M1b
        // Checks only the metastasis answer, so any tumor and node combination with M1a or M1b
        // gives stage4a. For example, T3 Nx M1a skips notNR, because that rule needs M0, and ends
        // here.
        if (stageIVa1) return ResultIds.stage4a

        // Stage IVB
        val stageIVb1 = metastasis.answerId == AnswerIds.M1c
        if (stageIVb1) return ResultIds.stage4b
      }
      // Returned when a required question is unanswered, and also when all are answered but none
      // of the rules above matched.
      return ResultIds.answerAll
    }

  /**
   * These string ids must match the question ids defined in the Sections passed to the
   * constructor.
   */
  object QuestionIds {
    const val alwaysHiddenFormattingQuestion = "alwaysHiddenFormattingQuestion"
    const val primaryTumor = "primaryTumor"
    const val T1subgroups = "T1subgroups"
    const val T2subgroups = "T2subgroups"
    const val lymphNodes = "lymphNodes"
    const val metastasis = "metastasis"
  }

  object AnswerIds {
    const val T0 = "T0"
    const val T1 = "T1"
    const val T1a = "T1a"
    const val T1aMi = "T1aMi"
    const val T1aSs = "T1aSs"
    const val T1b = "T1b"
    const val T1c = "T1c"
    const val T2 = "T2"
    const val T2a = "T2a"
    const val T2b = "T2b"
    const val T3 = "T3"
    const val T4 = "T4"
    const val Tis = "Tis"
    const val Tx = "Tx"
    const val N0 = "N0"
    const val N1 = "N1"
    const val N2 = "N2"
    const val N3 = "N3"
    const val Nx = "Nx"
    const val M0 = "M0"
    const val M1 = "M1"
    const val M1a = "M1a"
    const val M1b = "M1b"
    const val M1c = "M1c"
  }

  object ResultIds {
    const val answerAll = "answerAll"
    const val notDetermened = "notDetermened"
    const val stage0 = "stage0"
    const val stage1a = "stage1a"
    const val stage1b = "stage1b"
    const val stage2a = "stage2a"
    const val stage2b = "stage2b"
    const val stage3a = "stage3a"
    const val stage3b = "stage3b"
    const val stage3c = "stage3c"
    const val stage4a = "stage4a"
    const val stage4b = "stage4b"
  }
}
