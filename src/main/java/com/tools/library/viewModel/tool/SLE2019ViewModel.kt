package com.tools.library.viewModel.tool

import androidx.fragment.app.j0_2
import appcompat.AppCompatActivity
import com.tools.library.data.model.ResultBarModel
import com.tools.library.data.model.tool.SLE2019Model

/*
* Classification criteria for SLE
*/

class SLE2019ViewModel(activity: AppCompatActivity, model: SLE2019Model, resultBarModel: ResultBarModel?, fragmentManager: j0_2?) : AbstractToolViewModel2<SLE2019Model>(activity, model, resultBarModel, fragmentManager) {

    init {
        onAnswerChanged(model.toolId)
    }

    override fun onAnswerChanged(questionID: String) {

        model.calculate()
        checkArrayVisiblilityDifference(questionID)


        resultBarModel?.score = model.score.toDouble()
        if (model.classifiesAsSLE()) resultBarModel?.resultFromID = "classifiedSLE" else resultBarModel?.resultFromID = "notClassifiedSLE"


    }
}
