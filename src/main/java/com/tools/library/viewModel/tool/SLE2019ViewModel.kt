/*
 * Recomputes the model on every answer change and sends its score and classification to the
 * optional result bar. The constructor runs this once with the tool ID, so the bar is filled
 * before any answer is given.
 */
package com.tools.library.viewModel.tool

import androidx.fragment.app.FragmentManager
import androidx.appcompat.app.AppCompatActivity
import com.tools.library.data.model.ResultBarModel
import com.tools.library.data.model.tool.SLE2019Model

/*
* Classification criteria for SLE
*/

class SLE2019ViewModel(activity: AppCompatActivity, model: SLE2019Model, resultBarModel: ResultBarModel?, fragmentManager: FragmentManager?) : AbstractToolViewModel2<SLE2019Model>(activity, model, resultBarModel, fragmentManager) {

    init {
        onAnswerChanged(model.toolId)
    }

    override fun onAnswerChanged(questionID: String) {

        model.calculate()
        // Visibility is checked with the changed question ID after calculation.
        checkArrayVisiblilityDifference(questionID)


        resultBarModel?.setScore(model.score.toDouble())
        if (model.classifiesAsSLE()) resultBarModel?.setResultFromID("classifiedSLE") else resultBarModel?.setResultFromID("notClassifiedSLE")


    }
}
