/*
 * Adds the numeric values of four segmented answers into one score and shows exactly one of four
 * result sections. The section is chosen by the score band, and its text is filled with the
 * formatted score. While any answer is missing, only the general result section is shown.
 * calculate resets every section's visibility on each call, so it can be called again after any
 * answer changes.
 */
package com.tools.library.data.model.tool

import com.tools.library.data.model.item.ResultItemModel
import com.tools.library.data.model.item.Section
import com.tools.library.data.model.item.Sections
import com.tools.library.data.model.question.SegmentedQuestion
import com.tools.library.utils.Formatters

class LungCancerGPADSGPAModel(toolId: String, sections: Sections) : AbstractToolModel(toolId, sections) {
  // questions
  val age = getSegmented(QuestionIds.age)
  val performanceStatus = getSegmented(QuestionIds.performanceStatus)
  val metastases = getSegmented(QuestionIds.metastases)
  val brainMetastases = getSegmented(QuestionIds.brainMetastases)

  // results
  val gpa1 = getResult(QuestionIds.gpa1)
  val gpa2 = getResult(QuestionIds.gpa2)
  val gpa3 = getResult(QuestionIds.gpa3)
  val gpa4 = getResult(QuestionIds.gpa4)

  // sections
  val resultSection = getSection(SectionIds.resultSection)
  val resultGPA1 = getSection(SectionIds.resultGPA1)
  val resultGPA2 = getSection(SectionIds.resultGPA2)
  val resultGPA3 = getSection(SectionIds.resultGPA3)
  val resultGPA4 = getSection(SectionIds.resultGPA4)

  // Questions
  val questions: ArrayList<SegmentedQuestion> =
    arrayListOf(age!!, performanceStatus!!, metastases!!, brainMetastases!!)

  fun areAllQuestionsAnswered(): Boolean {
    return age.isAnswered && performanceStatus.isAnswered
        && metastases.isAnswered && brainMetastases.isAnswered
  }

  override fun calculate() {
    // An incomplete form shows the answer-prompt section and hides all four GPA sections.
    if (!areAllQuestionsAnswered()) {
      resultSection.isHidden = false
      resultGPA1.isHidden = true
      resultGPA2.isHidden = true
      resultGPA3.isHidden = true
      resultGPA4.isHidden = true
      return
    }
    var result = 0.0
    for (question in questions) {
      // Each selected segment's value string is parsed as a number, and a non-numeric value throws
      // NumberFormatException.
      result += question.value!!.toDouble()
    }
    // All sections are hidden first, so a band shown by an earlier calculation does not stay
    // visible.
    resultSection.isHidden = true
    resultGPA1.isHidden = true
    resultGPA2.isHidden = true
    resultGPA3.isHidden = true
    resultGPA4.isHidden = true
    // Bands include their upper bound. For example, values 0.5, 1, 0.5 and 0 sum to 2.0, which
    // shows resultGPA2. A score above 4 matches no branch, so every section stays hidden.
    when {
      result <= 1 -> {
        resultGPA1.isHidden = false
        // defaultResultText is used as a format pattern whose placeholder receives the formatted
        // score.
        gpa1.result = String.format(gpa1.defaultResultText, Formatters.formatDecimal(result))
      }
      result <= 2 -> {
        resultGPA2.isHidden = false
        gpa2.result = String.format(gpa2.defaultResultText, Formatters.formatDecimal(result))
      }
      result <= 3 -> {
        resultGPA3.isHidden = false
        gpa3.result = String.format(gpa3.defaultResultText, Formatters.formatDecimal(result))
      }
      result <= 4 -> {
        resultGPA4.isHidden = false
        gpa4.result = String.format(gpa4.defaultResultText, Formatters.formatDecimal(result))
      }
    }
  }

  object QuestionIds {
    const val answerAll = "answerAll"
    const val age = "age"
    const val performanceStatus = "performanceStatus"
    const val metastases = "metastases"
    const val brainMetastases = "brainMetastases"
    const val gpa1 = "gpa1"
    const val gpa2 = "gpa2"
    const val gpa3 = "gpa3"
    const val gpa4 = "gpa4"
  }

  object SectionIds {
    const val resultSection = "resultSection"
    const val resultGPA1 = "resultGPA1"
    const val resultGPA2 = "resultGPA2"
    const val resultGPA3 = "resultGPA3"
    const val resultGPA4 = "resultGPA4"
  }
}
