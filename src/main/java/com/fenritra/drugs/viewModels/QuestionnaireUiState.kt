/*
 * Holds the questionnaire screen's state: its source type, optional title and button labels, and a
 * mutable list of options with selection flags.
 */
package com.fenritra.drugs.viewModels

import java.util.ArrayList

data class QuestionnaireUiState(
    val type: QuestionnaireType,
    val title: String?,
    val proceedButtonTitle: String?,
    val skipButtonTitle: String?,
    var questions: ArrayList<SelectedQuestionnaire>,
) {
    enum class QuestionnaireType(
        var analyticsOption: String,
    ) {
        NATIVE("native"),
        ONLINE(""),
    }
}
