/*
 * Recomputes the due-date tool on every answer change. It runs model.calculate, updates which
 * items are visible, then writes the formatted EDD into the "result" item's title and the
 * gestational age (weeks and days, with plural forms) into its result.
 */
package com.tools.library.viewModel.tool

import androidx.fragment.app.FragmentManager

import com.tools.library.R
import com.tools.library.data.model.ResultBarModel
import com.tools.library.data.model.item.ResultItemModel
import com.tools.library.data.model.question.DateQuestion
import com.tools.library.data.model.tool.EDDModel

import androidx.appcompat.app.AppCompatActivity

import java.util.Locale

class EDDViewModel(activity: AppCompatActivity, model: EDDModel, resultBarModel: ResultBarModel?, fragmentHost: FragmentManager?) :
    AbstractToolViewModel2<EDDModel>(activity, model, resultBarModel, fragmentHost) {

    override fun onAnswerChanged(questionID: String) {
        // This must run first, because the date and gestation fields read below are only current
        // after it.
        model.calculate()

        checkArrayVisiblilityDifference(questionID)

        val resultItemViewModel: ResultItemModel = itemViewModelsHashMap["result"] as ResultItemModel

        val defaultResultText: String = resultItemViewModel.defaultResultText

        val eddDate: String = DateQuestion.formatLocalDate(model.eddDate)

        val gestationWeeks = model.gestationWeeks
        val gestationDays = model.gestationDays
        // The plural form is chosen from the count, so 1 and 2 weeks can give different strings in
        // the current language.
        val weeksPlural: String =  activity.resources.getQuantityString(R.plurals.weeks_plurals, gestationWeeks)
        val daysPlural: String =  activity.resources.getQuantityString(R.plurals.days_plurals, gestationDays)

        // The item's default text is filled with two pieces. For example, if the plural strings
        // are "%d weeks" and "%d days", then 5 weeks and 3 days give "5 weeks" and "3 days", which
        // go into the two slots of defaultResultText.
        val gestationAge = String.format(
            Locale.getDefault(),
            defaultResultText,
            String.format(Locale.getDefault(), weeksPlural, gestationWeeks),
            String.format(Locale.getDefault(), daysPlural, gestationDays))

        resultItemViewModel.title = eddDate
        resultItemViewModel.result = gestationAge
    }
}
