/*
 * Hosts a paged drug search that picks drugs to add to or remove from the interactions-resolver
 * alternatives. Typed text is trimmed and stored on a view model shared with the host activity.
 * The paging adapter's load states then decide whether the results list, the no-results layout,
 * the search hint or an error dialog is shown. Tapping a result flips its add button right away
 * and then asks the view model to save or remove it; a failed save flips the button back from an
 * error dialog. View state lives in the binding between onCreateView and onDestroyView.
 */
package com.fenritra.drugs.interactions.interactionResolverSearch

import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.HapticFeedbackConstants
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import com.fenritra.drugs.R
import com.fenritra.drugs.databinding.FragmentInteractionResolverSearchBinding
import com.fenritra.drugs.databinding.InteractionSearchResultItemBinding
import com.fenritra.drugs.extensions.focusAndShowKeyboard
import com.fenritra.drugs.extensions.gone
import com.fenritra.drugs.extensions.hideKeyboardOnScroll
import com.fenritra.drugs.extensions.visible
import com.fenritra.drugs.interactions.BaseInteractionFragment.Companion.getAlertDialogNoInternet
import com.fenritra.drugs.interactions.exceptions.InteractionDrugSearchFailure
import com.fenritra.drugs.interactions.search.InteractionSearchAdapter
import com.fenritra.drugs.interactions.views.InteractionSearchResultNextView
import com.fenritra.drugs.utils.UserUtil
import com.fenritra.drugs.views.adapters.PagedItemHolder
import com.fenritra.drugs.views.customView.MainSearchView
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import androidx.fragment.app.FragmentManager

@AndroidEntryPoint
class InteractionResolverSearchFragment : Hilt_InteractionResolverSearchFragment(),
    InteractionSearchAdapter.InteractionSearchResultOnClickListener {
    /**
     * Non-null only from onCreateView until onDestroyView, so `binding` throws outside that
     * window.
     */
    private var _binding: FragmentInteractionResolverSearchBinding? = null
    private val binding get() = _binding!!
    /**
     * Kept so onDestroyView can detach exactly this listener. The lazy adapter lives as long as
     * the fragment, while the listener's captured binding does not.
     */
    private var loadStateListener: ((CombinedLoadStates) -> Unit)? = null
    lateinit var searchView: MainSearchView

    /**
     * Scoped to the activity, so the query and ui state outlive this fragment's view.
     */
    private val interactionResolverSearchViewModel: InteractionResolverSearchViewModel by activityViewModels()

    internal val interactionsSearchAdapter: InteractionSearchAdapter by lazy {
        InteractionSearchAdapter(this)
    }

    /**
     * When the flag is set, this pops every back-stack entry up to and including the one named
     * TAG. Otherwise the whole activity is closed.
     */
    internal fun navigateBack() {
        if (resources.getBoolean(R.bool.isMainActivityOpened)) {
            requireActivity().supportFragmentManager.popBackStack(TAG, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        } else {
            requireActivity().finish()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentInteractionResolverSearchBinding.inflate(inflater)

        // Must be assigned before setupSearch and setupSearchView, which both configure this view.
        searchView = binding.searchView
        setupSearch(searchView)
        // Runs after setupSearch, so its hint and toggleBackButton(true) are the values that stay
        // in effect.
        setupSearchView(binding)
        setupRecyclerview(binding)
        initBackpress()

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Started in onViewCreated, after the binding and adapter have been wired to the
        // RecyclerView in onCreateView.
        setupFlowCollection()
        setupSearchAdapter()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detached before the binding is cleared, so a late load state cannot reach a null
        // binding.
        loadStateListener?.let { interactionsSearchAdapter.removeLoadStateListener(it) }
        loadStateListener = null
        _binding = null
    }

    private fun setupSearchAdapter() {
        // Only the refresh state is read; append and prepend states never change the UI here.
        val listener: (CombinedLoadStates) -> Unit = { loadState ->
            if (loadState.refresh is LoadState.NotLoading) {
                // Refresh has finished, so the list replaces both the hint and the no-results
                // layouts.
                handleProgressBarChange(false)
                binding.noResultsLL.gone()
                binding.searchHintLL.gone()
                binding.recyclerViewInteractionResolverSearch.visible()
            }

            (loadState.refresh as? LoadState.Error)?.let { error ->
                handleProgressBarChange(false)
                // Error types other than these two only hide the progress bar and leave the
                // layouts as they are.
                when (error.error) {
                    is InteractionDrugSearchFailure.ServerError -> showAlertDialog(
                        getAlertDialogNoInternet(
                            requireContext(),
                            InteractionResolverSearchFragmentSetupSearchAdapterClosure1x1x1(this@InteractionResolverSearchFragment)
                        )
                    )

                    is InteractionDrugSearchFailure.NoResults -> {
                        binding.noResultsLL.visible()
                        binding.searchHintLL.gone()
                        binding.recyclerViewInteractionResolverSearch.gone()

                        // Logs the query stored in the view model, which is the trimmed text from
                        // the last text change.
                        analyticsUtil.sendEvent(
                            "IC no result",
                            hashMapOf("From" to "Interactions resolver", "Query" to interactionResolverSearchViewModel.currentSearchQuery)
                        )
                    }
                }
            }
        }
        loadStateListener = listener
        interactionsSearchAdapter.addLoadStateListener(listener)
    }

    private fun setupRecyclerview(binding: FragmentInteractionResolverSearchBinding) {
        binding.recyclerViewInteractionResolverSearch.apply {
            // The argument is passed as true, so the keyboard is hidden while the user scrolls the
            // results.
            hideKeyboardOnScroll(true)
            interactionsSearchAdapter.into(this)
        }
    }

    private fun setupFlowCollection() {
        lifecycleScope.launch {
            // With collectLatest, a new ui state cancels any unfinished handling of the previous
            // one.
            interactionResolverSearchViewModel.uiState.collectLatest(
                InteractionResolverSearchFragmentSetupFlowCollectionClosure1x1(this@InteractionResolverSearchFragment)
            )
        }
    }

    private fun initBackpress() {
        // Bound to viewLifecycleOwner, so the callback is dropped when the view is destroyed and
        // back presses route through navigateBack only while the view exists.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    navigateBack()
                }
            }
        )
    }

    private fun setupSearch(searchView: MainSearchView) {
        searchView.toggleBackButton(false)
        searchView.queryHint = getString(R.string.enter_drug_name)

        binding.recyclerViewInteractionResolverSearch.scrollToPosition(0)

        searchView.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Trimming turns a query such as "  " into an empty string, so whitespace-only
                // input takes the empty branch below.
                val query = s.toString().trim()
                // Shown on every change; the empty branch below hides it again, and the load-state
                // listener hides it otherwise.
                handleProgressBarChange(true)
                // The close button is visible only while the trimmed query is non-empty.
                binding.searchView.toggleCloseButton(!TextUtils.isEmpty(query))
                interactionResolverSearchViewModel.currentSearchQuery = query

                if (!TextUtils.isEmpty(query)) {
                    analyticsUtil.sendEvent(
                        "Search performed",
                        hashMapOf("Query" to query, "From" to "Interactions resolver")
                    )
                } else {
                    // With no query, the hint replaces both the results and the no-results
                    // layouts.
                    binding.noResultsLL.gone()
                    binding.searchHintLL.visible()
                    binding.recyclerViewInteractionResolverSearch.gone()
                    handleProgressBarChange(false)
                }
            }

            override fun afterTextChanged(s: Editable?) { }
        })

        // Logs an event each time the search view gains focus, not once per fragment.
        searchView.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                val argsMap = hashMapOf("From" to "Interactions resolver")
                analyticsUtil.sendEvent("Search opened", argsMap)
            }
        }
    }

    private fun handleProgressBarChange(state: Boolean) {
        if (state) {
            binding.progressBar.show()
        } else {
            binding.progressBar.hide()
        }
    }

    private fun setupSearchView(binding: FragmentInteractionResolverSearchBinding) = with(binding) {
        this@InteractionResolverSearchFragment.searchView.apply {
            queryHint = requireContext().getString(R.string.enter_drug_name)
            toggleBackButton(true)
            // Routes through the dispatcher, so the back callback from initBackpress and its
            // navigateBack handle the click.
            setBackButtonOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
            searchViewTextEntry.focusAndShowKeyboard()
        }

        // Starts hidden until the first text change shows it.
        progressBar.gone()

        searchHintLL.visible()
        recyclerViewInteractionResolverSearch.gone()
    }

    override fun onInteractionSearchResultClick(itemHolder: PagedItemHolder<InteractionSearchResultItemBinding>) {
        // HapticFeedbackConstants.CONFIRM exists only from API 30 (R), hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            itemHolder.binding.root.performHapticFeedback(HapticFeedbackConstants.CONFIRM)
        }

        // A holder without a bound item is ignored.
        itemHolder.binding.item?.let { item ->
            if (item.isSaved) {
                handleRemoveDrugFromAlternatives(item)
            } else {
                // Only the add path shows a progress dialog; removal runs without one.
                showProgressAlertDialogWithMessage(R.string.interactions_resolver_progress_adding_drug_to_alternatives)
                handleAddDrugToAlternatives(item)
            }
        }
    }

    private fun handleAddDrugToAlternatives(interactionSearchResultNextView: InteractionSearchResultNextView) {
        // Flips the button before the request finishes so the tap feels immediate.
        interactionSearchResultNextView.toggleAddButtonState()
        // The double-bang on the next line throws if no access token is stored.
        val accessToken = UserUtil.getAccessToken(requireContext())
        interactionResolverSearchViewModel.saveInteractionsResolverResult(
            accessToken!!,
            interactionSearchResultNextView.interactionSearchResultView
        ) {
            // The trailing lambda runs when saving fails and passes the same toggle to showError,
            // so the button can return to its earlier state.
            showError {
                interactionSearchResultNextView.toggleAddButtonState()
            }
        }
    }

    private fun showError(buttonToggleCallback: () -> Unit) {
        // Launched in the fragment's lifecycleScope, whose main dispatcher shows the dialog from
        // wherever the failure callback is invoked.
        lifecycleScope.launch {
            showAlertDialogWithMessage(
                titleId = R.string.interactions_resolver_interactions_found_dialog_title,
                messageId = R.string.interactions_resolver_interactions_found_dialog_message,
                positiveCallback = InteractionResolverSearchFragmentShowErrorClosure1x1(buttonToggleCallback),
                buttonPositiveTextId = R.string.interactions_resolver_action_positive_okay, negativeCallback = null
            )
        }
    }

    private fun handleRemoveDrugFromAlternatives(interactionSearchResultNextView: InteractionSearchResultNextView) {
        // Also flips the button first, but removal passes no failure callback, so nothing reverts
        // it here.
        interactionSearchResultNextView.toggleAddButtonState()
        interactionResolverSearchViewModel.removeInteractionsResolverResult(interactionSearchResultNextView.interactionSearchResultView)
    }

    companion object {
        /**
         * Also the back-stack entry name that navigateBack pops back to, inclusively.
         */
        const val TAG = "InteractionResolverSearchFragment"

        fun newInstance(): InteractionResolverSearchFragment {
            return InteractionResolverSearchFragment()
        }
    }
}
