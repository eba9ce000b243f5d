/*
 * Hosts a two-tab pager of drugs and interactions under a search bar, and swaps it for a paged
 * search-results list while the trimmed query is non-empty. Each text change stores the query in
 * the activity-scoped search view model and switches layouts. A back-press callback is enabled
 * only while results are shown, and pressing back then clears the query. Tapping a result saves or
 * removes it through the same view model, and a failed save shows a max-drugs dialog. The
 * adapter's load-state listener drives the progress bar, the no-results panel and a retry dialog,
 * while four view-model flows are collected once the view exists.
 */
package com.fenritra.drugs.interactions

import android.content.Context
import android.content.DialogInterface
import android.net.Uri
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
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.fenritra.drugs.R
import com.fenritra.drugs.app.TopBarIconManager
import com.fenritra.drugs.app.UiText
import com.fenritra.drugs.app.analytics.ConfigCatWrapper
import com.fenritra.drugs.app.analytics.CrashAnalytics
import com.fenritra.drugs.app.analytics.sendIcAddItemEvent
import com.fenritra.drugs.app.analytics.sendSearchUploadOpened
import com.fenritra.drugs.data.CountryDataImpl
import com.fenritra.drugs.data.model.impl.BottomSheetManager
import com.fenritra.drugs.databinding.FragmentInteractionsBinding
import com.fenritra.drugs.databinding.InteractionSearchResultItemBinding
import com.fenritra.drugs.databinding.SearchViewLayoutBinding
import com.fenritra.drugs.extensions.focusAndShowKeyboard
import com.fenritra.drugs.extensions.gone
import com.fenritra.drugs.extensions.hideKeyboard
import com.fenritra.drugs.extensions.hideKeyboardOnScroll
import com.fenritra.drugs.extensions.isVisible
import com.fenritra.drugs.extensions.visible
import com.fenritra.drugs.interactions.drugsTab.InteractionDrugsViewModel
import com.fenritra.drugs.interactions.exceptions.InteractionDrugSearchFailure
import com.fenritra.drugs.interactions.interactionsTab.InteractionsViewModel
import com.fenritra.drugs.interactions.search.InteractionSearchAdapter
import com.fenritra.drugs.interactions.search.InteractionSearchViewModel
import com.fenritra.drugs.interactions.useCases.ShowOCRToWebBottomSheetUseCase
import com.fenritra.drugs.interactions.views.InteractionSearchResultNextView
import com.fenritra.drugs.utils.ApiUtil
import com.fenritra.drugs.utils.FreemiumUtil
import com.fenritra.drugs.utils.TooltipFactory
import com.fenritra.drugs.utils.UrlUtil
import com.fenritra.drugs.utils.UserUtil
import com.fenritra.drugs.views.adapters.PagedItemHolder
import com.fenritra.drugs.views.customView.MainSearchView
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Implements the adapter's click listener, so taps on search results come back to
 * onInteractionSearchResultClick.
 */
@AndroidEntryPoint
class BaseInteractionFragment : Hilt_BaseInteractionFragment(), InteractionSearchAdapter.InteractionSearchResultOnClickListener {

    /**
     * Holds a value only between onCreateView and onDestroyView; reading binding outside that
     * window throws.
     */
    private var _binding: FragmentInteractionsBinding? = null
    private val binding get() = _binding!!

    /**
     * Lazy and owned by the fragment rather than the view, so it outlives each view; that is why
     * its load-state listener, which touches binding, is removed in onDestroyView.
     */
    internal val interactionsSearchAdapter by lazy { InteractionSearchAdapter(this) }

    /**
     * These three view models are activity-scoped, so any fragment of the same activity that
     * requests them sees the same state.
     */
    private val interactionDrugsViewModel by activityViewModels<InteractionDrugsViewModel>()
    private val interactionSearchViewModel by activityViewModels<InteractionSearchViewModel>()
    internal val interactionsViewModel by activityViewModels<InteractionsViewModel>()

    /**
     * These lateinit properties must be set before onCreateView; setupSearchView already uses
     * topBarIconManager there.
     */
    lateinit var bottomSheetManager: BottomSheetManager
    lateinit var showOCRToWebBottomSheetUseCase: ShowOCRToWebBottomSheetUseCase

    lateinit var searchView: MainSearchView

    lateinit var topBarIconManager: TopBarIconManager

    /**
     * Kept in step with the visible layout: enabled by showSearch and disabled by showInteractions
     * or by its own back handling.
     */
    private lateinit var backPressCallback: OnBackPressedCallback
    private lateinit var onPageChangeCallback: ViewPager2.OnPageChangeCallback
    /**
     * Both tabs are assigned only after TabLayoutMediator.attach has created them in setupTabs.
     */
    internal lateinit var drugsTab: TabLayout.Tab
    internal lateinit var interactionsTab: TabLayout.Tab
    internal var numberOfInteractions = 0
    internal var numberOfDrugs = 0
    /**
     * A one-shot flag set by setCameFromOtherTab and cleared in the next onResume.
     */
    private var cameFromOtherTab: Boolean = false
    /**
     * Holds the exact lambda instance passed to the adapter, because removal needs the same
     * reference.
     */
    private var loadStateListener: ((CombinedLoadStates) -> Unit)? = null

    private val ocrFeatureTooltip by lazy {
        TooltipFactory(
            id = OCR_TO_WEB,
            title = UiText.ResourceText(R.string.dailymed_tooltip_title),
            content = UiText.ResourceText(R.string.dailymed_tooltip_body),
            showClose = true,
        )
            .create(requireContext(), this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentInteractionsBinding.inflate(inflater)

        // Must be assigned before setupSearch and setupSearchView run, since both read this
        // property.
        searchView = binding.interactionsSearchViewLayout.searchView

        setupSearch(searchView)
        setupSearchView(binding)
        setupRecyclerview(binding)
        setupTabs(binding)
        // The callback is tied to viewLifecycleOwner, so the dispatcher drops it when the view is
        // destroyed.
        createOnBackPressListener()

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Unregistered while binding is still non-null, because the pager is reached through
        // binding.
        binding.baseInteractionLayout.interactionsPager.unregisterOnPageChangeCallback(onPageChangeCallback)
        // The adapter survives the view, so a listener left attached would keep using a binding
        // that has been cleared.
        loadStateListener?.let { interactionsSearchAdapter.removeLoadStateListener(it) }
        loadStateListener = null
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Started only once the view exists, because the collectors and the load-state listener
        // update views.
        setupFlowCollection()
        setupSearchAdapter()
    }

    override fun onResume() {
        super.onResume()
        // Sent on every resume, including returns from dialogs or other screens.
        analyticsUtil.sendEvent("IC tab opened")
        analyticsUtil.logTrigger("IC tab opened", null)

        // The flag is cleared before the use case runs, so the bottom-sheet attempt happens at
        // most once for each setCameFromOtherTab call. Subscription status is passed in, and the
        // use case decides whether the lambda runs.
        if (cameFromOtherTab) {
            cameFromOtherTab = false
            showOCRToWebBottomSheetUseCase(FreemiumUtil.isSubscribed(requireContext())) {
                bottomSheetManager.showBottomSheetOCRWeb(
                    requireContext(),
                    BaseInteractionFragmentOnResumeClosure1x1(this),
                    BaseInteractionFragmentOnResumeClosure1x2(showOCRToWebBottomSheetUseCase),
                )
            }
        }
    }

    private fun createOnBackPressListener() {
        // Constructed enabled, but disabled right after registration. It clears only while the
        // search layout is visible and then disables itself, so the next back press reaches other
        // handlers.
        backPressCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (binding.searchInteractionLayout.root.isVisible) {
                    clearCurrentSearch()
                    this.isEnabled = false
                }
            }
        }

        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backPressCallback)
        backPressCallback.isEnabled = false
    }

    /**
     * Resets panel visibility, so a later search does not begin with the no-results panel showing
     * from the last query, then empties both the stored query and the view's text.
     */
    private fun clearCurrentSearch() {
        binding.searchInteractionLayout.noResultsLL.gone()
        binding.searchInteractionLayout.recyclerViewInteractionSearchResults.visible()
        interactionSearchViewModel.currentSearchQuery = ""
        searchView.setQuery(null)
    }

    /**
     * Appends the count only when it is positive: 3 gives "<LABEL> (3)", while null, 0 or a
     * negative value gives the upper-cased label alone.
     */
    internal fun formatNumberOfDrugs(drugsInDatabase: Int? = null): String {
        val numberFormatted = getString(R.string.drugs).uppercase()

        return if (drugsInDatabase != null && drugsInDatabase > 0) "$numberFormatted ($drugsInDatabase)" else numberFormatted
    }

    /**
     * Appends any non-null string as is, so "0" gives "<LABEL> (0)" and an empty string gives
     * "<LABEL> ()". Only null leaves the bare label.
     */
    internal fun formatNumberOfInteractions(numberOfInteractions: String? = null): String {
        val numberFormatted = getString(R.string.interactions).uppercase()

        return numberOfInteractions?.let { "$numberFormatted ($it)" } ?: numberFormatted
    }

    internal fun openWebOcr() {
        val baseUrl = ApiUtil.getUrlAuthority(requireContext())
        val countryCode = CountryDataImpl.getLocale(requireContext()).country.lowercase()
        val accessToken = UserUtil.getAccessToken(context)

        val uri = Uri.parse(
            "https://$baseUrl/$countryCode/interactions?open_ocr_modal=1&access_token=$accessToken",
        )

        UrlUtil.openLinkWithAdditionalParametersIgnoreNative(context, uri)
    }

    /**
     * Four independent coroutines; collectLatest cancels a handler that is still running when its
     * flow emits a newer value.
     */
    private fun setupFlowCollection() {
        lifecycleScope.launch {
            interactionDrugsViewModel.uiState.collectLatest(BaseInteractionFragmentSetupFlowCollectionClosure1x1(this@BaseInteractionFragment))
        }

        lifecycleScope.launch {
            interactionsViewModel.numberOfInteractions.collectLatest(BaseInteractionFragmentSetupFlowCollectionClosure2x1(this@BaseInteractionFragment))
        }

        lifecycleScope.launch {
            interactionSearchViewModel.uiState.collectLatest(BaseInteractionFragmentSetupFlowCollectionClosure3x1(this@BaseInteractionFragment))
        }

        lifecycleScope.launch {
            interactionsViewModel.interactionsAlertDialogData.collectLatest(BaseInteractionFragmentSetupFlowCollectionClosure4x1(this@BaseInteractionFragment))
        }
    }

    /**
     * The button and its label are shown only on this path. The label is looked up by id, and the
     * !! throws if the layout lacks it.
     */
    private fun setupOcrButton(formLayout: SearchViewLayoutBinding) {
        formLayout.btnSearch.setOnClickListener {
            analyticsUtil.sendSearchUploadOpened("IC")
            openWebOcr()
        }

        formLayout.btnSearch.visible()
        formLayout.root.findViewById<View>(R.id.btn_search_label)!!.visible()
    }

    private fun setupRecyclerview(binding: FragmentInteractionsBinding) {
        binding.searchInteractionLayout.recyclerViewInteractionSearchResults.apply {
            // The keyboard hides on scroll, and the adapter is attached to this list.
            hideKeyboardOnScroll(true)
            interactionsSearchAdapter.into(this)
        }
    }

    private fun setupSearch(view: MainSearchView) {
        with(view) {
            toggleBackButton(false)
            queryHint = getString(R.string.interaction_check_searchview_hint)

            this.addTextChangedListener(
                object : TextWatcher {

                    override fun afterTextChanged(editable: Editable?) = Unit

                    override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) = Unit

                    // Trimming means a whitespace-only query counts as empty and returns to the
                    // tabs. The progress bar is shown on every change and is hidden later by the
                    // load-state listener.
                    override fun onTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {
                        val query = charSequence.toString().trim()

                        handleProgressBarChange(show = true)

                        // close button
                        this@BaseInteractionFragment.binding.interactionsSearchViewLayout.searchView
                            .toggleCloseButton(!TextUtils.isEmpty(query))

                        // Stored before the layout switch; the no-results analytics event later
                        // reads the query from here.
                        interactionSearchViewModel.currentSearchQuery = query

                        if (!TextUtils.isEmpty(query)) {
                            val map = hashMapOf("Query" to query, "From" to "Interactions checker")
                            analyticsUtil.sendEvent("Search performed", map)
                            showSearch()
                        } else {
                            showInteractions()
                        }
                    }
                },
            )

            // Assigning this replaces any focus listener already set on the view, and it only
            // sends an event when focus is gained.
            onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    val map = hashMapOf("From" to "Interactions checker")
                    analyticsUtil.sendEvent("Search opened", map)
                }
            }
        }
    }

    private fun setupSearchAdapter() {
        // A NotLoading refresh hides the progress bar and restores the list. For errors, a refresh
        // error is preferred over an append error for the UI. When both occur, both crash values
        // are written and "append" is written last.
        val listener: (CombinedLoadStates) -> Unit = { loadState ->
            if (loadState.refresh is LoadState.NotLoading) {
                handleProgressBarChange(show = false)
                binding.searchInteractionLayout.noResultsLL.gone()
                binding.searchInteractionLayout.recyclerViewInteractionSearchResults.visible()
            }

            val errorState = loadState.refresh as? LoadState.Error
                ?: loadState.append as? LoadState.Error

            if (loadState.refresh is LoadState.Error) {
                CrashAnalytics.setValue(PAGINATION_ERROR_IC, "refresh")
            }
            if (loadState.append is LoadState.Error) {
                CrashAnalytics.setValue(PAGINATION_ERROR_IC, "append")
            }

            errorState?.let { error ->
                handleProgressBarChange(show = false)
                // Only NoResults and ServerError change the UI; any other error just hides the
                // progress bar.
                when (error.error) {
                    is InteractionDrugSearchFailure.NoResults -> {
                        binding.searchInteractionLayout.noResultsLL.visible()
                        binding.searchInteractionLayout.recyclerViewInteractionSearchResults.gone()

                        val map = hashMapOf(
                            "Query" to interactionSearchViewModel.currentSearchQuery,
                            "From" to "Interactions checker",
                        )
                        analyticsUtil.sendEvent("IC no result", map)
                    }
                    is InteractionDrugSearchFailure.ServerError -> {
                        val map = hashMapOf("From" to "IC search results")
                        analyticsUtil.sendEvent("IC no internet", map)
                        // Retry runs the closure after dismissing, and the dialog cannot be
                        // cancelled, so the user must press retry or cancel.
                        showAlertDialog(
                            getAlertDialogNoInternet(
                                requireContext(),
                                BaseInteractionFragmentSetupSearchAdapterClosure1x1(this@BaseInteractionFragment),
                            ),
                        )
                    }
                    else -> Unit
                }
            }
        }
        // Stored so onDestroyView can remove this same instance.
        loadStateListener = listener
        interactionsSearchAdapter.addLoadStateListener(listener)
    }

    private fun setupSearchView(binding: FragmentInteractionsBinding) {
        val formLayout = binding.interactionsSearchViewLayout

        // setupSettingsIconListener is called with the manager as receiver and the search form as
        // argument.
        with(topBarIconManager) {
            setupSettingsIconListener(formLayout)
        }

        searchView.queryHint = requireContext().getString(R.string.interaction_check_searchview_hint)

        // Hidden at start, because it is shown only once text changes.
        binding.searchInteractionLayout.progressBar.hide()

        // The OCR button is wired only when the flag reads true; false is the default if no value
        // is available.
        if (configCatWrapper.getBooleanValue(ConfigCatWrapper.FeatureFlags.IS_INTERACTIONS_OCR_FEATURE_ENABLED.id, false)) {
            setupOcrButton(formLayout)
        }
    }

    private fun setupTabs(binding: FragmentInteractionsBinding) {
        onPageChangeCallback = BaseInteractionFragmentSetupTabsClosure(1, binding, this)

        val viewPager = binding.baseInteractionLayout.interactionsPager
        viewPager.registerOnPageChangeCallback(onPageChangeCallback)
        val tabLayout = binding.baseInteractionLayout.interactionsTabLayout
        // The adapter must be set before TabLayoutMediator.attach, which throws otherwise.
        viewPager.adapter = InteractionsViewPagerAdapter(this)

        // Position 0 gets the drugs label and position 1 the interactions label; both start
        // without counts, and any other position gets no text.
        TabLayoutMediator(tabLayout, viewPager) { tabMediator, position ->
            if (position == 0) {
                tabMediator.text = formatNumberOfDrugs()
            } else if (position == 1) {
                tabMediator.text = formatNumberOfInteractions()
            }
        }.attach()

        // getTabAt is valid only after attach, and the !! throws if the adapter produced fewer
        // than two pages.
        drugsTab = tabLayout.getTabAt(0)!!
        interactionsTab = tabLayout.getTabAt(1)!!
    }

    /**
     * Exactly one of the tab layout and the search layout is visible at a time, and the back
     * callback follows the search layout.
     */
    private fun showInteractions() {
        binding.baseInteractionLayout.root.visible()
        binding.searchInteractionLayout.root.gone()
        binding.interactionsSearchViewLayout.toolbarLayout.visible()
        backPressCallback.isEnabled = false
    }

    private fun showSearch() {
        binding.baseInteractionLayout.root.gone()
        binding.searchInteractionLayout.root.visible()
        binding.interactionsSearchViewLayout.toolbarLayout.gone()
        // Each new search starts at the top of the results list.
        binding.searchInteractionLayout.recyclerViewInteractionSearchResults.scrollToPosition(0)
        backPressCallback.isEnabled = true
    }

    /**
     * The save suspends inside lifecycleScope. A true result clears the search, flips the item's
     * button and logs the add event. A false result is always handled as reaching the drug limit.
     */
    private fun handleAddDrugToDB(item: InteractionSearchResultNextView) {
        lifecycleScope.launch {
            if (interactionSearchViewModel.saveInteractionsResult(item.interactionSearchResultView)) {
                clearCurrentSearch()
                item.toggleAddButtonState()
                analyticsUtil.sendIcAddItemEvent(
                    title = item.title,
                    isDrug = item.interactionSearchResultView.isDrug,
                    drugPosition = item.interactionSearchResultView.index,
                    from = "IC search",
                )
            } else {
                handleMaxDrugs()
            }
        }
    }

    private fun handleMaxDrugs() {
        showAlertDialog(getAlertDialogMaxDrugs(requireContext()))
        // The keyboard is hidden so it does not stay open over the dialog.
        binding.searchInteractionLayout.recyclerViewInteractionSearchResults.hideKeyboard(true)
    }

    private fun handleProgressBarChange(show: Boolean) {
        if (show) {
            binding.searchInteractionLayout.progressBar.show()
        } else {
            binding.searchInteractionLayout.progressBar.hide()
        }
    }

    /**
     * Unlike adding, removal is not awaited and has no failure branch; the button flips at once.
     */
    private fun handleRemoveDrugFromDB(item: InteractionSearchResultNextView) {
        interactionSearchViewModel.removeInteractionsResult(item.interactionSearchResultView)
        item.toggleAddButtonState()
        analyticsUtil.sendEvent("IC remove item")
    }

    /**
     * Sets the text, focuses the view and shows the keyboard. The caret is then moved to the end
     * of the text, and this step is skipped when the text entry is null.
     */
    fun setQuery(query: String) {
        searchView.setQuery(query)
        setRequestFocus(true)

        // move the cursor behind the inserted text
        searchView.searchViewTextEntry?.let { textEntry ->
            textEntry.setSelection(textEntry.text.length)
        }
    }

    /**
     * true focuses the field and shows the keyboard; false only hides the keyboard.
     */
    fun setRequestFocus(requestFocus: Boolean) {
        if (requestFocus) {
            binding.interactionsSearchViewLayout.searchView.focusAndShowKeyboard()
        } else {
            binding.interactionsSearchViewLayout.searchView.hideKeyboard()
        }
    }

    /**
     * Read and cleared in the next onResume.
     */
    fun setCameFromOtherTab() {
        cameFromOtherTab = true
    }
    companion object {

        const val BASE_INTERACTION_FRAGMENT = "base_interaction_fragment"
        private const val OCR_TO_WEB = "ocr_to_web"
        /**
         * Crash-report key, written with the value "refresh" or "append" to show which load
         * failed.
         */
        val PAGINATION_ERROR_IC = "Pagination error IC"

        /**
         * AlertDialogs
         */
        fun getAlertDialogMaxDrugs(context: Context): AlertDialog {
            // Dark-styled and cancellable; OK only dismisses the dialog.
            return MaterialAlertDialogBuilder(context, R.style.DarkAlertDialog).apply {
                setTitle(R.string.duplicate_title)
                setMessage(R.string.max_interaction_drugs)
                setPositiveButton(R.string.title_ok) { dialog, _ -> dialog.dismiss() }
                setCancelable(true)
            }
                .create()
        }

        fun getAlertDialogNoInternet(context: Context, tryAgainAction: () -> Unit): AlertDialog {
            // Not cancellable; retry dismisses the dialog before running the action, and cancel
            // only dismisses.
            return MaterialAlertDialogBuilder(context, 0).apply {
                setTitle(context.getString(R.string.alert_dialog_no_internet_title))
                setMessage(context.getString(R.string.alert_dialog_no_internet_message))
                setPositiveButton(context.getString(R.string.title_retry)) { dialog, _ ->
                    dialog.dismiss()
                    tryAgainAction()
                }
                setNegativeButton(context.getString(R.string.cancel_below)) { dialog, _ -> dialog.dismiss() }
                setCancelable(false)
            }
                .create()
        }

        /** The max-drugs dialog's OK button (see [com.fenritra.drugs.fragments.DialogClickListener]). */
        fun onMaxDrugsOkClick(dialog: DialogInterface, which: Int) {
            // The which argument is ignored, so any button index just dismisses the dialog.
            dialog.dismiss()
        }

        /** The no-internet dialog's cancel button (see [com.fenritra.drugs.fragments.DialogClickListener]). */
        fun onNoInternetCancelClick(dialog: DialogInterface, which: Int) {
            dialog.dismiss()
        }

        /** The no-internet dialog's retry button (see [DialogButtonListener]). */
        fun onNoInternetRetryClick(tryAgainAction: () -> Unit, dialog: DialogInterface, which: Int) {
            dialog.dismiss()
            // Dismisses first and then runs the action, the same order as the retry button built
            // in getAlertDialogNoInternet.
            tryAgainAction()
        }
    }

    override fun onInteractionSearchResultClick(itemHolder: PagedItemHolder<InteractionSearchResultItemBinding>) {
        // HapticFeedbackConstants.CONFIRM exists only from API 30 (R), so older devices get no
        // feedback.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            itemHolder.binding.root.performHapticFeedback(HapticFeedbackConstants.CONFIRM)
        }

        // Holders without a bound item return after the haptic feedback and do nothing else.
        val item = itemHolder.binding.item ?: return

        // The item's saved flag decides the direction: saved items are removed and unsaved items
        // are added.
        if (item.isSaved) {
            handleRemoveDrugFromDB(item)
        } else {
            handleAddDrugToDB(item)
        }
    }
}
