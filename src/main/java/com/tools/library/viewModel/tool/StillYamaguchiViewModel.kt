package com.tools.library.viewModel.tool

import androidx.fragment.app.j0_2
import appcompat.AppCompatActivity
import com.tools.library.data.model.ResultBarModel
import com.tools.library.data.model.tool.StillYamaguchiModel

class StillYamaguchiViewModel(activity: AppCompatActivity, model: StillYamaguchiModel, resultBarModel: ResultBarModel?, fragmentManager: j0_2?) : AbstractToolViewModel2<StillYamaguchiModel>(activity, model, resultBarModel, fragmentManager) {

    init {
        onAnswerChanged(model.toolId)
    }

    override fun onAnswerChanged(questionID: String) {
        model.calculate()
        if (model.hasStills()) {
            resultBarModel?.result = 1
        } else {
            resultBarModel?.result = 0
        }
    }
}
