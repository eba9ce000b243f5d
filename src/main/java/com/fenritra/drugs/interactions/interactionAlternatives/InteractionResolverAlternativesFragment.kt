/*
 * Shows a list of alternatives for resolving a drug interaction and routes each user choice to the
 * next step. The choice is stored in an activity-scoped view model, and the screen either swaps a
 * fragment into the right-side container or starts a separate activity, depending on the twoPane
 * boolean resource. Alternatives are loaded when the view is created and reloaded on a try-again
 * tap. The up-arrow menu provider and the cleared selections are tied to resume and pause. The
 * binding exists only between onCreateView and onDestroyView.
 */
package com.fenritra.drugs.interactions.interactionAlternatives

import app.adapter.BindingViewHolder
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.view.SupportMenuInflater
import androidx.appcompat.widget.PopupMenu
import androidx.core.view.MenuProvider
import androidx.fragment.app.FragmentManager.POP_BACK_STACK_INCLUSIVE
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.fenritra.drugs.R
import com.fenritra.drugs.app.analytics.AnalyticsEventNames.Companion.InteractionSeverityValues
import com.fenritra.drugs.app.analytics.sendIRLegendTapped
import com.fenritra.drugs.app.analytics.sendIRSelectedAlternative
import com.fenritra.drugs.app.events.OpenDrug
import com.fenritra.drugs.databinding.FragmentInteractionResolverAlternativesBinding
import com.fenritra.drugs.databinding.InteractionResolverAlternativeItemBinding
import com.fenritra.drugs.databinding.InteractionResolverAlternativesAddedDrugItemBinding
import com.fenritra.drugs.interactions.confirmReplacement.InteractionConfirmActivity
import com.fenritra.drugs.interactions.confirmReplacement.InteractionConfirmFragment
import com.fenritra.drugs.interactions.interactionResolverDrugs.DrugInfoModel
import com.fenritra.drugs.interactions.interactionResolverDrugs.InteractionCommon
import com.fenritra.drugs.interactions.interactionResolverDrugs.InteractionResolverDrugsActivity
import com.fenritra.drugs.interactions.interactionResolverDrugs.InteractionResolverDrugsFragment
import com.fenritra.drugs.interactions.interactionResolverSearch.InteractionResolverSearchActivity
import com.fenritra.drugs.interactions.interactionResolverSearch.InteractionResolverSearchFragment
import com.fenritra.drugs.interactions.interactionsResolverLegend.InteractionsResolverLegendActivity
import com.fenritra.drugs.interactions.interactionsResolverLegend.InteractionsResolverLegendFragment
import com.fenritra.drugs.interactions.interactionsTab.Interaction
import com.fenritra.drugs.interactions.interactionsTab.InteractionItem
import com.fenritra.drugs.utils.DrugUtil
import com.fenritra.drugs.utils.FavoriteDrugsManager
import com.fenritra.drugs.utils.UserUtil
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Implements the adapter's click listener, so every row tap or menu tap in the list comes back to
 * one of the override methods below.
 */
@AndroidEntryPoint
class InteractionResolverAlternativesFragment : Hilt_InteractionResolverAlternativesFragment(),
    InteractionResolverAlternativesAdapter.AlternativesOnClickListener {
    @Inject
    lateinit var favoriteDrugsManager: FavoriteDrugsManager
    /**
     * Backing field for binding, set in onCreateView and nulled in onDestroyView; the binding
     * getter throws outside that window.
     */
    private var _binding: FragmentInteractionResolverAlternativesBinding? = null
    private val binding get() = _binding!!
    /**
     * Scoped to the host activity, so other fragments in the same activity get this same instance
     * and can read the selections saved here.
     */
    internal val interactionResolverAlternativesViewModel: InteractionResolverAlternativesViewModel by activityViewModels()
    /**
     * Created on first access with this fragment as its click listener and an empty list, so the
     * same adapter outlives the view and is re-attached in initializeView.
     */
    internal val adapter by lazy { InteractionResolverAlternativesAdapter(this, arrayListOf()) }
    /**
     * Assigned in createMenuProvider from onViewCreated, which runs before the first onResume
     * reads it in initMenu.
     */
    private lateinit var menuProvider: MenuProvider

    /**
     * Back presses go through navigateBack, so the hardware back button and the toolbar up arrow
     * behave the same way.
     */
    private fun initBackpress() {
        val onBackPressedCallback = object : OnBackPressedCallback(true) {

            override fun handleOnBackPressed() {
                navigateBack()
            }
        }

        // Registered against the view lifecycle, so the callback is dropped when the view is
        // destroyed and is added again on the next onCreateView.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, onBackPressedCallback)
    }

    private fun initializeView() {
        adapter.into(binding.recyclerViewInteractionResolverAlternatives)
    }

    /**
     * Only sets the title in the two-pane layout, and only when the activity is an
     * AppCompatActivity with an action bar; the subtitle is cleared so none is left over from an
     * earlier screen.
     */
    private fun updateTitle(@StringRes title: Int) {
        val act = activity as AppCompatActivity?

        if (resources.getBoolean(R.bool.twoPane) && act != null && act.supportActionBar != null) {
            val supportActionBar = act.supportActionBar!!
            supportActionBar.setTitle(title)
            supportActionBar.setSubtitle(null)
        }
    }

    /**
     * onCreateMenu inflates nothing; the provider exists only to catch the home (up) item and
     * return true, so the selection stops there.
     */
    private fun createMenuProvider() {
        menuProvider = object : MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {}
            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                when (menuItem.itemId) {
                    android.R.id.home -> {
                        navigateBack()
                        return true
                    }
                }
                return false
            }
        }
    }

    private fun initMenu() {
        requireActivity().addMenuProvider(menuProvider)
    }

    private fun removeMenu() {
        requireActivity().removeMenuProvider(menuProvider)
    }

    /**
     * The access token is force-unwrapped, so calling this without a stored token throws; the
     * closure object receives the fragment to act on the loaded result.
     */
    private fun loadResolveAlternatives() {
        val token = UserUtil.getAccessToken(requireContext())

        interactionResolverAlternativesViewModel.getInteractionsResolverAlternativesData(
            token!!,
            InteractionResolverAlternativesFragmentLoadResolveAlternativesClosure(this)
        )
    }

    /**
     * In two-pane mode this pops every back stack entry down to and including the latest one named
     * TAG; otherwise the whole host activity is finished.
     */
    private fun navigateBack() {
        if (resources.getBoolean(R.bool.twoPane)) {
            requireActivity().supportFragmentManager.popBackStack(
                TAG,
                POP_BACK_STACK_INCLUSIVE
            )
        } else {
            requireActivity().finish()
        }
    }

    /**
     * Chooses between two ways of opening the confirm screen: a fragment replacing the right-side
     * container with a back stack entry in two-pane mode, or a new activity otherwise.
     */
    private fun onAddedDrugClicked(view: View) {
        if (resources.getBoolean(R.bool.twoPane)) {
            requireActivity().supportFragmentManager.beginTransaction()
                .replace(
                    R.id.layoutInteractionResolverRightSide,
                    InteractionConfirmFragment.newInstance(requireContext()),
                    "ConfirmInteractionFragment",
                )
                .addToBackStack("ConfirmInteractionFragment")
                .commit()
        } else {
            startActivity(InteractionConfirmActivity.newIntent(requireContext()))
        }
    }

    private fun fetchDrugAndOpenSmpc(drugId: String) {
        interactionResolverAlternativesViewModel.fetchDrugAndOpen(drugId) { drug ->
            openDrugSmpc(drug)
        }
    }

    /**
     * Sends nothing unless both cached interaction values are present and the severity id matches
     * an InteractionSeverityValues constant name, compared case-insensitively. For the
     * after-state, only the type of each level icon is sent.
     */
    fun sendAnalyticsForSelectedAlternative(
        severityLevelIcons: List<LevelIcon>,
        interactionCommon: Interaction?,
        interactionItemCommon: InteractionItem?,
        suggestion: InteractionCommon
    ) {
        if (interactionCommon == null || interactionItemCommon == null) return
        val interactionSeverityValue = InteractionSeverityValues.values().firstOrNull {
            it.name.equals(
                interactionCommon.classification.severityLevel.id,
                ignoreCase = true
            )
        } ?: return
        analyticsUtil.sendIRSelectedAlternative(
            interactionSeverityBefore = interactionSeverityValue,
            interactionSeverityAfter = severityLevelIcons.map {
                it.type
            },
            activeIngredientBefore = interactionItemCommon.activeIngredient,
            drugBeforeReplacement = interactionItemCommon.name,
            activeIngredientAfter = suggestion.activeIngredient,
            drugAfterReplacement = suggestion.name,
        )
    }

    /**
     * Opens the drug on the tab at index 1, with the add option turned off.
     */
    private fun openDrugSmpc(drugInfo: DrugInfoModel) {
        val builderData = OpenDrug.Builder(
            drugInfo,
            "Interactions resolver",
            requireActivity() as AppCompatActivity,
            analyticsUtil
        ).startTabIndex(1).showAddToIc(false)

        // The favourite state is read synchronously before the drug is opened
        val builder = builderData.isFavorite(
            runBlocking(EmptyCoroutineContext) {
                favoriteDrugsManager.isFavorite(drugInfo.uuid)
            },
        )

        // createEvent() is force-unwrapped, so a builder that yields null throws here.
        DrugUtil.openDrug(builder.createEvent()!!)
    }

    /**
     * Reads the item bound to the added-drug row, stores the drug its selected lambda returns,
     * then opens the confirm screen.
     */
    private fun saveAndGoToConfirm(itemHolder: BindingViewHolder) {
        val item = (itemHolder.binding as InteractionResolverAlternativesAddedDrugItemBinding).item

        interactionResolverAlternativesViewModel.saveSelectedDrug(item!!.selected.invoke())

        onAddedDrugClicked((itemHolder.binding as InteractionResolverAlternativesAddedDrugItemBinding).root)
    }

    /**
     * The two lambdas are only run when their menu item is tapped; returning true marks the tap as
     * handled, and any other item id returns false.
     */
    private fun createPopupMenu(
        view: View,
        openSmcp: () -> Unit,
        saveAndGoToConfirm: () -> Unit
    ): PopupMenu {
        val openMenu = PopupMenu(requireContext(), view)

        // SupportMenuInflater fills the popup's own menu with the items from the added_drug_popup
        // resource.
        val inflater = SupportMenuInflater(requireContext())
        inflater.inflate(R.menu.added_drug_popup, openMenu.menu)

        openMenu.setForceShowIcon(true)

        openMenu.setOnMenuItemClickListener { item ->
            when (item.itemId) {
                R.id.go_to_drug -> {
                    saveAndGoToConfirm()
                    true
                }

                R.id.open_smcp -> {
                    openSmcp()
                    true
                }

                else -> {
                    false
                }
            }
        }

        return openMenu
    }

    internal fun sendNoAlternativesEvent() {
        analyticsUtil.sendEvent("IR no ATC result")
    }

    /**
     * Saves the selection and sends the analytics event before navigating. saveAndGoToConfirm then
     * calls selected again and stores that result before opening the confirm screen.
     */
    override fun onAddedDrugClicked(itemHolder: BindingViewHolder) {
        val item = (itemHolder.binding as InteractionResolverAlternativesAddedDrugItemBinding).item
        val severityLevelIcons = item!!.levelIcons
        // Both cached lookups are optional lambdas; when either one is absent, the analytics call
        // returns early.
        val interaction = item.getCachedInteraction?.invoke()
        val interactionItem = item.getCachedInteractionItem?.invoke()
        val selectedSuggestion = item.selected.invoke()
        interactionResolverAlternativesViewModel.saveSelectedDrug(selectedSuggestion)

        sendAnalyticsForSelectedAlternative(
            severityLevelIcons = severityLevelIcons,
            interactionCommon = interaction,
            interactionItemCommon = interactionItem,
            suggestion = selectedSuggestion
        )

        saveAndGoToConfirm(itemHolder)
    }

    /**
     * Anchors the popup to the row's three-dots view; the bound item is read again when a menu
     * entry is tapped, not when the popup is built.
     */
    override fun onAddedDrugMenuClicked(itemHolder: BindingViewHolder) {
        val openMenu = createPopupMenu(
            (itemHolder.binding as InteractionResolverAlternativesAddedDrugItemBinding).threeDots,
            openSmcp = {
                val addedItem = (itemHolder.binding as InteractionResolverAlternativesAddedDrugItemBinding).item!!
                fetchDrugAndOpenSmpc(addedItem.id)
            },
            saveAndGoToConfirm = {
                saveAndGoToConfirm(itemHolder)
            }
        )

        openMenu.show()
    }

    /**
     * Stores an active ingredient rather than a drug, then moves on to the drug list for that
     * ingredient instead of the confirm screen.
     */
    override fun onAlternativeClick(itemHolder: BindingViewHolder) {
        val item = (itemHolder.binding as InteractionResolverAlternativeItemBinding).item
        val selectedSuggestion = item!!.selected.invoke()

        interactionResolverAlternativesViewModel.saveSelectedActiveIngredient(selectedSuggestion)
        sendAnalyticsForSelectedAlternative(
            severityLevelIcons = item.levelIcons,
            interactionCommon = item.getCachedInteraction?.invoke(),
            interactionItemCommon = item.getCachedInteractionItem?.invoke(),
            suggestion = selectedSuggestion
        )

        if (resources.getBoolean(R.bool.twoPane)) {
            requireActivity().supportFragmentManager.beginTransaction()
                .replace(
                    R.id.layoutInteractionResolverRightSide,
                    InteractionResolverDrugsFragment.newInstance(),
                    "InteractionDrugsListFragment",
                )
                .addToBackStack("ConfirmInteractionFragment")
                .commit()
        } else {
            startActivity(InteractionResolverDrugsActivity.newIntent(requireContext()))
        }
    }

    /**
     * The analytics event is sent before navigation, whichever layout is in use.
     */
    override fun onAlternativesInfoCLick(itemHolder: BindingViewHolder) {
        analyticsUtil.sendIRLegendTapped()

        if (resources.getBoolean(R.bool.twoPane)) {
            requireActivity().supportFragmentManager.beginTransaction()
                .replace(
                    R.id.layoutInteractionResolverRightSide,
                    InteractionsResolverLegendFragment.newInstance(),
                    "InteractionClassificationsResolverFragment",
                )
                .addToBackStack("InteractionClassificationsResolverFragment")
                .commit()
        } else {
            startActivity(InteractionsResolverLegendActivity.newIntent(requireContext()))
        }
    }

    override fun onSearchAlternativeClick(itemHolder: BindingViewHolder) {
        if (resources.getBoolean(R.bool.twoPane)) {
            requireActivity().supportFragmentManager.beginTransaction()
                .replace(
                    R.id.layoutInteractionResolverRightSide,
                    InteractionResolverSearchFragment.newInstance(),
                    "InteractionResolverSearchFragment"
                )
                .addToBackStack("InteractionResolverSearchFragment")
                .commit()
        } else {
            startActivity(InteractionResolverSearchActivity.newIntent(requireContext()))
        }
    }

    /**
     * Repeats the initial load with a fresh token lookup.
     */
    override fun onTryAgainClick(itemHolder: BindingViewHolder) {
        loadResolveAlternatives()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentInteractionResolverAlternativesBinding.inflate(inflater, container, false)
        initBackpress()
        // Launched in the fragment's lifecycleScope rather than the view's, so the job is bound to
        // the fragment and not cancelled by a view teardown.
        lifecycleScope.launch {
            interactionResolverAlternativesViewModel.clearAddedAlternatives()
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializeView()

        // repeatOnLifecycle starts the closure each time the view reaches RESUMED, cancels it when
        // the view drops below, and suspends until the view lifecycle is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(
                Lifecycle.State.RESUMED,
                InteractionResolverAlternativesFragmentOnViewCreatedClosure1x1(this@InteractionResolverAlternativesFragment)
            )
        }

        // Must run before the first onResume, which registers this provider through initMenu.
        createMenuProvider()
        loadResolveAlternatives()
    }

    override fun onResume() {
        super.onResume()
        // Selections are cleared on every resume, so coming back from a later screen starts with
        // nothing selected.
        interactionResolverAlternativesViewModel.clearSelectedActiveIngredient()
        interactionResolverAlternativesViewModel.clearSelectedDrug()
        (activity as AppCompatActivity?)!!.supportActionBar?.setDisplayHomeAsUpEnabled(true)
        updateTitle(R.string.interactionAlternativesTitle)
        initMenu()
    }

    override fun onPause() {
        super.onPause()
        (activity as AppCompatActivity?)!!.supportActionBar?.setDisplayHomeAsUpEnabled(false)
        // Unregistered on pause so the up-arrow handler is only active while this fragment is
        // resumed; onResume adds it back.
        removeMenu()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view binding so the destroyed view is not kept while the fragment itself
        // lives on.
        _binding = null
    }

    companion object {
        /**
         * Used by navigateBack as the back stack name to pop to in two-pane mode.
         */
        const val TAG: String = "InteractionResolverAlternativesFragment"

        fun newInstance(): InteractionResolverAlternativesFragment = InteractionResolverAlternativesFragment()
    }
}
