/*
 * Recomputes the model on every answer change and maps its numeric result to a result-bar ID and a
 * formatted score. The constructor calls the handler once with the tool ID, so the bar shows a
 * state before any answer is given.
 */
package com.tools.library.viewModel.tool

import androidx.fragment.app.FragmentManager
import androidx.appcompat.app.AppCompatActivity
import com.tools.library.data.model.ResultBarModel
import com.tools.library.data.model.tool.Sj2016Model
import com.tools.library.utils.Formatters

class Sj2016ViewModel(activity: AppCompatActivity, model: Sj2016Model, resultBarModel: ResultBarModel?, fragmentManager: FragmentManager?) : AbstractToolViewModel2<Sj2016Model>(activity, model, resultBarModel, fragmentManager) {

    companion object {
        const val SS = "ss"
        const val EXCLUSION = "exclusion"
        const val NOT_SS = "notSS"
        const val NO_INCLUSION = "noInclusion"
    }

    init {
        onAnswerChanged(model.toolId)
    }

    override fun onAnswerChanged(questionID: String) {
        model.calculate()

        // Result 0 maps to "ss". Result 1 picks a reason by priority: unmet inclusion first, then
        // a present exclusion, else "notSS". Any other value leaves the result unchanged.
        when (model.result) {
            0 -> resultBarModel?.setResultFromID(SS)
            1 -> {
                if (!model.isInclusionSatisfied) resultBarModel?.setResultFromID(NO_INCLUSION)
                else if (model.isExclusionPresent) resultBarModel?.setResultFromID(EXCLUSION)
                else resultBarModel?.setResultFromID(NOT_SS)
            }
        }
        // The score is updated on every pass, whatever the result value.
        resultBarModel?.setScore(Formatters.formatDecimal(model.score.toDouble()))
    }
}
