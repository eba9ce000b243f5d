/*
 * Lists the ICD classification level by level. The view model returns sections for the current
 * chapter, set or code level, and showItems puts a registration prompt on top for unregistered
 * users before diffing. Text in the search field runs a full-text query on an IO thread and
 * replaces the list with one result section; clearing the field returns to the current browsing
 * level. IcdAdapter's callbacks ask the view model for the next level, and a code opens
 * Icd10DetailActivity. Scroll requests, the database extraction status and open requests from the
 * shared view model also act on the list.
 */
package com.fenritra.drugs.fragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.adapter.CornerStyle
import app.adapter.Section2
import com.fenritra.drugs.R
import com.fenritra.drugs.activities.Icd10DetailActivity
import com.fenritra.drugs.app.TopBarIconManager
import com.fenritra.drugs.app.analytics.CrashAnalytics
import com.fenritra.drugs.app.liveData.EventObserver
import com.fenritra.drugs.app.rx_subjects.IcdDbExtractStatusSubject
import com.fenritra.drugs.data.CountryDataImpl
import com.fenritra.drugs.data.entity.Chapter
import com.fenritra.drugs.data.entity.Set
import com.fenritra.drugs.data.model.Icd10
import com.fenritra.drugs.databinding.SearchViewLayoutBinding
import com.fenritra.drugs.extensions.focusAndShowKeyboard
import com.fenritra.drugs.extensions.hideKeyboard
import com.fenritra.drugs.utils.CountryManager
import com.fenritra.drugs.utils.UserUtil
import com.fenritra.drugs.viewModels.IcdViewModel
import com.fenritra.drugs.viewModels.SharedViewModel
import com.fenritra.drugs.views.adapters.IcdAdapter
import com.fenritra.drugs.views.items.Icd10RegisterCta
import com.fenritra.drugs.views.nextViews.MenuSelectionNextView
import com.fenritra.drugs.views.nextViews.MenuSelectorAnswer
import com.fenritra.drugs.views.nextViews.TextNextView
import com.fenritra.drugs.views.nextViews.sectionHelpers.Section
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import java.sql.SQLException

// The ICD tab: chapters, sets and codes to browse, favourite codes, and a full-text search of the classification.
@AndroidEntryPoint
class Icd10Fragment : Hilt_Icd10Fragment(), IcdAdapter.IcdOnClickListener {

    @Inject
    lateinit var topBarIconManager: TopBarIconManager

    private val viewModel: IcdViewModel by viewModels()
    private val sharedViewModel: SharedViewModel by activityViewModels()

    /**
     * Both exist only as long as the view; callbacks read them through ?.
     */
    private var searchViewLayout: SearchViewLayoutBinding? = null
    private var recyclerView: RecyclerView? = null
    /**
     * Target of the last recyclerViewScrollTo event, kept until the posted scroll runs.
     */
    private var scrollToPosition = 0
    /**
     * Mirrors the search field. It is compared in search to drop stale results, and checked so
     * that the end of extraction does not replace search results with browsing items.
     */
    private var query = ""
    /**
     * Rx subscriptions are not tied to the lifecycle, so this one is kept in order to be cancelled
     * in onDestroyView.
     */
    private var extractStatusSubscription: Subscription? = null

    private val adapter: IcdAdapter by lazy { IcdAdapter(this, mutableListOf()) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_tab_list, container, false)
        val searchLayout = SearchViewLayoutBinding.inflate(inflater, view.requireViewById<FrameLayout>(R.id.search_view_container), true)
        searchViewLayout = searchLayout
        recyclerView = view.requireViewById(R.id.tab_recycler_view)
        // The !! cannot fail, since recyclerView was set on the line above.
        adapter.into(recyclerView!!)
        setupSearch(searchLayout)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupEvents()
        // The view model outlives the view, so coming back shows the level last browsed rather
        // than the top.
        showItems(viewModel.getCurrentBrowsingItems(requireContext()))
    }

    override fun onDestroyView() {
        activity?.window?.decorView?.post(Icd10FragmentRunnable(this, 1))
        super.onDestroyView()
        // setupEvents subscribes again for each new view, so each view's subscription ends with
        // it.
        extractStatusSubscription?.unsubscribe()
        searchViewLayout = null
        recyclerView = null
    }

    private fun setupEvents() {
        viewModel.recyclerViewScrollTo.observe(viewLifecycleOwner, EventObserver { position ->
            scrollToPosition = position
            // Posting defers the scroll to a later main-thread turn instead of running it inside
            // the event callback.
            recyclerView?.post(Icd10FragmentRunnable(this, 0))
        })
        // The bundled ICD database is extracted at the first start; list it once it is there.
        extractStatusSubscription = IcdDbExtractStatusSubject.getInstance().observable
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { isComplete -> if (isComplete && query.isEmpty()) showItems(viewModel.getCurrentBrowsingItems(requireContext())) }
        // The query a widget tile or shortcut hands on (MainActivity.openTab) is searched as the search field would;
        // a focus request focuses the field as a tap on it does
        sharedViewModel.openFragmentEvent.observe(viewLifecycleOwner) { event ->
            val searchView = searchViewLayout?.searchView ?: return@observe
            // Only a request naming this tab is taken; others are left unhandled for their own
            // tab.
            event.takeIf { it.peekContent().fragmentId == R.id.icd10Fragment }?.getContentIfNotHandled()?.let { openFragment ->
                openFragment.query?.let { searchView.setQuery(it) }
                if (openFragment.requestFocus) {
                    searchView.requestFocusForSearch()
                    searchView.searchViewTextEntry.focusAndShowKeyboard()
                }
            }
        }
    }

    private fun setupSearch(searchLayout: SearchViewLayoutBinding) {
        topBarIconManager.setupSettingsIconListener(searchLayout)
        val searchView = searchLayout.searchView
        searchView.setQueryHint(getString(R.string.icd_search_hint))
        searchView.setOnFocusChangeListener(FragmentFocusChangeListener(this, 2))
        searchView.setBackButtonOnClickListener {
            searchView.clear()
            searchView.clearFocus()
            it.hideKeyboard(true)
        }
        searchView.addTextChangedListener(QueryTextWatcher { newQuery ->
            query = newQuery
            // Empty text restores the browsing level instead of searching; any other text searches
            // at once, with no delay.
            if (newQuery.isEmpty()) showItems(viewModel.getCurrentBrowsingItems(requireContext())) else search(newQuery)
        })
    }

    private fun search(searchQuery: String) {
        viewLifecycleOwner.lifecycleScope.launch {
            // The query runs off the main thread; the coroutine is on the view's scope, so a
            // result that arrives after the view is destroyed is dropped with it.
            val results = withContext(Dispatchers.IO) { getSearchResults(searchQuery) }
            // Example: 'ab' is typed, then 'abc'; if the 'ab' results arrive when query is already
            // 'abc', they are discarded and only the 'abc' run updates the list. The same check
            // drops results once the field has been cleared.
            if (searchQuery != query) return@launch
            val items: MutableList<Any> = if (results.isEmpty()) {
                arrayListOf<Any>(TextNextView(getString(R.string.search_no_results), CornerStyle.BOTH))
            } else {
                results.toMutableList<Any>()
            }
            // Search results bypass showItems, so no registration prompt appears above them.
            adapter.doDiff(mutableListOf<Section2>(Section(id = SEARCH_SECTION_ID, list = items)))
        }
    }

    private fun getSearchResults(searchQuery: String): List<Icd10> {
        val context = requireContext()
        // Without a country there is nothing to search, and the empty list is shown as no results.
        val country = CountryManager.getCountry(context) ?: return emptyList()
        return try {
            // At most 100 hits from offset 0, in the ICD version currently selected.
            CountryDataImpl.getIcdFTSResults(
                context,
                viewModel.icdRepository.icdDatabaseHelper.icd10FtsDao,
                CountryDataImpl.getFtsSelectArg(country, searchQuery),
                searchQuery,
                SEARCH_RESULTS_LIMIT,
                0,
                viewModel.getIcdVersionSelection(),
            ).results.map { it.icd10 }
        } catch (e: SQLException) {
            // A database error is logged and shown as no results; other exceptions are not caught
            // here.
            CrashAnalytics.logException(e)
            emptyList()
        }
    }

    private fun showItems(sections: List<Section2>) {
        val items = sections.toMutableList()
        // Unregistered users see the registration prompt as the first section at every level.
        if (!UserUtil.isRegistered(requireContext())) {
            items.add(0, Section(id = IcdViewModel.ICD_REGISTRATION_CTA_SECTION, list = arrayListOf(Icd10RegisterCta(requireContext()))))
        }
        adapter.doDiff(items)
    }

    // Unregistered users may open a limited number of codes; then they are asked to register.
    override fun onCodeClick(item: Icd10) {
        val context = requireContext()
        // Example: with 1 use left, the count is stored as 0 and the code opens; the next click
        // shows the register dialog instead. Registered users are never counted.
        if (!UserUtil.isRegistered(context)) {
            val remainingUsages = UserUtil.getRemainingIcd10Usages(context)
            if (remainingUsages <= 0) {
                showAlertDialog(UserUtil.getRegisterDialog(context))
                return
            }
            UserUtil.setRemainingIcd10Usages(context, remainingUsages - 1)
        }
        // The Icd10 item travels as an extra under KEY_ICD10.
        startActivity(Intent(context, Icd10DetailActivity::class.java).putExtra(KEY_ICD10, item))
    }

    override fun onChapterClick(item: Chapter) {
        showItems(viewModel.getSetLevelItems(requireContext(), item))
    }

    override fun onChapterPreviousLevelClick() {
        showItems(viewModel.getChapterLevelItems(requireContext()))
    }

    override fun onSetClick(item: Set) {
        showItems(viewModel.getCodeLevelItems(requireContext(), item))
    }

    override fun onSetPreviousLevelClick() {
        // Going up from a set's codes is left to navigateOneLevelUp, whereas going up from a
        // chapter's sets always returns to the chapter level.
        showItems(viewModel.navigateOneLevelUp(requireContext()))
    }

    override fun onIcdVersionSelectionClick(menuSelectorNextView: MenuSelectionNextView<MenuSelectorAnswer>, view: View) {
        // Picking the version already selected does nothing. Otherwise the choice is stored, the
        // repository is switched and the list returns to the chapter level, so nothing from the
        // previous version stays shown.
        menuSelectorNextView.showPopupMenu(view) { selected ->
            if (selected.id != viewModel.getIcdVersionSelection()) {
                viewModel.persistIcdVersionSelection(selected.id)
                viewModel.switchRepo()
                showItems(viewModel.getChapterLevelItems(requireContext()))
            }
        }
    }

    companion object {
        private const val KEY_ICD10 = "icd10"
        private const val SEARCH_SECTION_ID = "icd_search_results"
        private const val SEARCH_RESULTS_LIMIT = 100L

        @JvmStatic
        fun onFocusChanged(fragment: Icd10Fragment, view: View, hasFocus: Boolean) {
            // The back button shows only while the field has focus, unlike the Drugs tab, which
            // keeps it while text remains.
            fragment.searchViewLayout?.searchView?.toggleBackButton(hasFocus)
        }

        @JvmStatic
        fun scrollToRequestedPosition(fragment: Icd10Fragment) {
            // Reads scrollToPosition when it runs, so it scrolls to the most recently requested
            // position.
            fragment.recyclerView?.scrollToPosition(fragment.scrollToPosition)
        }

        @JvmStatic
        fun hideKeyboard(fragment: Icd10Fragment) {
            fragment.activity?.currentFocus?.hideKeyboard(true)
        }
    }
}
