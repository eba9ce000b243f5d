/*
 * Runs the tools tab. ToolViewModel's state is collected while the view is at least started. Each
 * state is diffed into a SectionAdapter built with TabDiffCallback and then used to refresh the
 * category spinner. Input reaches the view model as UiActions: the search text, the spinner choice
 * and expand clicks, plus favourite changes from the Rx subject and the preference changes it
 * reacts to. Local tools are loaded before the network update is requested.
 */
package com.fenritra.drugs.fragments

import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.Spinner
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.RecyclerView
import app.adapter.BindingViewHolder
import app.adapter.FunctionItem
import app.adapter.SectionAdapter
import com.fenritra.drugs.R
import com.fenritra.drugs.app.ToolsManager
import com.fenritra.drugs.app.TopBarIconManager
import com.fenritra.drugs.databinding.SearchViewLayoutBinding
import com.fenritra.drugs.databinding.ToolNextViewBinding
import com.fenritra.drugs.extensions.hideKeyboard
import com.fenritra.drugs.utils.UserUtil
import com.fenritra.drugs.viewModels.ToolViewModel
import com.fenritra.drugs.viewModels.UiAction
import com.fenritra.drugs.views.items.ToolsRegisterCta
import com.fenritra.drugs.views.nextViews.ExpandNextView
import com.fenritra.drugs.views.nextViews.FooterNextView
import com.fenritra.drugs.views.nextViews.HeadlineNextView
import com.fenritra.drugs.views.nextViews.IExpandClickListener
import com.fenritra.drugs.views.nextViews.SpaceNextView
import com.fenritra.drugs.views.nextViews.TextNextView
import com.fenritra.drugs.views.nextViews.ToolNextView
import com.fenritra.drugs.views.nextViews.ToolsLoadingNextView
import com.tools.library.app.rx_subjects.rx_objects.FavoriteToolUpdatedSubject
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import rx.Subscription

// The tools tab: every tool by category, searchable, favourites first.
@AndroidEntryPoint
class ToolsTabFragment : Hilt_ToolsTabFragment(), IExpandClickListener {

    @Inject
    lateinit var toolManager: ToolsManager

    @Inject
    lateinit var topBarIconManager: TopBarIconManager

    private val viewModel: ToolViewModel by viewModels()

    private var searchViewLayout: SearchViewLayoutBinding? = null
    private val preferenceChangeListener = FragmentPreferenceChangeListener(this, 2)
    /**
     * Subscribed in onViewCreated and unsubscribed in onDestroyView.
     */
    private var favoriteToolUpdated: Subscription? = null
    private var categorySpinner: Spinner? = null
    /**
     * The category list currently in the spinner. Spinner position n holds categories[n - 1],
     * because position 0 is the all-categories entry.
     */
    private var categories: List<String> = emptyList()

    /**
     * Created on first use and kept for the life of the fragment, so a recreated view gets the
     * same adapter and its current list. Each map ties an item class to its layout and handlers.
     */
    private val adapter: SectionAdapter by lazy {
        SectionAdapter(mutableListOf(), TabDiffCallback)
            .map(ToolNextView::class.java, FunctionItem(ToolNextView.getLayout()).apply {
                // The bound item can be null, and then a click does nothing.
                clickHandler = { holder: BindingViewHolder -> (holder.binding as ToolNextViewBinding).item?.onClick(requireContext()) }
            })
            .map(ExpandNextView::class.java, FunctionItem(ExpandNextView.layout).apply {
                // Reads the item from the adapter's current list at the holder's position and
                // makes this fragment its expand listener, so onExpandClick receives it. The whole
                // row takes the click.
                bindHandler = { holder: BindingViewHolder ->
                    val item = adapter.currentList[holder.bindingAdapterPosition] as ExpandNextView
                    item.setOnExpandListener(this@ToolsTabFragment)
                    holder.itemView.setOnClickListener { view -> item.onClick(view) }
                }
            })
            .map(HeadlineNextView::class.java, HeadlineNextView.layout)
            .map(SpaceNextView::class.java, SpaceNextView.layout)
            .map(FooterNextView::class.java, FooterNextView.layout)
            .map(TextNextView::class.java, TextNextView.getLayout())
            .map(ToolsLoadingNextView::class.java, ToolsLoadingNextView.getLayout())
            .map(ToolsRegisterCta::class.java, R.layout.tools_register_cta)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_tab_list, container, false)
        val searchLayout = SearchViewLayoutBinding.inflate(inflater, view.requireViewById<FrameLayout>(R.id.search_view_container), true)
        searchViewLayout = searchLayout
        setupSearch(searchLayout)
        // The root of fragment_tab_list is cast to LinearLayout, so the layout must keep that root
        // type.
        setupCategories(view as LinearLayout)
        adapter.into(view.requireViewById<RecyclerView>(R.id.tab_recycler_view))
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled when the view drops below STARTED and begins again when it
            // is started.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.state.collect { state ->
                    adapter.doDiff(state.tools.toMutableList())
                    showCategories()
                }
            }
        }
        viewModel.loadLocalTools()
        // Passes the ETag stored under TOOLS_ETAG, which is null when none has been saved.
        viewModel.updateTools(sharedPreferences.getString(TOOLS_ETAG, null), UserUtil.getAccessToken(requireContext()))
        sharedPreferences.registerOnSharedPreferenceChangeListener(preferenceChangeListener)
        // a tool made (or no longer) a favourite on its screen
        favoriteToolUpdated = FavoriteToolUpdatedSubject.observable.subscribe { viewModel.accept(UiAction.UpdateFavorites()) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        sharedPreferences.unregisterOnSharedPreferenceChangeListener(preferenceChangeListener)
        favoriteToolUpdated?.unsubscribe()
        searchViewLayout = null
        categorySpinner = null
        // Emptied so that showCategories, which skips an unchanged list, fills the spinner of the
        // next view.
        categories = emptyList()
    }

    private fun setupSearch(searchLayout: SearchViewLayoutBinding) {
        topBarIconManager.setupSettingsIconListener(searchLayout)
        val searchView = searchLayout.searchView
        searchView.setQueryHint(getString(R.string.tools_search_hint))
        searchView.setOnFocusChangeListener(FragmentFocusChangeListener(this, 3))
        searchView.setBackButtonOnClickListener {
            searchView.clear()
            searchView.clearFocus()
            it.hideKeyboard(true)
        }
        // The watcher hands over trimmed text, so a query of only spaces counts as empty and sends
        // Category() instead of a search.
        searchView.addTextChangedListener(QueryTextWatcher { query ->
            if (query.isEmpty()) viewModel.accept(UiAction.Category()) else viewModel.accept(UiAction.Search(query))
        })
    }

    /** The category choice below the search field: all tools, or the tools of one category. */
    private fun setupCategories(layout: LinearLayout) {
        val spinner = Spinner(requireContext())
        // Inserted at index 1 of the root layout, after its first child.
        layout.addView(spinner, 1)
        spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Spinner also calls this when showCategories sets the selection in code. Position
                // 0, the all-categories entry, gives getOrNull(-1), which is null; with categories
                // A and B, position 2 selects B.
                val category = categories.getOrNull(position - 1)
                // Choosing all clears the stored selection, and only when one is stored.
                if (category == null && !toolManager.categorySelection.isNullOrEmpty()) toolManager.persistCategorySelection("")
                viewModel.accept(UiAction.Category(category))
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
        categorySpinner = spinner
    }

    /** Lists the categories of the loaded tools, the chosen one selected. */
    private fun showCategories() {
        // Distinct categories in first-seen order; a tool with no categories adds none.
        val loaded = toolManager.activeTools.flatMap { it.categories.orEmpty() }.distinct()
        // There is no spinner once the view is gone.
        val spinner = categorySpinner ?: return
        // An unchanged list leaves the adapter and the user's current selection alone.
        if (loaded == categories) return
        categories = loaded
        spinner.adapter = ArrayAdapter(requireContext(), android.R.layout.simple_spinner_dropdown_item,
            listOf(getString(R.string.tools_all_categories)) + loaded)
        // indexOf gives -1 when the stored selection is null or not in the list, so +1 selects the
        // all entry at 0. A stored B in the list A, B selects position 2.
        spinner.setSelection(loaded.indexOf(toolManager.categorySelection) + 1)
    }

    override fun onExpandClick(item: ExpandNextView) {
        viewModel.accept(UiAction.Expand(item))
    }

    companion object {
        private const val TOOLS_ETAG = "tools_etag"
        /**
         * Same string as the NewsFragment constant of this name, so both tabs follow one
         * preference.
         */
        private const val TOOLS_FOR_SPEC_LIST = "tools_for_spec_list"

        @JvmStatic
        fun onFocusChanged(fragment: ToolsTabFragment, view: View, hasFocus: Boolean) {
            // Does nothing once the view is gone and the binding is null.
            fragment.searchViewLayout?.searchView?.toggleBackButton(hasFocus)
        }

        @JvmStatic
        fun onPreferenceChanged(fragment: ToolsTabFragment, sharedPreferences: SharedPreferences, key: String?) {
            // A null key matches neither. On a match, the visible tools are recomputed before the
            // favourites update is sent.
            if (key == TOOLS_FOR_SPEC_LIST || key == UserUtil.KEY_USER) {
                fragment.viewModel.updateVisibleTools()
                fragment.viewModel.accept(UiAction.UpdateFavorites())
            }
        }
    }
}
