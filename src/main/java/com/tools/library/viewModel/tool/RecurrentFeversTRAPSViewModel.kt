package com.tools.library.viewModel.tool

import androidx.fragment.app.j0_2
import com.tools.library.data.model.ResultBarModel
import com.tools.library.data.model.tool.RecurrentFeversTRAPSModel
import j.k

class RecurrentFeversTRAPSViewModel @JvmOverloads constructor(activity: k, model: RecurrentFeversTRAPSModel,
                                                                        result: ResultBarModel?,fragmentManager: j0_2?)
    : AbstractToolViewModel2<RecurrentFeversTRAPSModel>(activity, model, result, fragmentManager) {

    init {
        onAnswerChanged(model.toolId)
    }

    override fun onAnswerChanged(questionID: String) {
        resultBarModel?.resultFromID = model.resultId
    }

}
