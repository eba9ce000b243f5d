/*
 * Turns each result of a chapter fetch into a new value of the view model's chapter UI state, as
 * the suspend callback that receives each emitted result. Every call first reads two feature
 * flags, both defaulting to false, then branches on the result type: loading, API or local
 * success, drug not found, or one of three error kinds. Success branches build new chapter
 * content, attach the drug's dosing tool when one exists, and replace the whole state. The other
 * branches copy the current state and change only a few fields. Successes and errors are reported
 * to analytics, and errors also log their throwable.
 */
package com.fenritra.drugs.newDrugDetails.smpcChapters

import android.content.Context
import com.fenritra.drugs.app.analytics.ConfigCatWrapper
import com.fenritra.drugs.app.analytics.CrashAnalytics
import com.fenritra.drugs.newDrugDetails.restrictionsOfUse.DrugDetailsError

/**
 * Maps each [SmpcChapterResult] emitted while fetching a chapter onto the view model's UI state
 * and reports the outcome to analytics.
 */
internal class SmpcChapterViewModelFetchSmpcChapterInfoClosure2x1(
    private val viewModel: SmpcChapterViewModel,
    private val context: Context,
    private val chapter: SmpcChapterType,
    private val drugName: String,
    private val drugUuid: String,
) : suspend (SmpcChapterResult) -> Unit {

    /**
     * Both flags are read again on every emitted result, so a flag change between emissions shows
     * up in the next state.
     */
    override suspend fun invoke(result: SmpcChapterResult) {
        // Feeds areLinksEnabled in both success branches, and in the local branch also decides
        // whether chapter links are kept at all.
        val isDosingShortcutsEnabled =
            viewModel.configCatWrapper.getBooleanValue(ConfigCatWrapper.FeatureFlags.IS_DOSING_SHORTCUTS_FEATURE_ENABLED.id, false)

        val hasFullDosingShortcutsAccess =
            viewModel.configCatWrapper.getBooleanValue(ConfigCatWrapper.FeatureFlags.IS_DOSING_SHORTCUTS_FEATURE_UNLOCKED_FOR_BASIC_USERS.id, false)

        when (result) {
            is SmpcChapterResult.Loading -> {
                // Only isLoading changes, so content from an earlier result stays in place while
                // the new fetch runs.
                viewModel._smpcChapterUiState.value = viewModel._smpcChapterUiState.value.copy(isLoading = true)
            }

            is SmpcChapterResult.ApiResult -> {
                // Analytics is sent before the state changes, labelled with source "API" and the
                // chapter's endpoint event name.
                viewModel.sendSmpcChapterAnalytics(
                    context,
                    "API",
                    "Success",
                    chapter.smpcChapterAnalyticsEndPointEventName
                )
                // The links for this chapter's id come from the API response whenever it has any,
                // without checking the shortcuts flag. If the tool manager finds a dosing tool for
                // the drug uuid, its id and localized title are copied in as the recommendations
                // tool; otherwise the content stays as built.
                val content = SmpcChapterContent(
                    disclaimer = result.smcpChaptersView.disclaimer,
                    content = result.smcpChaptersView.content,
                    drugName = drugName,
                    drugChapterLinks = result.smcpChaptersView.smpcChapterLinks?.getChapter(chapter.id)
                ).let { smpcChapterContent ->
                    viewModel.toolManager.getDosingToolForDrug(drugUuid)?.let { tool ->
                        smpcChapterContent.copy(
                            recommendationsTool = SmpcChapterTool(
                                bestQuestionId = tool.id,
                                bestQuestionTitle = tool.localizedTitle
                            )
                        )
                    } ?: smpcChapterContent
                }

                // A new state is built rather than copied, so no field is taken from the previous
                // state and any earlier error flags are not carried over.
                val nextState = SmpcChapterUiState(
                    toolName = result.smcpChaptersView.name,
                    content = content,
                    isLoading = false,
                    isDrugNotFoundError = false,
                    hasFullDosingShortcutsAccess = hasFullDosingShortcutsAccess,
                    areLinksEnabled = isDosingShortcutsEnabled,
                    onRetry = SmpcChapterViewModelFetchSmpcChapterInfoNextStateClosure2x1x1(viewModel, context)
                )
                // Assigning the whole object publishes content, flags and retry handler to
                // observers in one update.
                viewModel._smpcChapterUiState.value = nextState
            }

            is SmpcChapterResult.LocalResult -> {
                // Same as the API branch except for the "database" source label.
                viewModel.sendSmpcChapterAnalytics(
                    context,
                    "database",
                    "Success",
                    chapter.smpcChapterAnalyticsEndPointEventName
                )
                // Unlike the API branch, takeIf drops all links when the shortcuts flag is off.
                // For example, with the flag false, drugChapterLinks is null even if the stored
                // chapter has links.
                val content = SmpcChapterContent(
                    disclaimer = result.smcpChaptersView.disclaimer,
                    content = result.smcpChaptersView.content,
                    drugName = drugName,
                    drugChapterLinks = result.smcpChaptersView.smpcChapterLinks?.takeIf { isDosingShortcutsEnabled }
                        ?.getChapter(chapter.id)
                ).let { smpcChapterContent ->
                    viewModel.toolManager.getDosingToolForDrug(drugUuid)?.let { tool ->
                        smpcChapterContent.copy(
                            recommendationsTool = SmpcChapterTool(
                                bestQuestionId = tool.id,
                                bestQuestionTitle = tool.localizedTitle
                            )
                        )
                    } ?: smpcChapterContent
                }

                // Same shape as the API state, but with its own retry closure.
                val nextState = SmpcChapterUiState(
                    toolName = result.smcpChaptersView.name,
                    content = content,
                    isLoading = false,
                    isDrugNotFoundError = false,
                    hasFullDosingShortcutsAccess = hasFullDosingShortcutsAccess,
                    areLinksEnabled = isDosingShortcutsEnabled,
                    onRetry = SmpcChapterViewModelFetchSmpcChapterInfoNextStateClosure2x1x2(viewModel, context)
                )
                // Replaces the state in one assignment, as in the API branch.
                viewModel._smpcChapterUiState.value = nextState
            }

            is SmpcChapterResult.LocalDrugNotFoundError -> {
                // No analytics and no new retry handler here; existing content and onRetry are
                // kept from the previous state.
                viewModel._smpcChapterUiState.value = viewModel._smpcChapterUiState.value.copy(
                    isLoading = false,
                    isDrugNotFoundError = true
                )
            }

            is SmpcChapterResult.Error -> {
                // Each error kind is logged, reported with its own analytics label, and given a
                // new retry closure built from the view model and context.
                when (result.error) {
                    // ----------- No network error ----------
                    is DrugDetailsError.NoNetworkError -> {
                        // The underlying throwable is logged before the analytics event is sent.
                        CrashAnalytics.logException(result.error.throwable)
                        viewModel.sendSmpcChapterAnalytics(
                            context,
                            "API",
                            "Error connection",
                            chapter.smpcChapterAnalyticsEndPointEventName
                        )
                        // Copying keeps the last loaded content visible under the error.
                        viewModel._smpcChapterUiState.value =
                            viewModel._smpcChapterUiState.value.copy(
                                isLoading = false,
                                isDrugNotFoundError = false,
                                isNoNetworkError = true,
                                onRetry = SmpcChapterViewModelFetchSmpcChapterInfoClosure2x1x3(viewModel, context)
                            )
                    }

                    // ----------- API timeout error -----------
                    is DrugDetailsError.TimeoutError -> {
                        // Logged and reported the same way as a connection error, but with the
                        // "API timeout" label.
                        CrashAnalytics.logException(result.error.throwable)
                        viewModel.sendSmpcChapterAnalytics(
                            context,
                            "API",
                            "API timeout",
                            chapter.smpcChapterAnalyticsEndPointEventName
                        )
                        // A timeout sets the same isNoNetworkError flag as a lost connection, so
                        // only the analytics label and the retry closure differ.
                        viewModel._smpcChapterUiState.value = viewModel._smpcChapterUiState.value.copy(
                            isLoading = false,
                            isDrugNotFoundError = false,
                            isNoNetworkError = true,
                            onRetry = SmpcChapterViewModelFetchSmpcChapterInfoClosure2x1x4(viewModel, context),
                        )
                    }

                    // ----------- General network error -----------
                    is DrugDetailsError.GeneralNetworkError -> {
                        // Logged like the other errors and reported under "Error other".
                        CrashAnalytics.logException(result.error.throwable)
                        viewModel.sendSmpcChapterAnalytics(
                            context,
                            "API",
                            "Error other",
                            chapter.smpcChapterAnalyticsEndPointEventName
                        )
                        // Sets isGeneralNetworkError instead of isNoNetworkError, and clears
                        // loading and drug-not-found as the other error branches do.
                        viewModel._smpcChapterUiState.value = viewModel._smpcChapterUiState.value.copy(
                            isLoading = false,
                            isDrugNotFoundError = false,
                            isGeneralNetworkError = true,
                            onRetry = SmpcChapterViewModelFetchSmpcChapterInfoClosure2x1x5(viewModel, context)
                        )
                    }
                }
            }
        }
    }
}
