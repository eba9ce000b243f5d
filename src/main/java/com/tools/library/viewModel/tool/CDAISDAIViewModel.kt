/*
 * Recalculates the model on each answer change and checks item visibility. It then picks a result
 * id by walking one of two threshold ladders, chosen by the activity answer, and finally shows the
 * formatted score. The init block calls this once with the tool id, so the bar is set on creation.
 */
package com.tools.library.viewModel.tool

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import com.tools.library.data.model.ResultBarModel
import com.tools.library.data.model.tool.CDAISDAIModel
import com.tools.library.utils.Formatters

/**
 *  Maps the CDAI or SDAI score to its result category.
 */
class CDAISDAIViewModel(activity: AppCompatActivity, model: CDAISDAIModel, resultBarModel: ResultBarModel?, fragmentManager: FragmentManager? ) : AbstractToolViewModel2<CDAISDAIModel>(activity, model, resultBarModel, fragmentManager) {



    init {
        val questionID = model.toolId
        onAnswerChanged(questionID)
    }

    override fun onAnswerChanged(questionID: String) {
        model.calculate()

        checkArrayVisiblilityDifference(questionID)

        // Any answer id other than cdai, including an unset one, falls to the SDAI ladder, which
        // has its own thresholds and result ids.
        if (model.activity.answerId == "cdai") {
            // A score of -1 or lower selects answerAll instead of a severity band, while a score
            // between -1 and 0 still counts as remission.
            if (model.score.toDouble() <= -1.0) {
                resultBarModel?.setResultFromID("answerAll")
            }
            else if (model.score.toDouble() <= 2.8) {
                resultBarModel?.setResultFromID("remission")
            }
            else if (model.score.toDouble() <= 10.0) {
                resultBarModel?.setResultFromID("low")
            }
            else if (model.score.toDouble() <= 22.0) {
                resultBarModel?.setResultFromID("medium")
            }
            else {
                resultBarModel?.setResultFromID("high")
            }
        }
        else {
            if (model.score.toDouble() <= -1.0) {
                resultBarModel?.setResultFromID("answerAll")
            }
            else if (model.score.toDouble() <= 3.3) {
                resultBarModel?.setResultFromID("remissionSDAI")
            }
            else if (model.score.toDouble() <= 11.0) {
                resultBarModel?.setResultFromID("lowSDAI")
            }
            else if (model.score.toDouble() <= 26.0) {
                resultBarModel?.setResultFromID("mediumSDAI")
            }
            else {
                resultBarModel?.setResultFromID("highSDAI")
            }
        }

        resultBarModel?.setScore(Formatters.formatDecimal(model.score.toDouble()))
    }



}
