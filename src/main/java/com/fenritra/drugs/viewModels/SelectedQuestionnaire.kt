/*
 * Pairs a questionnaire view with whether it is currently selected.
 */
package com.fenritra.drugs.viewModels

import com.fenritra.drugs.views.nextViews.QuestionnaireNextView

data class SelectedQuestionnaire(
    val questionnaireQuestionnaire: QuestionnaireNextView.QuestionnaireView,
    val isSelected: Boolean,
)
