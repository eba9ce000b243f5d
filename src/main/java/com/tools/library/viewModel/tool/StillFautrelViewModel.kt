/*
 * Recomputes the model on construction and on every answer change. It then shows the "positive"
 * result when hasStills() is true and "negative" otherwise.
 */
package com.tools.library.viewModel.tool

import androidx.fragment.app.FragmentManager
import androidx.appcompat.app.AppCompatActivity
import com.tools.library.data.model.ResultBarModel
import com.tools.library.data.model.tool.StillFautrelModel

class StillFautrelViewModel(activity: AppCompatActivity, model: StillFautrelModel, resultBarModel: ResultBarModel?, fragmentManager: FragmentManager?) : AbstractToolViewModel2<StillFautrelModel>(activity, model, resultBarModel, fragmentManager) {

    init {
        // The tool ID is passed only to set the bar before any answer is given; the override
        // ignores the ID.
        onAnswerChanged(model.toolId)
    }

    override fun onAnswerChanged(questionID: String) {

        model.calculate()
        if (model.hasStills()) {
            resultBarModel?.setResultFromID("positive")
        } else {
            resultBarModel?.setResultFromID("negative")
        }
    }
}
