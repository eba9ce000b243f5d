/*
 * Maps the model's calculated score to a result-bar category and a formatted score. Each answer
 * change recalculates first, then updates visibility, then reads the score, so the bar never shows
 * a stale value. The init block runs the same update once, so the bar is filled before any input.
 */
package com.tools.library.viewModel.tool

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager

import com.tools.library.data.model.ResultBarModel
import com.tools.library.data.model.tool.DAS28Model
import com.tools.library.utils.Formatters

class DAS28ViewModel(
        activity: AppCompatActivity,
        model: DAS28Model,
        result: ResultBarModel?,
        fragmentManager: FragmentManager) :
        AbstractToolViewModel2<DAS28Model>(activity, model, result, fragmentManager) {

    init {
        onAnswerChanged(model.toolId)
    }

    override fun onAnswerChanged(questionID: String) {

        model.calculate()
        checkArrayVisiblilityDifference(questionID)

        // The checks go in ascending order with inclusive upper bounds, and the first match wins:
        // -1.0 or below asks for all answers, 2.6 gives remission, 2.7 and 3.2 give low, 5.1 is
        // moderate and 5.2 is high.
        if (model.score.toDouble() <= -1.0) {
            resultBarModel?.setResultFromID("answerAll")
        } else if (model.score.toDouble() <= 2.6) {
            resultBarModel?.setResultFromID("remission")
        } else if (model.score.toDouble() <= 3.2) {
            resultBarModel?.setResultFromID("low")
        } else if (model.score.toDouble() <= 5.1) {
            resultBarModel?.setResultFromID("moderate")
        } else {
            resultBarModel?.setResultFromID("high")
        }

        resultBarModel?.let {
            it.setScore(Formatters.formatDecimal(model.score.toDouble()))
        }
    }
}
