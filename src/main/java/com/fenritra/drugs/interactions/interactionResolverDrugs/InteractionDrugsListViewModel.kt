/*
 * Drives a screen that lists drugs which can resolve an interaction. getDrugsListData first
 * publishes a loading section, then reads the selected suggestion and interaction item, requests
 * the matching drugs, and replaces the state with either a selectable list or an error section.
 * The list starts with the suggestion, shown as selected, followed by each fetched drug.
 * onToggleChanged toggles the previous and the tapped item through currentlySelected and records
 * the choice with getSelectedDrugUseCase. All loading runs on ioDispatcher inside viewModelScope.
 */
package com.fenritra.drugs.interactions.interactionResolverDrugs

import androidx.lifecycle.viewModelScope
import com.fenritra.drugs.R
import com.fenritra.drugs.app.UiText.ResourceText
import com.fenritra.drugs.interactions.di.IoDispatcher
import com.fenritra.drugs.interactions.exceptions.Failure
import com.fenritra.drugs.interactions.useCases.GetInteractionResolverDrugsUseCase
import com.fenritra.drugs.interactions.useCases.GetSelectedDrugUseCase
import com.fenritra.drugs.interactions.useCases.GetSelectedInteractionItemUseCase
import com.fenritra.drugs.interactions.useCases.GetSelectedSuggestionUseCase
import com.fenritra.drugs.interactions.util.DrugOpenHelper
import com.fenritra.drugs.interactions.util.whileUiSubscribed
import com.fenritra.drugs.interactions.views.InteractionResolverDrugListNextView
import com.fenritra.drugs.interactions.views.InteractionsErrorNextView
import com.fenritra.drugs.interactions.views.ToggleCallback
import com.fenritra.drugs.newDrugDetails.views.LoadingWithTextNextView
import com.fenritra.drugs.useCases.UseCaseResult
import com.fenritra.drugs.viewModels.BaseViewModel
import com.fenritra.drugs.views.nextViews.FooterNextView
import com.fenritra.drugs.views.nextViews.SpaceNextView
import com.fenritra.drugs.views.nextViews.sectionHelpers.Section
import com.fenritra.drugs.views.nextViews.sectionHelpers.SectionWithTitleAndFooterNextView
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

@HiltViewModel
class InteractionDrugsListViewModel @Inject constructor(
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    private val getSelectedSuggestionUseCase: GetSelectedSuggestionUseCase,
    private val getSelectedDrugUseCase: GetSelectedDrugUseCase,
    private val getSelectedInteractionItemUseCase: GetSelectedInteractionItemUseCase,
    private val getInteractionResolverDrugsUseCase: GetInteractionResolverDrugsUseCase,
    private val drugOpenHelper: DrugOpenHelper,
) : BaseViewModel(), ToggleCallback, DrugOpenHelper by drugOpenHelper {

    /**
     * Each step of getDrugsListData replaces the whole state rather than editing part of it.
     */
    private val _uiState = MutableStateFlow(DrugsListUiState())
    /**
     * Starts from an empty DrugsListUiState and follows _uiState under the whileUiSubscribed
     * sharing policy.
     */
    val uiState = _uiState.stateIn(viewModelScope, whileUiSubscribed, DrugsListUiState())

    /**
     * Tracks the item last toggled on, so the next tap can toggle it back. Each handled response
     * resets it to the suggestion's row.
     */
    private var currentlySelected: InteractionResolverDrugListNextView? = null

    /**
     * fetchDrugAndOpenSmpc comes from DrugOpenHelper through class delegation to drugOpenHelper.
     * launch returns at once and the fetch runs on ioDispatcher.
     */
    fun fetchDrugAndOpen(drugId: String, openCallback: (DrugInfoModel) -> Unit) {
        viewModelScope.launch(ioDispatcher) {
            fetchDrugAndOpenSmpc(drugId, openCallback)
        }
    }

    fun getDrugsListData(accessToken: String) {
        viewModelScope.launch(ioDispatcher) {
            // Hides the continue button until a successful response brings it back.
            _uiState.value = DrugsListUiState(showContinueButton = false, sections = getLoadingSection())

            val selectedDrug = getSelectedSuggestionUseCase()
            val selectedInteractionItem = getSelectedInteractionItemUseCase.invoke()
            // A drug item is sent as the drug id, any other item as the substance id.
            val isDrugSelected = selectedInteractionItem.type == "drug"
            // For example, type "drug" with ixId X sends drugIxId = X and substanceIxId = null.
            // Any other type sends substanceIxId = X and drugIxId = null.
            val params = getInteractionDrugListParams(
                accessToken = accessToken,
                commonIxId = selectedDrug.ixId,
                drugIxId = if (isDrugSelected) selectedInteractionItem.ixId else null,
                substanceIxId = if (isDrugSelected) null else selectedInteractionItem.ixId,
            )
            val result = getInteractionResolverDrugsUseCase(params)
            // Handling the response also saves the suggestion as the selected drug and resets
            // currentlySelected, so a reload discards earlier toggles.
            _uiState.value = handleDrugsListResponse(selectedDrug, result)
        }
    }

    /**
     * Uses the same use case as onToggleChanged and handleDrugsListResponse, so whichever call ran
     * last decides the stored selection.
     */
    fun saveSelectedDrug(selectedDrug: InteractionCommon) {
        getSelectedDrugUseCase.invoke(selectedDrug)
    }

    override fun onToggleChanged(item: InteractionResolverDrugListNextView) {
        // Tapping the already selected row does nothing, so it cannot be turned off and the
        // selection is not saved again.
        if (item == currentlySelected) return

        // currentlySelected is null before any response has been handled, and then only the tapped
        // item is toggled.
        currentlySelected?.toggle()
        item.toggle()
        currentlySelected = item
        getSelectedDrugUseCase(item.selected())
    }

    /**
     * Builds the suggestion's row and makes it the current selection before checking the result.
     * On error that row is saved but not shown.
     */
    private fun handleDrugsListResponse(
        selectedDrug: InteractionCommon,
        result: UseCaseResult<List<InteractionResolverDrug>>,
    ): DrugsListUiState {
        // The suggestion's interactions are passed into every fetched drug's conversion.
        val interactions = selectedDrug.interactions

        val selectedDrugListItem =
            InteractionResolverDrugListNextView(selectedDrug.toInteractionCommonView(true))
                .addOnToggleCallback(this)
        currentlySelected = selectedDrugListItem

        getSelectedDrugUseCase(selectedDrug)

        return when (result) {
            is UseCaseResult.Success -> {
                // The suggestion comes first, then the fetched drugs in the order returned. Two
                // fetched drugs give a three-row section, and null entries are dropped by
                // filterNotNull.
                val data: List<Any?> = mutableListOf<Any?>()
                    .also { list ->
                        list.add(selectedDrugListItem)
                        list.addAll(
                            result.data.map { drug ->
                                val newInteractionCommon =
                                    drug.toInteractionResolverCommon(interactions).toInteractionCommonView(false)
                                InteractionResolverDrugListNextView(
                                    newInteractionCommon,
                                ).addOnToggleCallback(this)
                            },
                        )
                    }.toList()

                DrugsListUiState(
                    showContinueButton = true,
                    sections = listOf(
                        SectionWithTitleAndFooterNextView(
                            id = "drugs_list",
                            list = data.filterNotNull().toMutableList(),
                            titleNextView = SpaceNextView(),
                            footerNextView = FooterNextView(ResourceText(R.string.interactions_drug_list_footer)),
                        ),
                    ),
                )
            }

            is UseCaseResult.Error -> DrugsListUiState(
                showContinueButton = false,
                sections = when (result.exception) {
                    is Failure.NetworkError, is Failure.ServerError, is Failure.TimeoutError -> getNoInternetSection()
                    is Failure.UnknownError -> getGeneralErrorSection()
                    else -> getGeneralErrorSection()
                },
            )
        }
    }

    private fun getLoadingSection() = listOf(
        Section(
            id = "drugs_list_loading",
            list = mutableListOf(
                LoadingWithTextNextView(ResourceText(R.string.ocr_loading_text)),
            ),
        ),
    )

    private fun getNoInternetSection() = listOf(
        Section(
            id = "drugs_list_internet_error",
            list = mutableListOf(
                InteractionsErrorNextView(
                    title = ResourceText(R.string.volley_no_connection_text),
                    description = ResourceText(R.string.check_your_internet_connection),
                    buttonText = ResourceText(R.string.bt_ok),
                ),
            ),
        ),
    )

    private fun getGeneralErrorSection() = listOf(
        Section(
            id = "drugs_list_general_error",
            list = mutableListOf(
                InteractionsErrorNextView(
                    title = ResourceText(R.string.oops_something_went_wrong),
                    description = ResourceText(R.string.interactions_drugs_list_general_error_message),
                    buttonText = ResourceText(R.string.bt_ok),
                ),
            ),
        ),
    )

    private fun getInteractionDrugListParams(
        accessToken: String,
        commonIxId: String,
        drugIxId: String?,
        substanceIxId: String?,
    ) = GetInteractionResolverDrugsUseCase.Params(
        accessToken = accessToken,
        commonIxId = commonIxId,
        drugIxId = drugIxId,
        substanceIxId = substanceIxId,
    )
}
