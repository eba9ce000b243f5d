/*
 * Shows a list of drug sections from a shared view model and lets the user pick one drug to carry
 * into the interaction confirmation step. Once the view exists, it collects the view model's UI
 * state to show or hide the continue button and diff new sections into the adapter, then asks the
 * view model to load the list with the stored access token. Each row's popup menu either fetches
 * that drug and opens its Smpc view, or saves the row's selection and continues. Continuing, back
 * presses and the toolbar home button all branch on the is_tablet flag: tablets use fragment
 * transactions on the activity, phones start or finish activities.
 */
package com.fenritra.drugs.interactions.interactionResolverDrugs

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
import androidx.appcompat.widget.PopupMenu
import androidx.core.view.MenuProvider
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import app.adapter.BindingViewHolder
import com.fenritra.drugs.R
import com.fenritra.drugs.app.events.OpenDrug
import com.fenritra.drugs.databinding.FragmentInteractionDrugsListBinding
import com.fenritra.drugs.databinding.InteractionResolverDrugsListItemBinding
import com.fenritra.drugs.extensions.gone
import com.fenritra.drugs.extensions.visible
import com.fenritra.drugs.interactions.confirmReplacement.InteractionConfirmActivity
import com.fenritra.drugs.interactions.confirmReplacement.InteractionConfirmFragment
import com.fenritra.drugs.utils.DrugUtil
import com.fenritra.drugs.utils.FavoriteDrugsManager
import com.fenritra.drugs.utils.UserUtil
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

@AndroidEntryPoint
class InteractionResolverDrugsFragment : Hilt_InteractionResolverDrugsFragment(), InteractionResolverDrugsAdapter.DrugsListOnClickListener {
    /**
     * Holds the view binding only between onCreateView and onDestroyView; the binding getter
     * throws if it is read outside that window.
     */
    private var _binding: FragmentInteractionDrugsListBinding? = null

    private val binding get() = _binding!!

    @Inject
    lateinit var favoriteDrugsManager: FavoriteDrugsManager

    /**
     * Scoped to the host activity, so every fragment of that activity that asks for this view
     * model gets the same instance and state.
     */
    private val interactionDrugsListViewModel: InteractionDrugsListViewModel by activityViewModels()

    private lateinit var menuProvider: MenuProvider

    companion object {
        /**
         * Used as the back stack name in navigateBack; an inclusive pop removes the entry with
         * this name and every entry above it.
         */
        const val TAG = "InteractionDrugsListFragment"

        fun newInstance(): InteractionResolverDrugsFragment {
            return InteractionResolverDrugsFragment()
        }
    }

    /**
     * Lazy, so one adapter lives as long as the fragment instance and outlives view recreation; it
     * starts with no sections and is filled by doDiff.
     */
    internal val adapter: InteractionResolverDrugsAdapter by lazy {
        InteractionResolverDrugsAdapter(
            drugsListOnClickListener = this,
            sections = mutableListOf(),
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentInteractionDrugsListBinding.inflate(
            inflater,
            container,
            false,
        )

        binding.continueSelected.setOnClickListener { view -> onContinueClick(view!!) }

        // The callback is bound to viewLifecycleOwner, so it is dropped when the view is destroyed
        // and added again with the next view.
        initBackpress()

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializeView()
        // lifecycleScope follows the fragment, not its view, so the safe calls on _binding let
        // emissions that arrive after onDestroyView skip the button update.
        lifecycleScope.launch {
            interactionDrugsListViewModel.uiState.collect { uiState ->
                uiState.run {
                    if (showContinueButton) _binding?.continueSelected?.visible() else _binding?.continueSelected?.gone()
                    // A null sections value leaves the adapter as it is; a non-null list is copied
                    // into a mutable list before diffing.
                    sections?.let { sections -> adapter.doDiff(sections.toMutableList()) }
                }
            }
        }
        // Must run before onResume, because initMenu reads the lateinit menuProvider.
        createMenuProvider()
        loadDrugsList()
    }

    private fun navigateBack() {
        if (resources.getBoolean(R.bool.is_tablet)) {
            requireActivity().supportFragmentManager.popBackStack(TAG, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        } else {
            requireActivity().finish()
        }
    }

    /**
     * On tablets the confirm fragment is added into the interaction_detail container and pushed on
     * the back stack, so back removes it. Phones open it as a separate activity.
     */
    private fun onContinueClick(view: View) {
        if (resources.getBoolean(R.bool.is_tablet)) {
            val fragment = InteractionConfirmFragment.newInstance(requireContext())
            val fragmentManager = requireActivity().supportFragmentManager
            val fragmentTransaction = fragmentManager.beginTransaction()
            fragmentTransaction.add(R.id.interaction_detail, fragment, "ConfirmInteractionFragment")
            fragmentTransaction.addToBackStack("ConfirmInteractionFragment")
            fragmentTransaction.commit()
        } else {
            val intent = InteractionConfirmActivity.newIntent(requireContext())
            startActivity(intent)
        }
    }

    private fun loadDrugsList() {
        // A stored token is required; a null token makes the !! below throw.
        val accessToken = UserUtil.getAccessToken(requireContext())
        interactionDrugsListViewModel.getDrugsListData(accessToken!!)
    }

    private fun initBackpress() {
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Handle back from interaction resolver drugs list fragment
                navigateBack()
            }
        }

        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)
    }

    private fun initializeView() {
        adapter.into(binding.recyclerViewInteractionDrugsList)
    }

    /**
     * Every row passed here is expected to use the list item binding, or these casts throw.
     */
    override fun onMenuClicked(itemHolder: BindingViewHolder) {
        val popupMenu = createPopupMenu(
            view = (itemHolder.binding as InteractionResolverDrugsListItemBinding).threeDots,
            openSmpc = {
                val id = (itemHolder.binding as InteractionResolverDrugsListItemBinding).item!!.id
                fetchDrugAndOpenSmpc(id)
            },
            saveAndGoToConfirm = {
                saveAndGoToConfirm(itemHolder)
            },
        )
        popupMenu.show()
    }

    private fun fetchDrugAndOpenSmpc(drugId: String) {
        // The view model fetches the drug by id and then hands the result to openDrugSmpc.
        interactionDrugsListViewModel.fetchDrugAndOpen(drugId, ::openDrugSmpc)
    }

    private fun saveAndGoToConfirm(itemHolder: BindingViewHolder) {
        val binding = itemHolder.binding as InteractionResolverDrugsListItemBinding
        val item = binding.item
        // The selection is written to the shared view model before navigating. selected is a
        // function whose result is cast to InteractionCommon.
        interactionDrugsListViewModel.saveSelectedDrug(item!!.selected.invoke() as InteractionCommon)
        onContinueClick(binding.root)
    }

    override fun onRetryClick(itemHolder: BindingViewHolder) {
        // Retry reloads the whole list rather than one row.
        loadDrugsList()
    }

    private fun openDrugSmpc(model: DrugInfoModel) {
        // Opens the drug on tab index 1 with the add-to-IC option hidden. The favorite flag is
        // read by uuid, and runBlocking waits for that suspend call before the event is built.
        OpenDrug.Builder(
            model,
            "Interactions resolver",
            requireActivity() as AppCompatActivity,
            analyticsUtil,
        )
            .startTabIndex(1)
            .showAddToIc(false)
            .isFavorite(runBlocking { favoriteDrugsManager.isFavorite(model.uuid) })
            .createEvent()
            .also { openDrugEvent ->
                DrugUtil.openDrug(openDrugEvent!!)
            }
    }

    private fun updateTitle(@StringRes titleResId: Int) {
        // The title is set only on tablets that have a support action bar; the subtitle is cleared
        // at the same time.
        val activity = activity as AppCompatActivity?
        if (resources.getBoolean(R.bool.is_tablet) &&
            activity != null &&
            activity.supportActionBar != null
        ) {
            val actionBar = activity.supportActionBar!!
            actionBar.setTitle(titleResId)
            actionBar.setSubtitle(null)
        }
    }

    private fun createMenuProvider() {
        menuProvider = object : MenuProvider {
            // Adds no items; the provider is only there to catch the home button.
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
            }

            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                return when (menuItem.itemId) {
                    // The toolbar up button behaves the same as a back press.
                    android.R.id.home -> {
                        navigateBack()
                        true
                    }
                    else -> false
                }
            }
        }
    }

    private fun initMenu() {
        requireActivity().addMenuProvider(menuProvider)
    }

    private fun removeMenu() {
        requireActivity().removeMenuProvider(menuProvider)
    }

    private fun createPopupMenu(
        view: View,
        openSmpc: () -> Unit,
        saveAndGoToConfirm: () -> Unit,
    ): PopupMenu {
        // Anchored to the row's threeDots view. Icons are forced visible, and unknown item ids
        // return false so they are not consumed.
        return PopupMenu(requireContext(), view).apply {
            menuInflater.inflate(R.menu.drug_item_options, menu)
            setForceShowIcon(true)
            setOnMenuItemClickListener { item ->
                when (item.itemId) {
                    R.id.smpc -> {
                        openSmpc()
                        true
                    }
                    R.id.continue_selected -> {
                        saveAndGoToConfirm()
                        true
                    }
                    else -> {
                        false
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Assumes the fragment is attached to an AppCompatActivity while resumed.
        val activity = (activity as AppCompatActivity?)!!
        val supportActionBar = activity.supportActionBar
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        updateTitle(R.string.interactions_resolver_drugs_list_subtitle)
        // The menu provider is added on every resume and removed in onPause, so it handles home
        // only while this fragment is resumed.
        initMenu()
    }

    override fun onPause() {
        // Reverses onResume: hides the up arrow and removes the provider, so home presses stop
        // reaching this fragment.
        super.onPause()
        val activity = (activity as AppCompatActivity?)!!
        val supportActionBar = activity.supportActionBar
        supportActionBar?.setDisplayHomeAsUpEnabled(false)
        removeMenu()
    }
}
