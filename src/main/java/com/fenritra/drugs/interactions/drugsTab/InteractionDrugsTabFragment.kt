/*
 * Shows the interaction checker's drug list in a RecyclerView. Drugs can be removed one at a time
 * with an undo option, or all cleared after a confirmation. Section state from the activity-scoped
 * InteractionDrugsViewModel is diffed into the adapter, and each emitted section list then
 * triggers a reload of interaction data in the shared InteractionsViewModel. Edits go back through
 * InteractionDrugsViewModel, and this fragment changes the adapter only when uiState emits.
 */
package com.fenritra.drugs.interactions.drugsTab

import app.adapter.BindingViewHolder
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.google.android.material.snackbar.SnackbarContentLayout
import com.fenritra.drugs.R
import com.fenritra.drugs.databinding.FragmentInteractionsDrugTabBinding
import com.fenritra.drugs.databinding.InteractionSearchResultItemBinding
import com.fenritra.drugs.interactions.InteractionSearchResultView
import com.fenritra.drugs.interactions.interactionsTab.InteractionsViewModel
import com.fenritra.drugs.utils.UserUtil
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import com.google.android.material.snackbar.Snackbar

@AndroidEntryPoint
class InteractionDrugsTabFragment : Hilt_InteractionDrugsTabFragment(),
    InteractionDrugsTabAdapter.InteractionSearchResultOnClickListener {

    private var _binding: FragmentInteractionsDrugTabBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!

    private val interactionDrugsViewModel: InteractionDrugsViewModel by activityViewModels()
    private val interactionsViewModel: InteractionsViewModel by activityViewModels()

    /**
     * Created once per fragment, so it outlives view recreation and is attached to each new
     * RecyclerView in initializeView.
     */
    private val adapter by lazy { InteractionDrugsTabAdapter(this, ArrayList()) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Collection is tied to the fragment lifecycle rather than the view, which works because
        // it touches only the adapter and view models, never the binding.
        lifecycleScope.launch {
            // collectLatest cancels the block for an older state if a newer one arrives first.
            interactionDrugsViewModel.uiState.collectLatest { state ->
                state.sections?.let {
                    adapter.doDiff(it.toMutableList())
                    val accessToken = UserUtil.getAccessToken(requireContext())
                    interactionsViewModel.getInteractionsSectionData(accessToken!!)
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentInteractionsDrugTabBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initializeView()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onInteractionRemoveResultClick(itemHolder: BindingViewHolder) {
        val currentItem = (itemHolder.binding as InteractionSearchResultItemBinding).item

        // Removal happens immediately; the snackbar's undo saves the same item back.
        currentItem?.let { item ->
            analyticsUtil.sendEvent("IC remove item")
            interactionDrugsViewModel.removeInteractionsResult(item.interactionSearchResultView)
            popupForUndoDeleteDrug(item.interactionSearchResultView)
        }
    }

    override fun onInteractionClearClick(itemHolder: BindingViewHolder) {
        showAlertDialogWithMessage(
            titleId = R.string.interaction_delete_warning_title,
            messageId = R.string.interaction_clear_all_confirmation,
            buttonPositiveTextId = R.string.global_yes,
            positiveCallback = { dialog, _ ->
                interactionDrugsViewModel.removeAllFromDatabase()
                dialog.dismiss()
            },
            negativeCallback = { dialog, _ ->
                dialog.dismiss()
            },
        )
    }

    private fun initializeView() {
        adapter.into(binding.recyclerViewInteractionsDrugTab)
    }

    private fun popupForUndoDeleteDrug(interactionSearchResult: InteractionSearchResultView) {
        val snackbar = Snackbar.make(
            requireActivity().findViewById<View>(android.R.id.content)!!,
            R.string.interaction_search_result_delete_item_message,
            0,
        )
        // Undo re-saves the removed result through the view model.
        snackbar.setAction(snackbar.context.getText(R.string.global_undo)) {
            interactionDrugsViewModel.saveInteractionResult(interactionSearchResult)
        }
        val actionTextColor = ContextCompat.getColor(requireContext(), R.color.green_primary)
        ((snackbar.view as ViewGroup).getChildAt(0) as SnackbarContentLayout).actionView.setTextColor(actionTextColor)
        snackbar.show()
    }
}
