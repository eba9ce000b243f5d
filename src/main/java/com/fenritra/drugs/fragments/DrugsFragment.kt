/*
 * Builds the Drugs tab's list from the view model's uiState: while the view is started, every new
 * state is turned into sections by createSections and diffed into the adapter. Text changes become
 * SearchQuery values carrying the API-search flag, and onResume repeats the last query so the list
 * is rebuilt on return. Requests arriving through the activity-scoped SharedViewModel can fill the
 * field or focus it. A tap on a drug row builds an OpenDrug event and opens the drug through
 * CountryDataImpl.
 */
package com.fenritra.drugs.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.adapter.BindingViewHolder
import app.adapter.CornerStyle
import app.adapter.FunctionItem
import app.adapter.Section2
import app.adapter.SectionAdapter
import com.fenritra.drugs.R
import com.fenritra.drugs.app.TopBarIconManager
import com.fenritra.drugs.app.events.OpenDrug
import com.fenritra.drugs.data.CountryDataImpl
import com.fenritra.drugs.databinding.FragmentTabDrugsBinding
import com.fenritra.drugs.extensions.focusAndShowKeyboard
import com.fenritra.drugs.extensions.hideKeyboard
import com.fenritra.drugs.utils.FavoriteDrugsManager
import com.fenritra.drugs.utils.RecentDrugsManager
import com.fenritra.drugs.viewModels.DrugsUiState
import com.fenritra.drugs.viewModels.DrugsViewModel
import com.fenritra.drugs.viewModels.SearchQuery
import com.fenritra.drugs.viewModels.SharedViewModel
import com.fenritra.drugs.views.customView.MainSearchView
import com.fenritra.drugs.views.items.BannerItem
import com.fenritra.drugs.views.nextViews.DrugNextView
import com.fenritra.drugs.views.nextViews.FooterNextView
import com.fenritra.drugs.views.nextViews.HeadlineNextView
import com.fenritra.drugs.views.nextViews.OpenAdBannerAdditionalLinkNextView
import com.fenritra.drugs.views.nextViews.ScrollableFooterNextView
import com.fenritra.drugs.views.nextViews.SpaceNextView
import com.fenritra.drugs.views.nextViews.TextNextView
import com.fenritra.drugs.views.nextViews.sectionHelpers.Section
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

// The drugs tab: search by name or active ingredient (backend or offline database), with the favourite and recent drugs while the query is empty.
@AndroidEntryPoint
class DrugsFragment : Hilt_DrugsFragment() {

    @Inject
    lateinit var favoriteDrugsManager: FavoriteDrugsManager

    @Inject
    lateinit var recentDrugsManager: RecentDrugsManager

    private val viewModel: DrugsViewModel by viewModels()
    private val sharedViewModel: SharedViewModel by activityViewModels()
    /**
     * Created here rather than injected; it wires the settings icon and the favourites icon, the
     * latter given sharedViewModel.
     */
    private val topBarIconManager = TopBarIconManager()

    /**
     * Set in onCreateView and cleared in onDestroyView; the event observer and onFocusChanged read
     * it through ?., so callbacks that arrive after the view is gone do nothing.
     */
    private var binding: FragmentTabDrugsBinding? = null

    private val adapter: SectionAdapter by lazy {
        SectionAdapter(mutableListOf(), TabDiffCallback)
            .map(DrugNextView::class.java, FunctionItem(DrugNextView.getLayout()).apply {
                // The cast holds because this handler is mapped only to DrugNextView rows; the
                // item is read at the holder's current adapter position.
                clickHandler = { holder: BindingViewHolder -> openDrug(adapter.currentList[holder.bindingAdapterPosition] as DrugNextView) }
            })
            .map(BannerItem::class.java, BannerItem.layout)
            .map(OpenAdBannerAdditionalLinkNextView::class.java, OpenAdBannerAdditionalLinkNextView.layout)
            .map(ScrollableFooterNextView::class.java, ScrollableFooterNextView.layout)
            .map(HeadlineNextView::class.java, HeadlineNextView.layout)
            .map(SpaceNextView::class.java, SpaceNextView.layout)
            .map(FooterNextView::class.java, FooterNextView.layout)
            .map(TextNextView::class.java, TextNextView.getLayout())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentTabDrugsBinding.inflate(inflater, container, false)
        this.binding = binding

        val searchView = binding.searchViewLayout.searchView
        topBarIconManager.setupSettingsIconListener(binding.searchViewLayout)
        topBarIconManager.setupDrugsFavoritesIcon(binding.searchViewLayout, sharedViewModel)
        searchView.setQueryHint(getString(R.string.drugs_search_hint))
        searchView.setOnFocusChangeListener(FragmentFocusChangeListener(this, 1))
        searchView.setBackButtonOnClickListener(DrugsFragmentClickListener(binding, this))
        searchView.searchViewTextEntry.setOnClickListener(DrugsFragmentClickListener(searchView, this))
        // No delay is applied here. Each change sends a search immediately and reads
        // isUsingApiSearch() again, so the flag is taken per query.
        searchView.addTextChangedListener(QueryTextWatcher { query -> viewModel.search(SearchQuery(query, isUsingApiSearch())) })

        adapter.into(binding.recyclerViewDrugs)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Collected only while started; on each return to STARTED the latest uiState is
                // collected again and re-diffed.
                viewModel.uiState.collect { uiState -> adapter.doDiff(createSections(uiState)) }
            }
        }
        // The query a widget tile or shortcut hands on (MainActivity.openTab) is searched as the search field would;
        // a focus request (the home tab's search) focuses the field as a tap on it does
        sharedViewModel.openFragmentEvent.observe(viewLifecycleOwner) { event ->
            val searchView = binding?.searchViewLayout?.searchView ?: return@observe
            // peekContent checks the target without taking the event, so one meant for another tab
            // is left for it; a matching event is taken with getContentIfNotHandled.
            event.takeIf { it.peekContent().fragmentId == R.id.drugsFragment }?.getContentIfNotHandled()?.let { openFragment ->
                openFragment.query?.let { searchView.setQuery(it) }
                if (openFragment.requestFocus) onSearchViewClick(this, searchView, searchView)
            }
        }
    }

    /**
     * Also runs right after the view is created; with no search made yet, lastQuery is null and an
     * empty query is sent instead.
     */
    override fun onResume() {
        super.onResume()
        // Favourites and recents may have changed on the drug's screen.
        viewModel.search(viewModel.lastQuery ?: SearchQuery("", isUsingApiSearch()))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The observers above are bound to the view lifecycle and end with it; only the binding
        // reference needs releasing here.
        binding = null
    }

    /**
     * There are two shapes. When showSearch is false, only the favourite and recent sections are
     * used, and none if they are null. Otherwise ads come first, then the drug results, then a
     * no-results line. Example: a query with no matches while ads are present gives [ads,
     * no-results].
     */
    private fun createSections(uiState: DrugsUiState): MutableList<Section2> {
        val sections = mutableListOf<Section2>()
        if (!uiState.showSearch) {
            uiState.favoriteAndRecentDrugs?.let { sections.addAll(it) }
            return sections
        }
        uiState.ads?.let { sections.addAll(it) }
        uiState.drugInfo?.let { sections.addAll(it) }
        if (uiState.noResults || uiState.dbErrorState != null) {
            // Added for an empty result and for a database error alike, so an error after some
            // results shows the line below them; the fixed id keeps the section identifiable
            // between diffs.
            sections.add(Section(id = NO_RESULTS_SECTION_ID, list = arrayListOf(TextNextView(getString(R.string.search_no_results), CornerStyle.BOTH))))
        }
        return sections
    }

    private fun openDrug(drugNextView: DrugNextView) {
        // A row without drugFTS opens nothing; the analytics source defaults to
        // def_drug_analyticsName.
        val drugInfo = drugNextView.drugFTS ?: return
        val from = drugNextView.drugOpenLocation?.value ?: getString(R.string.def_drug_analyticsName)
        // The favourite state is fetched inside the view-scoped coroutine before the event is
        // built, and a null event from createEvent opens nothing.
        viewLifecycleOwner.lifecycleScope.launch {
            val isFavorite = favoriteDrugsManager.isFavorite(drugInfo.drugId)
            OpenDrug.Builder(drugInfo, from, requireActivity() as AppCompatActivity, analyticsUtil)
                .isFavorite(isFavorite)
                .createEvent()
                ?.let { CountryDataImpl.openDrug(requireContext(), it) }
        }
    }

    companion object {
        private const val NO_RESULTS_SECTION_ID = "drugs_no_results_section_id"

        // The search view's back button: leave the search and show the favourite and recent drugs again.
        @JvmStatic
        fun onBindingClick(binding: FragmentTabDrugsBinding, fragment: DrugsFragment, view: View) {
            binding.searchViewLayout.searchView.clear()
            binding.searchViewLayout.searchView.clearFocus()
            view.hideKeyboard(true)
        }

        @JvmStatic
        fun onSearchViewClick(fragment: DrugsFragment, searchView: MainSearchView, view: View) {
            // Focus goes to the search view first, then the text entry is focused with the
            // keyboard shown; openFragmentEvent's focus requests use this path too.
            searchView.requestFocusForSearch()
            searchView.searchViewTextEntry.focusAndShowKeyboard()
        }

        @JvmStatic
        fun onFocusChanged(fragment: DrugsFragment, view: View, hasFocus: Boolean) {
            // The back button stays visible while text remains even after focus is lost. Example:
            // 'ibu' is typed and focus moves away, and the search can still be left. With an empty
            // field it shows only while focused.
            fragment.binding?.searchViewLayout?.searchView?.toggleBackButton(hasFocus || !fragment.binding?.searchViewLayout?.searchView?.query.isNullOrEmpty())
        }
    }
}
