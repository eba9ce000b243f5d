/*
 * Maps the model's calculated score to a result-bar category and a formatted score. Each answer
 * change recalculates first, then updates visibility, then reads the score, so the bar never shows
 * a stale value. The init block runs the same update once, so the bar is filled before any input.
 */
package com.tools.library.viewModel.tool

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager

import com.tools.library.data.model.ResultBarModel
import com.tools.library.data.model.tool.DAPSAModel
import com.tools.library.utils.Formatters

class DAPSAViewModel(
        activity: AppCompatActivity,
        model: DAPSAModel,
        result: ResultBarModel?,
        fragmentManager: FragmentManager) :
        AbstractToolViewModel2<DAPSAModel>(activity, model, result, fragmentManager) {

    init {
        onAnswerChanged(model.toolId)
    }

    override fun onAnswerChanged(questionID: String) {

        model.calculate()
        checkArrayVisiblilityDifference(questionID)

        // The checks go in ascending order with inclusive upper bounds, and the first match wins:
        // -1.0 or below asks for all answers, 4.0 gives remission, 4.5 gives low, 14.0 is still
        // low and 28.1 is high.
        if (model.score.toDouble() <= -1.0) {
            resultBarModel?.setResultFromID("answerAll")
        } else if (model.score.toDouble() <= 4.0) {
            resultBarModel?.setResultFromID("remission")
        } else if (model.score.toDouble() <= 14.0) {
            resultBarModel?.setResultFromID("low")
        } else if (model.score.toDouble() <= 28.0) {
            resultBarModel?.setResultFromID("medium")
        } else {
            resultBarModel?.setResultFromID("high")
        }

        resultBarModel?.let {
            it.setScore(Formatters.formatDecimal(model.score.toDouble()))
        }
    }
}
