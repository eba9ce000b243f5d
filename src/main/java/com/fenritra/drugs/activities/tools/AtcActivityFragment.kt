/*
 * Shows the ATC hierarchy and its full-text search results in one RecyclerView, swapping between a
 * section adapter for browsing and a pagination adapter for search depending on whether the view
 * model's query is empty. Each emission of the view model's atcs LiveData goes through
 * updateAdapter, which rebuilds the browse sections (a breadcrumb of stacked ATCs, a drugs link
 * for the current ATC, the child list and an optional tool ad) and diffs them into atcAdapter.
 * Query changes arrive through AtcQuerySubject and a database-extract signal through
 * DbExtractStatusSubject; both are subscribed in onStart and cleared in onStop. onAtcClick keeps
 * the view model's atcStack as the navigation path, and hasConsumedBackPress walks back up it.
 * switchAdapters attaches nothing until Fenritra reports the drugs database ready.
 */
package com.fenritra.drugs.activities.tools

import app.adapter.RoundedCornerItem
import app.adapter.Section2
import app.adapter.FunctionItem
import app.adapter.LifecycleItem
import app.adapter.CornerStyle
import app.adapter.SectionAdapter

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.MenuProvider
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DiffUtil

import com.google.android.material.appbar.AppBarLayout
import com.fenritra.drugs.R
import com.fenritra.drugs.app.Fenritra
import com.fenritra.drugs.app.UiText
import com.fenritra.drugs.app.toUiText
import com.fenritra.drugs.app.liveData.EventObserver
import com.fenritra.drugs.app.rx_subjects.AtcQuerySubject
import com.fenritra.drugs.app.rx_subjects.DbExtractStatusSubject
import com.fenritra.drugs.data.DatabaseHelper
import com.fenritra.drugs.fragments.BaseFragment
import com.fenritra.drugs.data.entity.AtcBase
import com.fenritra.drugs.data.model.impl.AdModel
import com.fenritra.drugs.databinding.AtcItemBinding
import com.fenritra.drugs.databinding.FragmentAtcBinding
import com.fenritra.drugs.network.entity.Ad
import com.fenritra.drugs.network.entity.LocalTools
import com.fenritra.drugs.newDrugDetails.drugLists.DrugListPaginatedActivity
import com.fenritra.drugs.newDrugDetails.drugLists.DrugListPaginatedFragment
import com.fenritra.drugs.utils.ViewUtil
import com.fenritra.drugs.viewModels.AtcViewModel
import com.fenritra.drugs.views.adapters.DataLoadListener
import com.fenritra.drugs.views.adapters.PagedItemLifecycleActions
import com.fenritra.drugs.views.adapters.PaginationAdapter
import com.fenritra.drugs.views.items.ToolBannerItem
import com.fenritra.drugs.views.nextViews.AtcBackButtonNextView
import com.fenritra.drugs.views.nextViews.AtcDrugsNextView
import com.fenritra.drugs.views.nextViews.AtcNextView
import com.fenritra.drugs.views.nextViews.CurrentAtcNextView
import com.fenritra.drugs.views.nextViews.DrugOpenLocation
import com.fenritra.drugs.views.nextViews.FooterNextView
import com.fenritra.drugs.views.nextViews.HeadlineNextView
import com.fenritra.drugs.views.nextViews.OpenAdBannerAdditionalLinkNextView
import com.fenritra.drugs.views.nextViews.ScrollableFooterNextView
import com.fenritra.drugs.views.nextViews.SpaceNextView
import com.fenritra.drugs.views.nextViews.TextNextView
import com.fenritra.drugs.views.nextViews.sectionHelpers.Section
import com.fenritra.drugs.views.nextViews.sectionHelpers.SectionWithFooter

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import rx.Subscriber
import rx.android.schedulers.AndroidSchedulers
import rx.subscriptions.CompositeSubscription

/**
 * Implements DataLoadListener so that this fragment, passed as the second argument to
 * AtcsFTSDataSource, can show and hide the progress bar while search pages load.
 */
@AndroidEntryPoint
class AtcActivityFragment : BaseFragment(), DataLoadListener<RoundedCornerItem> {

    private val TAG = "javaClass"

    /**
     * Filled in onStart and cleared in onStop, so the Rx subscriptions only run while the fragment
     * is started.
     */
    private val subscriptions = CompositeSubscription()
    private lateinit var binding: FragmentAtcBinding
    private var menuProvider: MenuProvider? = null
    /**
     * A new data source is created for every search query in setSearchAdapter.
     */
    private var dataSourcePaging: AtcsFTSDataSource? = null

    /**
     * Loaded once per view creation in onCreateView; while it is null, createAtcListWithSections
     * adds no ad section.
     */
    private var currentATCAd: Ad? = null

    /**
     * Builds the browse list in this order: breadcrumb, drugs link, child ATCs, then the ad. The
     * first two exist only when the view model has a current ATC. With no current ATC, only the
     * child list and possibly the ad are returned. A null or empty atcs with no current ATC
     * returns an empty list, and no ad is added in that case.
     */
    private fun createAtcListWithSections(atcs: List<AtcBase>?): MutableList<Section2> {
        val items = mutableListOf<Section2>()

        var atcListTitle: String? = null
        viewModel.currentAtc?.let {

            // Each stacked ATC becomes a breadcrumb row without a drug count; reversed() flips the
            // stack's iteration order, and the current ATC is appended last as its own row type.
            val atcNextViews = viewModel.atcStack.map {
                AtcNextView(requireContext(), atc = it, displayNumberOfDrugs = false)
            }.reversed().toMutableList<Any>().apply {
                add(CurrentAtcNextView(requireContext(), viewModel.currentAtc!!))
            }
            if (atcNextViews.isNotEmpty()) {
                val list = ArrayList<Any>()
                list.addAll(atcNextViews)
                // Index 0 places the back button ahead of every breadcrumb row.
                list.add(0, AtcBackButtonNextView())
                items.add(Section(id = "previous_atc", list = list))
            }

            // ATC main list
            atcListTitle = "${getString(R.string.atc_classification)} (${viewModel.currentAtc!!.code})"

            val drugsAtcDescription = "${getString(R.string.atc_drugs_of)} (${viewModel.currentAtc!!.code})"

            val list =
                arrayListOf<Any>(AtcDrugsNextView(requireContext(), viewModel.currentAtc!!))
            items.add(
                Section(
                    id = "atc_drugs_list",
                    list = list,
                    title = UiText.Text(drugsAtcDescription),
                ),
            )
        }

        // Null or empty children produce no child section rather than an empty one.
        if (atcs != null && atcs.isNotEmpty()) {
            items.add(
                Section(
                    id = "atc_main_list",
                    list = atcs.map { AtcNextView(requireContext(), atc = it) }.toMutableList<Any>(),
                    title = atcListTitle?.toUiText(),
                ),
            )
        }

        // The ad is appended only after at least one other section exists, so a level with nothing
        // else to show never shows an ad by itself.
        if (items.isNotEmpty()) {
            currentATCAd?.let { ad ->
                val list = arrayListOf<Any>()
                // The banner needs a non-empty image URL and the link row needs additionalLink, so
                // an ad without either yields a section with only its header.
                if (!TextUtils.isEmpty(ad.toolAd?.image?.url)) {
                    list.add(ToolBannerItem(ad, LocalTools.ATC.id))
                }
                if (ad.additionalLink != null) {
                    list.add(OpenAdBannerAdditionalLinkNextView(ad))
                }
                // A non-empty smpcSummary selects a SectionWithFooter whose footer scrolls;
                // otherwise a plain Section carries the ad's optional header and footer titles.
                val section = when {
                    !TextUtils.isEmpty(ad.smpcSummary) -> SectionWithFooter(
                        id = "ad_section",
                        title = ad.headerTitle.toUiText(),
                        list = list,
                        footerNextView = ScrollableFooterNextView(
                            footer = ad.smpcSummary!!,
                        ),
                    )

                    else -> Section(
                        id = "ad_section",
                        list = list,
                        title = ad.headerTitle?.toUiText(),
                        footer = ad.footerTitle?.toUiText(),
                    )
                }
                items.add(section)

                // Runs on every rebuild that includes the ad, so each atcs emission sends another
                // tool_advertisement analytics event.
                analyticsUtil.sendEvent(
                    getString(R.string.tool_advertisement),
                    hashMapOf(
                        getString(R.string.advertisement_id) to ad.id.toString(),
                        getString(R.string.advertisement_type) to ad.title,
                        getString(R.string.tool_name) to LocalTools.ATC.id,
                        getString(R.string.content_type) to getString(R.string.tool_advertisement_referral),
                    ),
                )
            }
        }

        return items
    }

    /**
     * Lazy, so the adapter is built at first use in onCreateView, after atcListener further down
     * has been initialised; the listener passed to map is the one current at that moment.
     */
    private val atcAdapter: SectionAdapter by lazy { createAtcAdapter() }
    /**
     * Each map call binds an item class to a layout or a handler. The three FunctionItem entries
     * get click handlers built from closure objects that hold this fragment. An item class without
     * a mapping here cannot be shown by this adapter.
     */
    private fun createAtcAdapter(): SectionAdapter = SectionAdapter(ArrayList(), atcDiffCallback)
        .map(AtcNextView::class.java, atcListener)
        .map(
            AtcDrugsNextView::class.java,
            FunctionItem(AtcDrugsNextView.layout, null).apply {
                clickHandler = AtcActivityFragmentAtcAdapterClosure2x1(this@AtcActivityFragment)
            },
        )
        .map(
            AtcBackButtonNextView::class.java,
            FunctionItem(AtcBackButtonNextView.layout, null).apply {
                clickHandler = AtcActivityFragmentAtcAdapterClosure2x2(this@AtcActivityFragment)
            },
        )
        .map(CurrentAtcNextView::class.java, CurrentAtcNextView.layout)
        .map(HeadlineNextView::class.java, HeadlineNextView.layout)
        .map(SpaceNextView::class.java, SpaceNextView.layout)
        .map(ScrollableFooterNextView::class.java, ScrollableFooterNextView.layout)
        .map(FooterNextView::class.java, FooterNextView.layout)
        .map(ToolBannerItem::class.java, ToolBannerItem.layout)
        .map(
            OpenAdBannerAdditionalLinkNextView::class.java,
            FunctionItem(OpenAdBannerAdditionalLinkNextView.layout, null).apply {
                clickHandler = AtcActivityFragmentAtcAdapterClosure2x3(this@AtcActivityFragment)
            },
        )

    /**
     * Used only while a search query is active; it maps the text, ATC, headline and space item
     * types.
     */
    internal val atcSearchAdapter: PaginationAdapter<RoundedCornerItem> by lazy { createAtcSearchAdapter() }
    private fun createAtcSearchAdapter() = PaginationAdapter<RoundedCornerItem>(pagingDiffCallback, 45)
        .map(TextNextView::class.java, TextNextView.getLayout())
        .map(AtcNextView::class.java, atcPagedListener)
        .map(HeadlineNextView::class.java, HeadlineNextView.layout)
        .map(SpaceNextView::class.java, SpaceNextView.layout)

    /**
     * Read through the wrapper on every access rather than cached.
     */
    override val database: DatabaseHelper get() = databaseHelperWrapper.databaseHelper

    /**
     * Replaceable through setAtcListener, but atcAdapter keeps whichever listener it read when it
     * was first built.
     */
    private var atcListener: LifecycleItem = AtcActivityFragmentAtcListenerClosure(this)

    fun setAtcListener(atcListener: LifecycleItem) {
        this.atcListener = atcListener
    }

    fun getAtcListener(): LifecycleItem = atcListener

    private var atcPagedListener: PagedItemLifecycleActions<AtcItemBinding> = AtcActivityFragmentAtcPagedListenerClosure(this)

    fun setAtcPagedListener(atcPagedListener: PagedItemLifecycleActions<AtcItemBinding>) {
        this.atcPagedListener = atcPagedListener
    }

    fun getAtcPagedListener(): PagedItemLifecycleActions<AtcItemBinding> = atcPagedListener

    /**
     * Calls ViewModelProvider on every access; the provider returns the same instance held in this
     * fragment's ViewModelStore, so state such as query and atcStack is shared across calls and
     * survives configuration changes.
     */
    val viewModel: AtcViewModel
        get() = ViewModelProvider(this)[AtcViewModel::class.java]

    private fun createMenuProvider(): MenuProvider = object : MenuProvider {
        override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        }

        override fun onPrepareMenu(menu: Menu) {
        }

        // Only the home/up item is handled; returning false for everything else leaves those items
        // to other menu providers.
        override fun onMenuItemSelected(menuItem: MenuItem): Boolean = when (menuItem.itemId) {
            android.R.id.home -> {
                // Sends up navigation through the back dispatcher, so it follows the same path as
                // a system back press.
                requireActivity().onBackPressedDispatcher.onBackPressed()
                true
            }
            else -> false
        }

        override fun onMenuClosed(menu: Menu) {
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = DataBindingUtil.inflate<FragmentAtcBinding>(inflater, R.layout.fragment_atc, container, false).apply {
            searchView.setOnQueryTextListener(AtcActivityFragmentOnCreateViewClosure())
        }

        // Fetched before switchAdapters runs below, so the first browse list built in this view
        // can already include the ad.
        currentATCAd = AdModel.getToolAd(requireContext(), LocalTools.ATC.id)

        // Starts hidden; onLoadStarted and onLoadFinished toggle it during paged searches.
        binding.progressBar.hide()
        binding.item = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        // Restores browse or search mode from the view model's query before the observers below
        // are registered.
        switchAdapters()

        viewModel.reInitialiseDatabase.observe(viewLifecycleOwner, EventObserver {
            // Only a true event triggers reinitialisation; false is ignored.
            if (it) reInitialiseDatabases()
        })

        // Every emission of the current level's ATCs rebuilds and diffs the whole section list.
        viewModel.atcs.observe(
            viewLifecycleOwner,
            AtcActivityFragmentSamAndroidxLifecycleObserverClosure0 { atcs: List<AtcBase>? ->
                updateAdapter(atcs!!)
            },
        )

        return binding.root
    }

    override fun onLoadStarted() {
        binding.progressBar.show()
    }

    override fun onLoadFinished() {
        binding.progressBar.hide()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (activity as AppCompatActivity?)!!.supportActionBar?.run {
            setTitle(R.string.atc_classification)
        }
        val menuProvider = createMenuProvider()
        this.menuProvider = menuProvider
        // Tied to viewLifecycleOwner at RESUMED, so the provider's items are active only while the
        // view is resumed and are dropped when the view is destroyed.
        requireActivity().addMenuProvider(menuProvider, viewLifecycleOwner, Lifecycle.State.RESUMED)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        this.menuProvider?.let { requireActivity().removeMenuProvider(it) }
    }

    override fun onPause() {
        super.onPause()
        // Lift-on-scroll is turned off on pause and back on in onResume, so it applies to the app
        // bar only while this fragment is in the foreground; the keyboard is also closed.
        requireActivity().findViewById<AppBarLayout>(R.id.appBar)?.let {
            it.setLiftOnScroll(false)
        }
        ViewUtil.closeSoftKeyboard(binding.root, requireActivity())
    }

    override fun onResume() {
        super.onResume()
        requireActivity().findViewById<AppBarLayout>(R.id.appBar)?.let {
            it.setLiftOnScroll(true)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // In browse mode the query is cleared so that the restored view comes back to browsing; in
        // search mode the query is kept and onCreateView reopens the search.
        if (binding.recyclerViewAtc.adapter == atcAdapter) viewModel.query = null
    }

    override fun onStart() {
        super.onStart()
        // Created anew on every onStart because onStop clears them.
        subscriptions.add(
            AtcQuerySubject.getInstance().observable
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { query: String? ->
                    viewModel.query = query
                    // An empty query switches to browsing and a non-empty one to a fresh paged
                    // search.
                    switchAdapters()
                },
        )
        subscriptions.add(
            DbExtractStatusSubject.getInstance().observable
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Subscriber<Boolean?>() {
                    override fun onCompleted() {}
                    override fun onError(e: Throwable) {}
                    // A true status loads the level and attaches the browse adapter, which covers
                    // the case where switchAdapters did nothing because the database was not ready
                    // yet; errors and completion are ignored.
                    override fun onNext(hasCompleted: Boolean?) {
                        if (hasCompleted == true) {
                            viewModel.loadAtcLevel()
                            setAdapter()
                        }
                    }
                }),
        )
    }

    override fun onStop() {
        super.onStop()
        if (subscriptions.hasSubscriptions()) {
            // clear() unsubscribes every member but leaves the composite usable, which lets the
            // next onStart add to it again.
            subscriptions.clear()
        }
    }

    /**
     * The results flow is collected on the IO dispatcher inside lifecycleScope and handed to a
     * closure holding this fragment; the adapter is attached to the RecyclerView at once, before
     * any page arrives.
     */
    private fun setSearchAdapter(newText: String) {
        dataSourcePaging = AtcsFTSDataSource(requireContext(), this, newText)

        lifecycleScope.launch(Dispatchers.IO) {
            dataSourcePaging?.results?.collect(AtcActivityFragmentSetSearchAdapterClosure1x1(this@AtcActivityFragment))
        }

        atcSearchAdapter.into(binding.recyclerViewAtc)
    }

    private fun switchAdapters() {
        // The view model's query decides the mode; null and "" both count as empty.
        val query: String? = viewModel.query
        if (Fenritra.isDrugsDatabaseReady()) {
            if (TextUtils.isEmpty(query)) {
                viewModel.loadAtcLevel()
                setAdapter()
            } else {
                setSearchAdapter(query!!)
            }
        }
    }

    internal fun setAdapter() {
        // Keeps up to 15 off-screen item views attached before the browse adapter replaces the
        // current one.
        binding.recyclerViewAtc.setItemViewCacheSize(15)
        atcAdapter.into(binding.recyclerViewAtc)
    }

    /**
     * Posts the rebuild to the UI thread and does nothing when the fragment has no activity. After
     * the diff it scrolls to position 0, so every new level opens at its top.
     */
    fun updateAdapter(newList: List<AtcBase>) {
        try {
            activity
                ?.runOnUiThread {
                    atcAdapter.doDiff(createAtcListWithSections(newList))
                    binding.recyclerViewAtc.scrollToPosition(0)
                }
        } catch (e: IndexOutOfBoundsException) {
            e.toString()
        }
    }

    /**
     * If atc is already on the stack, the entries above it are dropped and atc stays; otherwise
     * atc is pushed. Example with a stack iterating A, A01, A01B: clicking A01 reverses this to
     * A01B, A01, A, takeWhile yields A01B, and the stack becomes A, A01. removeAll removes every
     * entry equal to one in that list. Either way atc becomes current and its level is loaded.
     */
    internal fun onAtcClick(atc: AtcBase) {
        viewModel.atcStack.firstOrNull { it.code == atc.code }?.let {
            // navigate back to already stacked ATC
            viewModel.atcStack.removeAll(viewModel.atcStack.reversed().takeWhile { atc.code != it.code })
        } ?: run {
            // stack current ATC before navigating deeper
            viewModel.atcStack.push(atc)
        }

        viewModel.currentAtc = atc
        viewModel.loadAtcLevel(atc)
    }

    internal fun onLoadATCDrugsClick(atc: AtcBase) {
        // Tablets add the drug list into the details container with a back-stack entry, so back
        // closes it; other devices open a separate activity with the same ATC code, description
        // and open location.
        if (resources.getBoolean(R.bool.isTablet)) {
            DrugListPaginatedFragment.newInstanceWithAtcCode(
                atc.code,
                atc.description,
                DrugOpenLocation.ATC.value,
            ).also {
                requireActivity().supportFragmentManager.beginTransaction().run {
                    add(R.id.detailsFragmentContainer, it, null)
                    addToBackStack("DrugListPaginatedFragment")
                    commit()
                }
            }
        } else {
            startActivity(
                DrugListPaginatedActivity.newInstanceWithAtcCode(
                    requireContext(),
                    atc.code,
                    atc.description,
                    DrugOpenLocation.ATC.value,
                ),
            )
        }
    }

    /**
     * Returns true when the view model says it can navigate up. In that case it moves to the
     * higher ATC through onAtcClick, which trims the stack, or to the base level when there is no
     * higher ATC. False leaves the back press to the caller.
     */
    fun hasConsumedBackPress(): Boolean {
        if (viewModel.canNavigateUp()) {
            viewModel.getHigherAtc()?.let { higherAtc -> onAtcClick(higherAtc) }
                ?: viewModel.loadBaseAtcLevel()
            return true
        }
        return false
    }

    companion object {
        /**
         * Identity rules are set per type: any two SpaceNextView, AtcDrugsNextView or
         * AtcBackButtonNextView items always count as the same item. ATC rows compare code,
         * description and drug count. Types not listed, such as ToolBannerItem and
         * CurrentAtcNextView, never match, so the diff removes and re-inserts them on every
         * rebuild.
         */
        val atcDiffCallback = object : DiffUtil.ItemCallback<Any>() {
            override fun areItemsTheSame(oldItem: Any, newItem: Any) = when {
                oldItem is HeadlineNextView && newItem is HeadlineNextView -> oldItem.compareItems(newItem)
                oldItem is FooterNextView && newItem is FooterNextView -> oldItem.compareItems(newItem)
                oldItem is ScrollableFooterNextView && newItem is ScrollableFooterNextView -> oldItem.compareItems(newItem)
                oldItem is SpaceNextView && newItem is SpaceNextView -> true
                oldItem is AtcDrugsNextView && newItem is AtcDrugsNextView -> true
                oldItem is OpenAdBannerAdditionalLinkNextView && newItem is OpenAdBannerAdditionalLinkNextView -> oldItem.compareItems(newItem)
                oldItem is TextNextView && newItem is TextNextView -> oldItem.compareItems(newItem)
                oldItem is AtcBackButtonNextView && newItem is AtcBackButtonNextView -> true
                oldItem is AtcNextView && newItem is AtcNextView ->
                    oldItem.atc.code == newItem.atc.code && oldItem.atc.description == newItem.atc.description && oldItem.atc.drugCount == newItem.atc.drugCount
                else -> false
            }

            // The corner check fails only when both items have backgrounds with differing styles.
            // Example: an old item with NO_BACKGROUND always passes; a styled old item passes
            // against a NO_BACKGROUND new item, but fails against a different non-NO_BACKGROUND
            // style. The result is ANDed with a per-type check in which unlisted types are false,
            // so those items always rebind.
            override fun areContentsTheSame(oldItem: Any, newItem: Any) = when {
                oldItem is RoundedCornerItem && newItem is RoundedCornerItem ->
                    when (oldItem.roundedCorners) {
                        CornerStyle.NO_BACKGROUND -> true
                        else -> {
                            if (newItem.roundedCorners != CornerStyle.NO_BACKGROUND && oldItem.roundedCorners != newItem.roundedCorners) {
                                false
                            } else {
                                true
                            }
                        }
                    }
                else -> true
            } &&
                when {
                    oldItem is AtcDrugsNextView && newItem is AtcDrugsNextView -> oldItem.drugCount == newItem.drugCount && oldItem.atc.code == newItem.atc.code
                    oldItem is AtcBackButtonNextView && newItem is AtcBackButtonNextView -> true
                    oldItem is OpenAdBannerAdditionalLinkNextView && newItem is OpenAdBannerAdditionalLinkNextView -> oldItem.compareContents(newItem)
                    oldItem is TextNextView && newItem is TextNextView -> oldItem.compareContents(newItem)
                    // displayNumberOfDrugs is part of the comparison, so a breadcrumb row (false)
                    // never counts as equal in content to a child-list row for the same ATC.
                    oldItem is AtcNextView && newItem is AtcNextView ->
                        oldItem.atc.code == newItem.atc.code && oldItem.atc.description == newItem.atc.description && oldItem.atc.drugCount == newItem.atc.drugCount && oldItem.displayNumberOfDrugs == newItem.displayNumberOfDrugs
                    oldItem is HeadlineNextView && newItem is HeadlineNextView -> oldItem.compareContents(newItem)
                    oldItem is FooterNextView && newItem is FooterNextView -> oldItem.compareContents(newItem)
                    oldItem is ScrollableFooterNextView && newItem is ScrollableFooterNextView -> oldItem.compareContents(newItem)
                    oldItem is SpaceNextView && newItem is SpaceNextView -> true
                    else -> false
                }
        }

        /**
         * In search results, ATC rows match by code alone for both identity and contents, so a
         * changed description or drug count under the same code does not rebind the row; other
         * type pairings except text rows never match.
         */
        val pagingDiffCallback = object : DiffUtil.ItemCallback<RoundedCornerItem>() {
            override fun areItemsTheSame(oldItem: RoundedCornerItem, newItem: RoundedCornerItem) = when {
                oldItem is AtcNextView && newItem is AtcNextView -> oldItem.atc.code == newItem.atc.code
                oldItem is TextNextView && newItem is TextNextView -> oldItem.compareItems(newItem)
                else -> false
            }

            override fun areContentsTheSame(oldItem: RoundedCornerItem, newItem: RoundedCornerItem) = when {
                oldItem is AtcNextView && newItem is AtcNextView -> oldItem.atc.code == newItem.atc.code
                oldItem is TextNextView && newItem is TextNextView -> oldItem.compareContents(newItem)
                else -> false
            }
        }
    }
}
