/*
 * Keeps the result bar in step with the osteoporosis score model, recalculating on each answer
 * change and running once at construction. When every question is answered, the bar gets the band
 * reached by the score and the score as a whole number; otherwise it shows the "answerAll" prompt.
 */
package com.tools.library.viewModel.tool

import androidx.appcompat.app.AppCompatActivity

import androidx.fragment.app.FragmentManager

import com.tools.library.data.model.ResultBarModel
import com.tools.library.data.model.tool.OsteoporosisSCOREModel
import com.tools.library.utils.StringUtil

class OsteoporosisSCOREViewModel(activity: AppCompatActivity,
                                 model: OsteoporosisSCOREModel,
                                 resultBarModel: ResultBarModel?,
                                 childFragmentManager: FragmentManager?)
    : AbstractToolViewModel2<OsteoporosisSCOREModel>(activity, model, resultBarModel, childFragmentManager) {

    init {
        // Passing the tool ID as the question ID sets the bar before the user answers anything.
        this.onAnswerChanged(model.toolId)
    }


    override fun onAnswerChanged(questionID: String) {
        model.calculate()
        if (model.areAllQuestionsAnswered()) {
            for (result in resultBarModel!!.results) {
                // Every band whose pointsFrom is at or below the score is applied in turn, so the
                // last match in list order wins: with bands from 0, 10, 20 in that order, a score
                // of 15 ends on the band from 10.
                if (result.pointsFrom <= model.score.toDouble()) {
                    this.resultBarModel!!.setResult(result)
                    this.resultBarModel!!.setScore(StringUtil.formatDecimal(model.score.toDouble(), 0))
                }
            }
        } else {
            this.resultBarModel!!.setResultFromID("answerAll")
        }
    }

}
