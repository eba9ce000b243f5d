/*
 * Recalculates the classification on each answer change and shows it in the result bar. The
 * model's resultId selects a stored result, and that result's title is a format template filled
 * from formattingArray. Visibility is updated after the bar is set, and the constructor runs the
 * handler once.
 */
package com.tools.library.viewModel.tool

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import com.tools.library.data.model.ResultBarModel
import com.tools.library.data.model.item.Result
import com.tools.library.data.model.tool.LCTNMClassificationModel
import com.tools.library.network.entity.ToolID

class LCTNMClassificationViewModel(activity: AppCompatActivity, model: LCTNMClassificationModel, resultBarModel: ResultBarModel?, fragmentManager: FragmentManager?) : AbstractToolViewModel2<LCTNMClassificationModel>(activity, model, resultBarModel, fragmentManager){
    init {
        onAnswerChanged(ToolID.LCTNMClassification.id)
    }

    override fun onAnswerChanged(questionID: String) {
        model.calculate()
        val result = model.resultId
        val result2 = model.formattingArray

        // The !! throws if there is no result bar or no result matches the id.
        val resultFromID: Result = resultBarModel?.getResultFromID(result)!!
        resultBarModel!!.setResult(resultFromID)
        // formattingArray needs at least three entries or indexing throws. Any extra entries are
        // ignored.
        resultBarModel!!.title = String.format(resultFromID.title, result2[0], result2[1], result2[2])

        checkArrayVisiblilityDifference(questionID)
    }

}
