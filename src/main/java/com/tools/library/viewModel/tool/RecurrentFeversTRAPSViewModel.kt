/*
 * Shows the result picked by the model's getResultId on the result bar, once at construction and
 * again on each answer change.
 */
package com.tools.library.viewModel.tool

import androidx.fragment.app.FragmentManager
import com.tools.library.data.model.ResultBarModel
import com.tools.library.data.model.tool.RecurrentFeversTRAPSModel
import androidx.appcompat.app.AppCompatActivity

class RecurrentFeversTRAPSViewModel @JvmOverloads constructor(activity: AppCompatActivity, model: RecurrentFeversTRAPSModel,
                                                                        result: ResultBarModel?,fragmentManager: FragmentManager?)
    : AbstractToolViewModel2<RecurrentFeversTRAPSModel>(activity, model, result, fragmentManager) {

    init {
        onAnswerChanged(model.toolId)
    }

    override fun onAnswerChanged(questionID: String) {
        // No calculation, superclass call or visibility refresh happens here; the model alone
        // decides the result id.
        resultBarModel?.setResultFromID(model.getResultId())
    }

}
