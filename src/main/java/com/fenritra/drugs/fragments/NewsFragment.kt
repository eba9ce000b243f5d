/*
 * Builds and keeps up to date the home tab list: a RecyclerView fed by NewsAdapter, whose sections
 * come from NewsViewModel. onCreateView creates the search bar and the adapter. onViewCreated then
 * wires the observers in createDataObservers, asks for news, checks promotions and registers the
 * preference listener. onDestroyView unregisters that listener and drops the view references. The
 * observers and companion helpers redraw through showNewsFeed, which diffs a new section list into
 * the adapter, and the helpers skip it once adapter is null. Several observers do not redraw
 * directly but post a NewsFragmentRunnable to a main-thread Handler, so that work runs in a later
 * message.
 */
package com.fenritra.drugs.fragments

import android.content.SharedPreferences
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.adapter.Section2
import com.fenritra.drugs.R
import com.fenritra.drugs.app.PromotionManager
import com.fenritra.drugs.app.ToolsManager
import com.fenritra.drugs.app.TopBarIconManager
import com.fenritra.drugs.app.events.OpenDrug
import com.fenritra.drugs.app.rx_subjects.DbExtractStatusSubject
import com.fenritra.drugs.data.CountryDataImpl
import com.fenritra.drugs.data.model.DrugInfo
import com.fenritra.drugs.databinding.SearchViewLayoutBinding
import com.fenritra.drugs.di.FavoriteToolsManger
import com.fenritra.drugs.network.entity.Ad
import com.fenritra.drugs.network.entity.Cme
import com.fenritra.drugs.network.entity.Tool
import com.fenritra.drugs.utils.FavoriteDrugsManager
import com.fenritra.drugs.utils.RecentDrugsManager
import com.fenritra.drugs.utils.UrlUtil
import com.fenritra.drugs.utils.UserUtil
import com.fenritra.drugs.viewModels.NewsViewModel
import com.fenritra.drugs.viewModels.SharedViewModel
import com.fenritra.drugs.views.adapters.NewsAdapter
import com.fenritra.drugs.views.items.GeneralNewsItem
import com.fenritra.drugs.views.nextViews.DrugOpenLocation
import com.fenritra.drugs.views.nextViews.OpenAdBannerAdditionalLinkNextView
import com.fenritra.drugs.views.nextViews.SubscribeCTANextView
import com.fenritra.drugs.views.nextViews.ToolNextView
import com.tools.library.app.CustomTabs
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers

// The home tab: subscription offer, database download state, news, ads, the user's drugs, tools and courses.
@AndroidEntryPoint
class NewsFragment : Hilt_NewsFragment(), NewsAdapter.NewsOnClickListener {

    @Inject
    lateinit var toolsManager: ToolsManager

    @Inject
    lateinit var topBarIconManager: TopBarIconManager

    @Inject
    lateinit var promotionManager: PromotionManager

    @Inject
    lateinit var favoriteDrugsManager: FavoriteDrugsManager

    @Inject
    lateinit var recentDrugsManager: RecentDrugsManager

    @Inject
    lateinit var favoriteToolsManger: FavoriteToolsManger

    /**
     * Scoped to this fragment. sharedViewModel below is the activity's instance, shared with any
     * fragment that gets it through activityViewModels, and it receives the openFragment calls for
     * tab switches.
     */
    private val viewModel: NewsViewModel by viewModels()
    private val sharedViewModel: SharedViewModel by activityViewModels()

    /**
     * Both are set in onCreateView and cleared in onDestroyView. A non-null adapter is the test
     * the companion helpers make before rebuilding the feed.
     */
    private var recyclerView: RecyclerView? = null
    private var adapter: NewsAdapter? = null
    /**
     * Created in createDataObservers and not bound to a lifecycle, so it stays active until
     * unsubscribeUpdates ends it.
     */
    private var isUpdateAvailableSubscription: Subscription? = null
    /**
     * Runnables posted here run on the main thread in a later message, after the current callback
     * or lifecycle method has returned.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Held as one instance, so the object unregistered in onDestroyView is the same one registered
     * in onViewCreated.
     */
    private val preferenceChangeListener = FragmentPreferenceChangeListener(this, 1)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_tab_list, container, false)
        val searchLayout = SearchViewLayoutBinding.inflate(inflater, view.requireViewById<FrameLayout>(R.id.search_view_container), true)
        topBarIconManager.setupSettingsIconListener(searchLayout)
        searchLayout.searchView.setQueryHint(getString(R.string.drugs_search_hint))
        searchLayout.searchView.setOnClickListener(SettingsClickListener(this, 14))

        // Seeded with the view model's current feed, so the list is filled before any observer
        // delivers.
        val newsAdapter = NewsAdapter(this, viewModel.getNewsFeed())
        adapter = newsAdapter
        recyclerView = view.requireViewById<RecyclerView>(R.id.tab_recycler_view).also { newsAdapter.into(it) }
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run here and not earlier: viewLifecycleOwner exists only once the view has been
        // created, and observers bound to it stop when the view is destroyed.
        createDataObservers(this)
        viewModel.updateNews()
        // Launched in the view's scope, so it is cancelled with the view. The runnable is posted
        // only after checkForPromotionUpdates has returned.
        viewLifecycleOwner.lifecycleScope.launch {
            promotionManager.checkForPromotionUpdates()
            handler.post(NewsFragmentRunnable(this@NewsFragment, 2))
        }
        sharedPreferences.registerOnSharedPreferenceChangeListener(preferenceChangeListener)
    }

    override fun onDestroyView() {
        // The posted runnable runs after this method returns, by which time recyclerView and
        // adapter are already null.
        handler.post(NewsFragmentRunnable(this, 3))
        sharedPreferences.unregisterOnSharedPreferenceChangeListener(preferenceChangeListener)
        super.onDestroyView()
        // Dropping the view objects lets the destroyed view be freed. It also turns the companion
        // refresh helpers into no-ops until a new view exists.
        recyclerView = null
        adapter = null
    }

    /**
     * With no adapter nothing happens; the callback, when given, is handed on to doDiff.
     */
    private fun showNewsFeed(feed: MutableList<Section2>, callback: Runnable? = null) {
        adapter?.doDiff(feed, callback)
    }

    override fun openTool(tool: Tool) {
        ToolNextView(tool, from = DrugOpenLocation.NEWSFEED.value).onClick(requireContext())
    }

    override fun openCme(cme: Cme) {
        // The course page URL is built from the course name and opened in a custom tab.
        CustomTabs.openTab(requireContext(), UrlUtil.createCmeUrl(requireContext(), cme.course.name))
    }

    // The drug bubbles are the user's favourite and recent drugs.
    override fun openDrug(drug: String) {
        viewLifecycleOwner.lifecycleScope.launch {
            // Lookup order: a favourite wins and is wrapped in DrugInfo; otherwise the first
            // recent drug with the same drugId is used; if neither has it, nothing opens. A drug
            // that is only in the recent list, for example, opens with its recent entry.
            val drugInfo = favoriteDrugsManager.getFavorite(drug)?.let { DrugInfo(it) }
                ?: recentDrugsManager.getRecentDrugs().firstOrNull { it.drugId == drug }
                ?: return@launch
            // createEvent can give null, and then no drug is opened. The favourite flag is asked
            // for again here, apart from the lookup above.
            OpenDrug.Builder(drugInfo, DrugOpenLocation.NEWSFEED.value, requireActivity() as AppCompatActivity, analyticsUtil)
                .isFavorite(favoriteDrugsManager.isFavorite(drug))
                .createEvent()
                ?.let { CountryDataImpl.openDrug(requireContext(), it) }
        }
    }

    override fun openGeneralNews(generalNews: GeneralNewsItem) {
        GeneralNewsItem.onNewsItemClicked(requireActivity(), generalNews)
    }

    override fun openSubscribeCTA() {
        SubscribeCTANextView.onClick(requireContext(), R.string.open_origin_newsfeed)
    }

    override fun openBanner(ad: Ad?) {
        // isEmpty is true for a null ad as well as for a null or empty URL, so the non-null
        // assertion below is reached only when both are present.
        if (!TextUtils.isEmpty(ad?.actionUrl)) {
            CustomTabs.openTab(requireContext(), Uri.parse(ad!!.actionUrl))
        }
    }

    override fun openBannerAdditionalLink(ad: Ad?) {
        ad?.let { OpenAdBannerAdditionalLinkNextView.onClick(requireContext(), it) }
    }

    override fun openDrugSearch() {
        // The second argument is true only for the drugs tab, here and in onItemClick.
        sharedViewModel.openFragment(R.id.drugsFragment, true)
    }

    override fun openToolTab() {
        sharedViewModel.openFragment(R.id.toolsTabFragment, false)
    }

    override fun openCmeTab() {
        sharedViewModel.openFragment(R.id.cmeFragment, false)
    }

    companion object {
        @JvmStatic
        fun createDataObservers(fragment: NewsFragment) {
            // Every LiveData observer below is bound to the view's lifecycle. The Rx subscription
            // at the end is not, and it is stored so it can be ended.
            val owner = fragment.viewLifecycleOwner
            // A new news section rebuilds the feed and hands a runnable to doDiff. Course updates
            // on the next line rebuild it without one.
            fragment.viewModel.getNews().observe(owner) { section ->
                fragment.showNewsFeed(fragment.viewModel.getNewsFeed(section), NewsFragmentRunnable(fragment, 0))
            }
            fragment.viewModel.getCme().observe(owner) { section -> fragment.showNewsFeed(fragment.viewModel.getNewsFeed(section)) }
            // asLiveData collects the flow only while the observer is active, and each emission
            // posts a runnable instead of redrawing at once. The recent drugs flow below works the
            // same way.
            fragment.favoriteDrugsManager.getFavoritesAsFlow().asLiveData().observe(owner) { fragment.handler.post(NewsFragmentRunnable(fragment, 1)) }
            fragment.recentDrugsManager.getRecentDrugsAsFlow().asLiveData().observe(owner) { fragment.handler.post(NewsFragmentRunnable(fragment, 1)) }
            // Each status event is moved to the main thread and then posted again through the
            // handler, so it runs in a following message.
            fragment.isUpdateAvailableSubscription = DbExtractStatusSubject.getInstance().observable
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { fragment.handler.post(NewsFragmentRunnable(fragment, 4)) }
        }

        @JvmStatic
        fun scrollToTop(fragment: NewsFragment) {
            fragment.recyclerView?.scrollToPosition(0)
        }

        @JvmStatic
        fun refreshDrugs(fragment: NewsFragment) {
            // Rebuilds the feed with only the drugs section from the view model.
            if (fragment.adapter != null) fragment.showNewsFeed(fragment.viewModel.getNewsFeed(fragment.viewModel.getDrugs()))
        }

        // A running promotion shows its countdown in place of the subscription offer.
        @JvmStatic
        fun insertPromotionToMiddle(fragment: NewsFragment) {
            // Without an argument, getNewsFeed gives the whole feed as the view model currently
            // builds it.
            if (fragment.adapter != null) fragment.showNewsFeed(fragment.viewModel.getNewsFeed())
        }

        @JvmStatic
        fun unsubscribeUpdates(fragment: NewsFragment) {
            // Nulling the field after unsubscribing makes a second call a no-op.
            fragment.isUpdateAvailableSubscription?.unsubscribe()
            fragment.isUpdateAvailableSubscription = null
        }

        @JvmStatic
        fun refreshDatabaseInfo(fragment: NewsFragment) {
            if (fragment.adapter != null) fragment.showNewsFeed(fragment.viewModel.recreateNewsList())
        }

        // The search field of the home tab leads to the drugs tab.
        @JvmStatic
        fun onItemClick(fragment: NewsFragment, view: View) {
            fragment.sharedViewModel.openFragment(R.id.drugsFragment, true)
        }

        @JvmStatic
        fun onPreferenceChanged(fragment: NewsFragment, sharedPreferences: SharedPreferences, key: String?) {
            // Redraws only while a view exists, and only for these three keys. A null key, which
            // SharedPreferences passes after a clear on newer Android versions, matches none of
            // them.
            if (fragment.adapter != null && (key == PromotionManager.PROMOTION || key == UserUtil.KEY_USER || key == TOOLS_FOR_SPEC_LIST)) {
                fragment.showNewsFeed(fragment.viewModel.recreateNewsList())
            }
        }

        /**
         * Same string as the constant of this name in ToolsTabFragment, so both tabs react to
         * changes of the same preference.
         */
        private const val TOOLS_FOR_SPEC_LIST = "tools_for_spec_list"
    }
}
