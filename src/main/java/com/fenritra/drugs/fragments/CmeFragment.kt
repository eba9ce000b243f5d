/*
 * Shows the course sections that CmeViewModel publishes in cmeSections, and reloads them through
 * updateCmes when the view is created and when the stored user preference changes. Search text is
 * stored in query, and searchRunnable is reposted on a main-looper handler 300 ms later, so a
 * burst of keystrokes leaves one pending run. runSearch passes the stored query to the view model.
 * The companion's static methods take the fragment as their first argument and reach its private
 * state. The observer, the preference listener, the pending search and the search binding are set
 * up with the view and dropped in onDestroyView.
 */
package com.fenritra.drugs.fragments

import android.content.SharedPreferences
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import app.adapter.BindingViewHolder
import app.adapter.FunctionItem
import app.adapter.SectionAdapter
import com.fenritra.drugs.R
import com.fenritra.drugs.app.TopBarIconManager
import com.fenritra.drugs.databinding.InfoNextViewBinding
import com.fenritra.drugs.databinding.SearchViewLayoutBinding
import com.fenritra.drugs.extensions.hideKeyboard
import com.fenritra.drugs.network.entity.Cme
import com.fenritra.drugs.utils.UrlUtil
import com.fenritra.drugs.utils.UserUtil
import com.fenritra.drugs.viewModels.CmeViewModel
import com.fenritra.drugs.views.nextViews.CmeInfoNextView
import com.fenritra.drugs.views.nextViews.FooterNextView
import com.fenritra.drugs.views.nextViews.HeadlineNextView
import com.fenritra.drugs.views.nextViews.SpaceNextView
import com.tools.library.app.CustomTabs
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

// The CME tab: the courses for the user, searchable; a course opens on the web.
@AndroidEntryPoint
class CmeFragment : Hilt_CmeFragment() {

    @Inject
    lateinit var topBarIconManager: TopBarIconManager

    private val viewModel: CmeViewModel by viewModels()

    /**
     * Held only while the view exists; onFocusChanged reads it through ?., so a focus event after
     * onDestroyView does nothing.
     */
    private var searchViewLayout: SearchViewLayoutBinding? = null
    /**
     * Latest search text. It is written on every change and read when runSearch runs, so the
     * search uses the text at run time, not the text at the keystroke.
     */
    private var query = ""
    /**
     * The same searchRunnable instance is removed and reposted on this handler, which is what lets
     * removeCallbacks cancel a pending one.
     */
    private val handler = Handler(Looper.getMainLooper())
    private val searchRunnable = CmeFragmentRunnable(this, 0)
    /**
     * Kept in a field because SharedPreferences holds registered listeners only weakly, and
     * unregistering needs the same instance.
     */
    private val preferenceChangeListener = FragmentPreferenceChangeListener(this, 0)

    private val adapter: SectionAdapter by lazy {
        SectionAdapter(mutableListOf(), TabDiffCallback)
            .map(CmeInfoNextView::class.java, FunctionItem(CmeInfoNextView.layout).apply {
                // Only CME rows get this handler, and the as? cast makes a click whose binding
                // holds no CmeInfoNextView do nothing.
                clickHandler = { holder: BindingViewHolder ->
                    ((holder.binding as InfoNextViewBinding).item as? CmeInfoNextView)?.let { openCme(it.cme) }
                }
            })
            .map(HeadlineNextView::class.java, HeadlineNextView.layout)
            .map(SpaceNextView::class.java, SpaceNextView.layout)
            .map(FooterNextView::class.java, FooterNextView.layout)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_tab_list, container, false)
        // The search bar is inflated straight into the list layout's container (attach is true);
        // requireViewById throws if the layout lacks the id.
        val searchLayout = SearchViewLayoutBinding.inflate(inflater, view.requireViewById<FrameLayout>(R.id.search_view_container), true)
        searchViewLayout = searchLayout
        setupSearch(this, searchLayout)
        adapter.into(view.requireViewById<RecyclerView>(R.id.tab_recycler_view))
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observed with the view's lifecycle owner, so the old observer stops with the old view
        // and a recreated view gets a fresh one; each emission is diffed into the adapter.
        viewModel.cmeSections.observe(viewLifecycleOwner) { sections -> adapter.doDiff(sections.toMutableList()) }
        viewModel.updateCmes()
        // Registered once per view and unregistered in onDestroyView, so recreating the view does
        // not stack listeners.
        sharedPreferences.registerOnSharedPreferenceChangeListener(preferenceChangeListener)
    }

    override fun onDestroyView() {
        // Drops a search still waiting out the 300 ms delay, so it cannot run after the view is
        // gone.
        handler.removeCallbacks(searchRunnable)
        activity?.window?.decorView?.post(CmeFragmentRunnable(this, 1))
        super.onDestroyView()
        sharedPreferences.unregisterOnSharedPreferenceChangeListener(preferenceChangeListener)
        searchViewLayout = null
    }

    private fun openCme(cme: Cme) {
        // The course name is put into the URL by UrlUtil, and the page opens in a Custom Tab
        // rather than in an app screen.
        CustomTabs.openTab(requireContext(), UrlUtil.createCmeUrl(requireContext(), cme.course.name))
    }

    companion object {
        private const val SEARCH_DELAY_MS = 300L

        @JvmStatic
        fun setupSearch(fragment: CmeFragment, searchLayout: SearchViewLayoutBinding) {
            fragment.topBarIconManager.setupSettingsIconListener(searchLayout)
            val searchView = searchLayout.searchView
            searchView.setQueryHint(fragment.getString(R.string.cme_search_hint))
            searchView.setOnFocusChangeListener(FragmentFocusChangeListener(fragment, 0))
            searchView.setBackButtonOnClickListener {
                searchView.clear()
                searchView.clearFocus()
                it.hideKeyboard(true)
            }
            // Example: typing 'a', 'as' and 'asp' less than 300 ms apart removes and reposts the
            // runnable each time, so one run is pending, due 300 ms after 'asp', by which time
            // query holds 'asp'.
            searchView.addTextChangedListener(QueryTextWatcher { newQuery ->
                fragment.query = newQuery
                fragment.handler.removeCallbacks(fragment.searchRunnable)
                fragment.handler.postDelayed(fragment.searchRunnable, SEARCH_DELAY_MS)
            })
        }

        @JvmStatic
        fun runSearch(fragment: CmeFragment) {
            fragment.viewModel.search(fragment.query)
        }

        @JvmStatic
        fun hideKeyboard(fragment: CmeFragment) {
            fragment.activity?.currentFocus?.hideKeyboard(true)
        }

        @JvmStatic
        fun onFocusChanged(fragment: CmeFragment, view: View, hasFocus: Boolean) {
            // The back button is shown only while the field has focus.
            fragment.searchViewLayout?.searchView?.toggleBackButton(hasFocus)
        }

        // A new user or language brings other courses.
        @JvmStatic
        fun onPreferenceChanged(fragment: CmeFragment, sharedPreferences: SharedPreferences, key: String?) {
            // Any other key is ignored, and a null key never matches.
            if (key == UserUtil.KEY_USER) {
                fragment.viewModel.updateCmes()
            }
        }
    }
}
