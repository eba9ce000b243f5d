/*
 * Reports whether the model's criteria are met. Each answer change recalculates the model, updates
 * visibility for that question and sets the result bar to "criteriaMet" or "criteriaNotMet". The
 * constructor runs this once with the tool id.
 */
package com.tools.library.viewModel.tool

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import com.tools.library.data.model.ResultBarModel
import com.tools.library.data.model.tool.IgG4RDModel

class IgG4RDViewModel(activity: AppCompatActivity, model: IgG4RDModel, resultBarModel: ResultBarModel?, fragmentManager: FragmentManager?) : AbstractToolViewModel2<IgG4RDModel>(activity, model, resultBarModel, fragmentManager) {

    init {
        onAnswerChanged(model.toolId)
    }

    override fun onAnswerChanged(questionID: String) {
        model.calculate()
        checkArrayVisiblilityDifference(questionID)

        if (model.isCriteriaMet()) {
            resultBarModel?.setResultFromID("criteriaMet")
        } else {
            resultBarModel?.setResultFromID("criteriaNotMet")
        }
    }
}
