/*
 * Builds the questionnaire screen state, either from a built-in enum of options or from a remote
 * answer list fetched by option id. getQuestionnaireSections picks the source, and a failed remote
 * call is logged and falls back to the built-in list. Both paths mark as selected the option equal
 * to lastSelected, which stays set until the view model is cleared.
 */
package com.fenritra.drugs.viewModels

import com.fenritra.drugs.app.UiText
import com.fenritra.drugs.app.analytics.CrashAnalytics
import com.fenritra.drugs.data.dataSource.FenritraApi
import com.fenritra.drugs.extensions.handleFullResponse
import com.fenritra.drugs.extensions.suspendEither
import com.fenritra.drugs.viewModels.QuestionnaireUiState.QuestionnaireType
import com.fenritra.drugs.views.nextViews.QuestionnaireNextView.Questionnaire
import com.fenritra.drugs.views.nextViews.QuestionnaireNextView.QuestionnaireView
import java.util.ArrayList

class QuestionnaireSelectionViewModel(
    private val fenritraApi: FenritraApi,
) : BaseViewModel() {
    /**
     * Read while building either list to flag the matching option as selected.
     */
    var lastSelected: QuestionnaireView? = null

    // Shuffled options, with OTHER always added at the end.
    private fun getNativeQuestionnaire(): QuestionnaireUiState =
        QuestionnaireUiState(
            QuestionnaireType.NATIVE,
            null,
            null,
            null,
            arrayListOf<SelectedQuestionnaire>().also { list ->
                Questionnaire.entries
                    .dropLast(1)
                    .shuffled()
                    .map { it.toView() }
                    .forEach { list.add(SelectedQuestionnaire(it, lastSelected == it)) }
                // Appended after the shuffle so its position stays fixed while the other options
                // change order on each call.
                Questionnaire.OTHER.toView().let { list.add(SelectedQuestionnaire(it, lastSelected == it)) }
            },
        )

    private suspend fun getOnlineQuestionnaire(optionId: String): QuestionnaireUiState {
        val response = handleFullResponse { fenritraApi.getIntroQuestionnaire(optionId, null) }

        // Both branches return a state, so callers never see the failure, only the built-in
        // options.
        return response.suspendEither(
            { failure ->
                CrashAnalytics.logException(failure.throwable)
                getNativeQuestionnaire()
            },
            { response ->
                val questions =
                    response.body
                        ?.answers
                        ?.map {
                            // The answer's icon fills both of the first two view fields, and the
                            // same view is rebuilt to compare against lastSelected.
                            SelectedQuestionnaire(
                                QuestionnaireView(
                                    it.icon,
                                    it.icon,
                                    UiText.Text(it.text),
                                    it.analyticsTitle,
                                    it.link,
                                ),
                                lastSelected ==
                                    QuestionnaireView(
                                        it.icon,
                                        it.icon,
                                        UiText.Text(it.text),
                                        it.analyticsTitle,
                                        it.link,
                                    ),
                            )
                        }.orEmpty()
                        .let { ArrayList(it) }
                val type = QuestionnaireType.ONLINE
                // This mutates the single shared ONLINE enum constant, so the id persists for
                // every later holder of ONLINE, including responses without an id.
                response.body?.id?.let { type.analyticsOption = it }
                QuestionnaireUiState(
                    type,
                    response.body?.title,
                    response.body?.proceedButtonTitle,
                    response.body?.skipButtonTitle,
                    questions,
                )
            },
        )
    }

    suspend fun getQuestionnaireSections(optionId: String): QuestionnaireUiState =
        if (optionId == CC_FLAG_DEFAULT_NATIVE) {
            getNativeQuestionnaire()
        } else {
            getOnlineQuestionnaire(optionId)
        }

    override fun onCleared() {
        super.onCleared()
        // Drops the remembered choice so a later view model starts with nothing flagged.
        lastSelected = null
    }

    companion object {
        const val CC_FLAG_DEFAULT_NATIVE = "native"
    }
}
