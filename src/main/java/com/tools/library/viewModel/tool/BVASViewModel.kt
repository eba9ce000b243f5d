/*
 * After each answer change, recalculates the model and checks item visibility. It then sets the
 * result bar to the persistent or worse result and shows the formatted score. The init block runs
 * this once with the tool id, so the bar is populated on creation.
 */
package com.tools.library.viewModel.tool

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import com.tools.library.data.model.ResultBarModel
import com.tools.library.data.model.tool.BVASModel
import com.tools.library.utils.Formatters

class BVASViewModel(activity: AppCompatActivity, model: BVASModel, resultBarModel: ResultBarModel?, fragmentManager: FragmentManager? ) : AbstractToolViewModel2<BVASModel>(activity, model, resultBarModel, fragmentManager) {



    init {
        val questionID = model.toolId
        onAnswerChanged(questionID)
    }

    override fun onAnswerChanged(questionID: String) {
        model.calculate()

        checkArrayVisiblilityDifference(questionID)

        // Only the model's isPersistent flag picks the result id; the score never affects which
        // result is shown.
        if (model.isPersistent) {
            resultBarModel?.setResultFromID(PERSISITENT)
        }
        else {
            resultBarModel?.setResultFromID(WORSE)
        }
        resultBarModel?.setScore(Formatters.formatDecimal(model.score.toDouble()))
    }



    companion object {

        const val PERSISITENT: String = "persistent"

        const val WORSE: String = "worse"
    }



}
