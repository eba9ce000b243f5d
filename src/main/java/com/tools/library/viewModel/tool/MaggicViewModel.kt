/*
 * Recalculates the model on each answer change, updates visibility for that question and shows the
 * model's score on the result bar. The score is replaced by "-" while any question is unanswered,
 * and the constructor runs this once.
 */
package com.tools.library.viewModel.tool

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import com.tools.library.data.model.ResultBarModel
import com.tools.library.data.model.tool.MaggicModel

class MaggicViewModel(activity: AppCompatActivity, model: MaggicModel, resultBarModel: ResultBarModel?, fragmentManager: FragmentManager?) : AbstractToolViewModel2<MaggicModel>(activity, model, resultBarModel, fragmentManager){
    init {
        onAnswerChanged(model.getToolId())
    }
    override fun onAnswerChanged(questionID: String) {
        model.calculate()
        checkArrayVisiblilityDifference(questionID)

        resultBarModel?.setScore(model.getScore().toDouble())

        if(!model.areAllQuestionsAnswered)
            resultBarModel?.setScore("-")
    }
}
