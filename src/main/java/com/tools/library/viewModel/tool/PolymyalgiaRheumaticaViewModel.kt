/*
 * Classifies the answers against fixed score thresholds and shows the outcome on the result bar.
 * Each answer change first recalculates the model, then picks one of five result ids, sets or
 * clears the score and refreshes item visibility; init runs this once at construction.
 */
package com.tools.library.viewModel.tool

import androidx.fragment.app.FragmentManager
import com.tools.library.data.model.ResultBarModel
import com.tools.library.data.model.tool.PolymyalgiaRheumaticaModel
import com.tools.library.utils.Formatters
import androidx.appcompat.app.AppCompatActivity

class PolymyalgiaRheumaticaViewModel @JvmOverloads constructor(activity: AppCompatActivity, model: PolymyalgiaRheumaticaModel,
                                                                        result: ResultBarModel?,fragmentManager: FragmentManager?)
    : AbstractToolViewModel2<PolymyalgiaRheumaticaModel>(activity, model, result, fragmentManager) {

    init {
        onAnswerChanged(model.toolId)
    }

    override fun onAnswerChanged(questionID: String) {
        // Must run before criterion, ultrasound and score are read, because they come from this
        // calculation.
        model.calculate()
        val criterion = model.criterion
        if (criterion.isPositive) {
            // A positive ultrasound raises the threshold from 4 to 5: a score of 4 gives
            // NOT_PSPA_ULTRASOUND with it and PSPA without it.
            if (model.ultrasound.isPositive) {
                if (model.score.toDouble() >= 5) {
                    resultBarModel?.setResultFromID(PolymyalgiaRheumaticaModel.PSPA_ULTRASOUND)
                } else {
                    resultBarModel?.setResultFromID(PolymyalgiaRheumaticaModel.NOT_PSPA_ULTRASOUND)
                }
            } else {
                if (model.score.toDouble() >= 4) {
                    resultBarModel?.setResultFromID(PolymyalgiaRheumaticaModel.PSPA)
                } else {
                    resultBarModel?.setResultFromID(PolymyalgiaRheumaticaModel.NOT_PSPA)
                }
            }
            resultBarModel?.setScore(Formatters.formatDecimal(model.score.toDouble()))
        } else {
            // Without the entry criterion no classification is made and the score is cleared.
            resultBarModel?.setResultFromID(PolymyalgiaRheumaticaModel.CRITERION_NOT_SATISFIED)
            resultBarModel?.setScore(null)
        }

        checkArrayVisiblilityDifference(questionID)
    }
}
