/*
 * Recalculates the tool model on every answer change and puts a result-bar score taken from a
 * fixed lookup on the model's score. The init block runs this once with the tool id, so the bar is
 * filled on creation.
 */
package com.tools.library.viewModel.tool

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import com.tools.library.data.model.ResultBarModel
import com.tools.library.data.model.tool.DefaultToolModel

class ArthralgiaEularViewModel(activity: AppCompatActivity, model: DefaultToolModel, resultBarModel: ResultBarModel?, fragmentManager: FragmentManager? ) : AbstractToolViewModel2<DefaultToolModel>(activity, model, resultBarModel, fragmentManager) {

    init {
        val questionID = model.toolId
        onAnswerChanged(questionID)
    }

    override fun onAnswerChanged(questionID: String) {
        model.calculate()
        // calculate must run first because score reads model.score. Example: a model score of 3
        // gives 74.4, 5 gives 100.0, and 0, a negative or an in-between value such as 2.5 gives
        // 0.0.
        resultBarModel?.setScore(score)
    }

    // Maps the calculated score to a percentage shown in the result bar
    val score: Double
        get() = if (1.0 == model.score) 14.1 else if (2.0 == model.score) 53.8 else if (3.0 == model.score) 74.4 else if (4.0 == model.score) 93.6 else if (model.score.toDouble() > 4.0) 100.0 else 0.0
}
