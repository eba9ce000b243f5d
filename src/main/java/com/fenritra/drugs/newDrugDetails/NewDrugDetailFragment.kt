/*
 * Shows the detail screen for one drug, with a tab strip bound to a view pager and an app bar menu
 * for favoriting, sharing and going back. The companion factory packs the drug's data into
 * arguments, and onCreate unpacks them, looks up the favorite state and records the drug as
 * recent. After the view is inflated, tabs, pager and menu are wired and a shared view model's
 * navigation flow is collected. Tab selections are pushed into that view model, so tab taps and
 * anything else driving the same activity-scoped model go through one stream.
 */
package com.fenritra.drugs.newDrugDetails

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.view.MenuProvider
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.fenritra.drugs.R
import com.fenritra.drugs.app.rx_subjects.UpdateFavoritesSubject
import com.fenritra.drugs.data.model.DrugInfo
import com.fenritra.drugs.databinding.FragmentNewDrugDetailBinding
import com.fenritra.drugs.useCases.AddRemoveFavoritesUseCase
import com.fenritra.drugs.utils.FavoriteDrugsManager
import com.fenritra.drugs.utils.RecentDrugsManager
import com.fenritra.drugs.utils.UrlUtil
import com.fenritra.drugs.utils.UserUtil
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import java.util.HashMap
import java.util.Locale
import javax.inject.Inject

@AndroidEntryPoint
class NewDrugDetailFragment : Hilt_NewDrugDetailFragment() {

    companion object {
        const val TAG = "NewDrugDetailFragment"

        /**
         * Keys written here must match the ones onCreate reads, since arguments are the only
         * channel into the fragment and survive recreation.
         */
        fun newInstance(
            drugUuid: String,
            drugName: String,
            drugActiveIngredient: String?,
            startIndex: Int = 0,
            atc: String?,
            showAddToIc: Boolean,
            hasPdf: Boolean,
            hasSmpc: Boolean,
            smpcUrl: String?,
            insuranceListCode: String?,
            isSupplement: Boolean,
        ): NewDrugDetailFragment {
            val fragment = NewDrugDetailFragment()

            val bundle = Bundle()
            bundle.putString("drug_uuid", drugUuid)
            bundle.putString("drug_name", drugName)
            bundle.putString("drug_active_ingredient", drugActiveIngredient)
            bundle.putInt("start_index", startIndex)
            bundle.putString("atc", atc)
            bundle.putBoolean("show_add_to_ic", showAddToIc)
            bundle.putBoolean("has_pdf", hasPdf)
            bundle.putBoolean("has_smpc", hasSmpc)
            bundle.putString("smpc_url", smpcUrl)
            bundle.putString("insurance_list_code", insuranceListCode)
            bundle.putBoolean("is_supplement", isSupplement)
            fragment.arguments = bundle

            return fragment
        }
    }

    /**
     * Filled from the arguments in onCreate; the lateinit ones must be set before drugInfo or any
     * view setup touches them.
     */
    internal lateinit var drugUuid: String
    private lateinit var drugName: String
    private var activeIngredient: String? = null
    private var atc: String? = null
    private var insuranceListCode: String? = null
    private var startTabIndex: Int = 0
    private var hasPdf: Boolean = false
    private var hasSmpc: Boolean = false
    private var smpcUrl: String? = null

    @Inject
    lateinit var addRemoveFavoritesUseCase: AddRemoveFavoritesUseCase

    @Inject
    lateinit var recentDrugsManager: RecentDrugsManager

    @Inject
    lateinit var favoriteDrugsManager: FavoriteDrugsManager

    /**
     * Read when the menu is first built and reassigned each time the favorite item is tapped.
     */
    internal var isFavorite = false
    private var isSupplement = false
    private var showAddToIc: Boolean = true

    private lateinit var menuProvider: MenuProvider

    /**
     * Lazy, so it captures the field values at first access; onCreate reads all arguments before
     * touching it, otherwise earlier default values would be frozen in.
     */
    private val drugInfo: DrugInfo by lazy {
        DrugInfo(
            drugName,
            activeIngredient,
            isSupplement,
            drugUuid,
            hasSmpc,
            hasPdf,
            smpcUrl,
            insuranceListCode,
            atc,
        )
    }

    /**
     * Scoped to the hosting activity, so other fragments in the same activity see the same
     * navigation state.
     */
    private val newDrugDetailViewModel by activityViewModels<NewDrugDetailViewModel>()

    private var _binding: FragmentNewDrugDetailBinding? = null
    /**
     * Throws if used while _binding is null, so only call it after onCreateView has run.
     */
    internal val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        drugUuid = requireArguments().getString("drug_uuid", null)
        drugName = requireArguments().getString("drug_name", null)
        activeIngredient = requireArguments().getString("drug_active_ingredient", null)
        startTabIndex = requireArguments().getInt("start_index", 0)
        // Blocks until the lookup returns, so isFavorite is settled before the menu provider reads
        // it to pick the star icon.
        isFavorite = runBlocking { favoriteDrugsManager.isFavorite(drugUuid) }

        hasPdf = requireArguments().getBoolean("has_pdf", false)
        hasSmpc = requireArguments().getBoolean("has_smpc", false)
        smpcUrl = requireArguments().getString("smpc_url")
        isSupplement = requireArguments().getBoolean("is_supplement", false)

        atc = requireArguments().getString("atc", null)
        // No default is passed, so a missing key yields false even though the field starts as
        // true.
        showAddToIc = requireArguments().getBoolean("show_add_to_ic")
        insuranceListCode = requireArguments().getString("insurance_list_code")

        // Blocks the caller on the IO dispatcher until the recent list is updated, and this is the
        // first access of drugInfo.
        runBlocking(Dispatchers.IO) {
            recentDrugsManager.setRecent(drugInfo)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentNewDrugDetailBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onPause() {
        super.onPause()
        // The safe call makes this a no-op when the hosting activity has no view with this id;
        // onResume turns lifting back on.
        requireActivity().findViewById<AppBarLayout?>(R.id.app_bar)?.setLiftOnScroll(false)
    }

    override fun onResume() {
        super.onResume()
        requireActivity().findViewById<AppBarLayout?>(R.id.app_bar)?.setLiftOnScroll(true)
        // Starts a timing event each time the screen becomes visible again.
        analyticsUtil.startTimingEvent(getString(R.string.fcmDrugShowScreenEvent))
    }

    override fun onStart() {
        super.onStart()
        // Reapplied on every start so the title is restored after returning from another screen.
        setTitleAndSubtitle(drugName, activeIngredient)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Views go first so the pager and tabs exist before navigation events from the view model
        // are handled.
        initializeViews()
        initFlowCollection()
    }

    /**
     * Inflates two menu resources into the same menu, so the filter items appear beside the drug
     * items.
     */
    private fun createMenuProvider() = object : MenuProvider {
        override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
            menuInflater.inflate(R.menu.menu_drug_detail, menu)
            menuInflater.inflate(R.menu.filter_menu, menu)
            // Icon reflects the state looked up in onCreate or the last toggle.
            menu.findItem(R.id.toggle_favorite).setIcon(
                if (isFavorite) {
                    R.drawable.ic_actionbar_star_on
                } else {
                    R.drawable.star_off
                },
            )
        }

        override fun onPrepareMenu(menu: Menu) {}

        override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
            if (menuItem.itemId == R.id.toggle_favorite) {
                // An empty token counts as missing
                val jwt = UserUtil.getAccessToken(requireContext()).takeIf { !TextUtils.isEmpty(it) }
                // Built fresh from the current fields rather than reusing the lazy property, with
                // the same argument order.
                val drugInfo = DrugInfo(
                    drugName,
                    activeIngredient,
                    isSupplement,
                    drugUuid,
                    hasSmpc,
                    hasPdf,
                    smpcUrl,
                    insuranceListCode,
                    atc,
                )
                // Waits on the IO dispatcher for the closure's result before the icon, snackbar
                // and analytics below read isFavorite.
                isFavorite = runBlocking(
                    Dispatchers.IO,
                    NewDrugDetailFragmentCreateMenuProviderOnMenuItemSelectedClosure1x1(this@NewDrugDetailFragment),
                )

                // Runs in the background with the token, which may be null, and the drug snapshot;
                // its outcome is not awaited before returning.
                lifecycleScope.launch(
                    Dispatchers.IO,
                    block = NewDrugDetailFragmentCreateMenuProviderOnMenuItemSelectedClosure1x2(
                        this@NewDrugDetailFragment,
                        jwt,
                        drugInfo,
                    ),
                )

                // The icon and the snackbar text use the same condition on isFavorite, so they
                // always agree with each other.
                menuItem.setIcon(
                    if (isFavorite.not()) {
                        R.drawable.ic_actionbar_star_on
                    } else {
                        R.drawable.star_off
                    },
                )

                Snackbar.make(
                    activity!!.findViewById<View>(android.R.id.content)!!,
                    if (isFavorite.not()) R.string.drug_detail_added_favorites else R.string.drug_detail_removed_favorites,
                    Snackbar.LENGTH_SHORT,
                ).show()

                // Resets the shared subject's favorite value after every toggle.
                UpdateFavoritesSubject.getInstance().favorite = null

                // The event records the new isFavorite value as a string, e.g. "true" or "false",
                // with the drug name.
                val eventParams =
                    HashMap<String, String>().apply {
                        put(getString(R.string.addedEventKey), isFavorite.toString())
                        put(getString(R.string.drugNameParamKey), drugName)
                    }
                analyticsUtil.sendEvent(getString(R.string.fcmDrugFavoriteEvent), eventParams)
                analyticsUtil.logTrigger(getString(R.string.fcmDrugFavoriteEvent), isFavorite.toString())

                return true
            } else if (menuItem.itemId == R.id.share_drug_item) {
                // No extra parameter is passed, and the resulting link is sent as plain text
                // through the system chooser with no title.
                val url = UrlUtil.createDrugWebLink(requireContext(), drugName, drugUuid, null)

                val drugShareIntent = Intent()
                drugShareIntent.action = Intent.ACTION_SEND
                drugShareIntent.putExtra(Intent.EXTRA_TEXT, url.toString())
                drugShareIntent.type = "text/plain"
                startActivity(Intent.createChooser(drugShareIntent, null))

                val eventParams =
                    HashMap<String, String>().apply {
                        put(getString(R.string.drugNameEventKey), drugName)
                    }
                analyticsUtil.sendEvent(getString(R.string.fcmDrugShareEvent), eventParams)

                return true
            } else if (menuItem.itemId == android.R.id.home) {
                // Routes the toolbar home button through the back dispatcher, so registered back
                // callbacks run as for a system back press.
                requireActivity().onBackPressedDispatcher.onBackPressed()

                return true
            }

            // Returning false lets other menu providers or the activity handle items this provider
            // does not own.
            return false
        }

        override fun onMenuClosed(menu: Menu) {}
    }

    private fun initializeViews() {
        binding.tabLayout.addOnTabSelectedListener(
            object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    // The tab position is turned into a screen value, e.g. position 2 becomes
                    // Screen.valueOf(2), and passed to the view model.
                    newDrugDetailViewModel.navigateToFragment(NewDrugDetailViewModel.Screen.valueOf(tab.position))
                }

                override fun onTabUnselected(tab: TabLayout.Tab) = Unit

                override fun onTabReselected(tab: TabLayout.Tab) = Unit
            },
        )

        val viewPager = binding.drugDetailPager
        // Keeps one page on each side of the current one alive.
        viewPager.offscreenPageLimit = 1
        val scrollAdapter =
            NewDrugInfoViewPagerAdapter(this, drugUuid, drugName, activeIngredient, atc, showAddToIc)
        viewPager.adapter = scrollAdapter

        // Attaching creates one tab per adapter page and calls configureTab for each position.
        TabLayoutMediator(
            binding.tabLayout,
            viewPager,
        ) { tab, position ->
            configureTab(tab, position)
        }.attach()

        // Position 0 is already the pager's initial page, so only a positive index needs a jump,
        // e.g. 3 opens the fourth tab.
        if (startTabIndex > 0) {
            viewPager.setCurrentItem(startTabIndex)
        }

        menuProvider = createMenuProvider()
        // Tied to the view lifecycle, so the menu is shown while the view is at least CREATED and
        // removed when the view is destroyed.
        requireActivity().addMenuProvider(menuProvider, viewLifecycleOwner, Lifecycle.State.CREATED)
    }

    private fun initFlowCollection() {
        lifecycleScope.launch {
            // collectLatest cancels handling of a previous emission when a new one arrives, so
            // only the latest navigation request completes.
            newDrugDetailViewModel.navigateToFragment.collectLatest(
                NewDrugDetailFragmentInitFlowCollectionClosure1x1(this@NewDrugDetailFragment),
            )
        }
    }

    private fun configureTab(tab: TabLayout.Tab, position: Int) {
        val locale = Locale.getDefault()
        // Position 1 gives the indications string in upper case for the default locale; a position
        // outside 0..3 returns early and leaves the tab text unchanged.
        tab.text = when (position) {
            0 -> getString(R.string.pi_overview).uppercase(locale)
            1 -> getString(R.string.pi_indications).uppercase(locale)
            2 -> getString(R.string.pi_dosage).uppercase(locale)
            3 -> getString(R.string.pi_more).uppercase(locale)
            else -> return
        }
    }
}
