/*
 * Recalculates the fibromyalgia model whenever an answer changes, shows the matching
 * classification on the result bar and writes the formatted score into that result's subtitle. The
 * init block runs this once at construction, so the bar is filled before the user changes
 * anything.
 */
package com.tools.library.viewModel.tool

import androidx.fragment.app.FragmentManager
import com.tools.library.data.model.ResultBarModel
import com.tools.library.data.model.tool.Fibromyalgia2016Model
import com.tools.library.utils.Formatters
import androidx.appcompat.app.AppCompatActivity
import java.util.Locale

class Fibromyalgia2016ViewModel(
    activity: AppCompatActivity, model: Fibromyalgia2016Model,
    resultBarModel: ResultBarModel?,
    fragmentManager: FragmentManager?
) : AbstractToolViewModel2<Fibromyalgia2016Model>(
    activity,
    model,
    resultBarModel,
    fragmentManager
) {
    override fun onAnswerChanged(questionID: String) {
        model.calculate()
        // A result of 0 selects the classified entry and 1 the not-classified entry; any other
        // value leaves the bar's current result as it is.
        when (model.result) {
            0 -> resultBarModel?.setResultFromID(
                CLASSIFIED_AS_FIBROMYALGIA
            )
            1 -> resultBarModel?.setResultFromID(
                NOT_CLASSIFIED_AS_FIBROMYALGIA
            )
        }
        // The chosen result's subtitle is used as a format pattern, and the score goes into its
        // placeholder; resultBarModel must not be null here, or the !! throws.
        resultBarModel!!.subtitle = String.format(
            Locale.getDefault(),
            resultBarModel?.subtitle!!, Formatters.formatDecimal(model.score.toDouble())
        )
    }

    companion object {
        const val CLASSIFIED_AS_FIBROMYALGIA = "fibro"
        const val NOT_CLASSIFIED_AS_FIBROMYALGIA = "notFibro"
    }

    init {
        // The tool id stands in as the question id only to trigger the first calculation.
        onAnswerChanged(model.toolId)
    }
}
