/*
 * Recalculates the IIMs model on each answer change and shows the score on the result bar. It
 * picks the result by comparing the rounded score with a row of thresholds chosen by the muscle
 * biopsy answer, and fills that result's subtitle with the probability and subgroup. Item
 * visibility is then updated. The init block runs this once with the tool id.
 */
package com.tools.library.viewModel.tool

import androidx.fragment.app.FragmentManager
import com.tools.library.data.model.ResultBarModel
import com.tools.library.data.model.tool.IIMsModel
import com.tools.library.network.entity.ToolID
import com.tools.library.utils.StringUtil
import androidx.appcompat.app.AppCompatActivity
import java.util.Locale

class IIMsViewModel(activity: AppCompatActivity, model: IIMsModel, resultBarModel: ResultBarModel?, fragmentManager: FragmentManager?) : AbstractToolViewModel2<IIMsModel>(activity, model, resultBarModel, fragmentManager) {
    override fun onAnswerChanged(questionID: String) {
        model.calculate()

        resultBarModel!!.setScore(StringUtil.formatDecimal(model.score.toDouble()))
        // The biopsy answer must be set, or the !! throws; its index selects the threshold row.
        val entry = model.muscleBiopsy.answerIndex!!
        val probability = model.iimProbability()
        val subgroup = model.iimSubgroup()

        // Every range threshold the rounded score reaches overwrites the result, so the last one reached wins
        val scoreRanges = IIMsModel.resultRange[entry]
        // With a row of 0.0, 5.5 and 7.5, a score of 6.04 rounds to 6.0, sets result 0 and then
        // result 1, and result 1 stays. If no threshold is reached, the result and subtitle keep
        // their earlier values.
        for (i in scoreRanges.indices) {
            if (StringUtil.roundDecimal(model.score.toDouble(), 1) >= scoreRanges[i]!!) {
                resultBarModel.setResult(i)
                // The template is fetched fresh from the result definition each time, so earlier
                // formatting never becomes the pattern.
                resultBarModel.subtitle = String.format(
                    Locale.getDefault(),
                    resultBarModel.getResultFromID(resultBarModel.id)!!.subtitle!!,
                    probability,
                    subgroup
                )
            }
        }

        checkArrayVisiblilityDifference(questionID)
    }

    init {
        onAnswerChanged(ToolID.IIMs.id)
    }
}
