/*
 * Recomputes the model on construction and on every answer change. It then selects result index 1
 * when hasStills() is true and index 0 otherwise, by position rather than by result ID.
 */
package com.tools.library.viewModel.tool

import androidx.fragment.app.FragmentManager
import androidx.appcompat.app.AppCompatActivity
import com.tools.library.data.model.ResultBarModel
import com.tools.library.data.model.tool.StillYamaguchiModel

class StillYamaguchiViewModel(activity: AppCompatActivity, model: StillYamaguchiModel, resultBarModel: ResultBarModel?, fragmentManager: FragmentManager?) : AbstractToolViewModel2<StillYamaguchiModel>(activity, model, resultBarModel, fragmentManager) {

    init {
        // The tool ID only triggers a first pass; the override ignores the ID.
        onAnswerChanged(model.toolId)
    }

    override fun onAnswerChanged(questionID: String) {
        model.calculate()
        if (model.hasStills()) {
            resultBarModel?.setResult(1)
        } else {
            resultBarModel?.setResult(0)
        }
    }
}
