/*
 * Shows the interaction resolver list and lets the user remove or replace a drug from it, driven
 * by a view model scoped to the host activity. In onViewCreated the fragment collects the view
 * model's UI state and diffs each non-null section list into the adapter, then asks the view model
 * to load data with the stored access token. Item clicks from the adapter send an analytics event
 * when the severity string matches a known value, update the view model, and then navigate. The
 * system back button and the toolbar up arrow both call navigateBack. On large screens the
 * fragment uses the host's back stack; otherwise it finishes or starts activities.
 */
package com.fenritra.drugs.interactions.interactionResolver

import app.adapter.BindingViewHolder
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.MenuProvider
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.fenritra.drugs.R
import com.fenritra.drugs.app.analytics.AnalyticsEventNames
import com.fenritra.drugs.app.analytics.sendIRRemoveItem
import com.fenritra.drugs.app.analytics.sendIRReplaceItem
import com.fenritra.drugs.databinding.FragmentInteractionResolverBinding
import com.fenritra.drugs.databinding.ReplaceInteractionItemBinding
import com.fenritra.drugs.extensions.toast
import com.fenritra.drugs.interactions.interactionAlternatives.InteractionResolverAlternativesActivity
import com.fenritra.drugs.interactions.interactionAlternatives.InteractionResolverAlternativesFragment
import com.fenritra.drugs.utils.UserUtil
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class InteractionResolverFragment : Hilt_InteractionResolverFragment(),
    InteractionResolverAdapter.InteractionResolverOnClickListener {

    companion object {

        const val TAG = "InteractionResolverFragment"

        fun newInstance(context: Context): Fragment {
            return InteractionResolverFragment()
        }
    }

    private lateinit var menuProvider: MenuProvider

    private var _binding: FragmentInteractionResolverBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because _binding is null.
     */
    private val binding get() = _binding!!

    /**
     * Lazy, so one adapter lives as long as the fragment, even when its view is recreated; it
     * starts empty until the first state with sections arrives.
     */
    internal val adapter by lazy {
        InteractionResolverAdapter(this, arrayListOf())
    }

    /**
     * Scoped to the activity, so any other fragment in the same activity gets this same instance.
     */
    private val interactionResolverViewModel: InteractionResolverViewModel by activityViewModels()

    @Suppress("InflateParams")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentInteractionResolverBinding.inflate(inflater, container, false)

        // The callback is bound to the view lifecycle, so it is dropped in onDestroyView; it is
        // created enabled, so back always goes through navigateBack.
        initBackpress()

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initializeView()

        // A state whose sections are null is ignored, so the adapter keeps its last list;
        // otherwise the list is copied into a mutable list before diffing.
        lifecycleScope.launch {
            interactionResolverViewModel.uiState.collect { state ->
                state.sections?.let { adapter.doDiff(it.toMutableList()) }
            }
        }

        // The provider must exist before onResume registers it, and onViewCreated always runs
        // first.
        createMenuProvider()
        loadResolveInteractions()
    }

    override fun onDestroyView() {
        super.onDestroyView()

        _binding = null
    }

    override fun onResume() {
        super.onResume()

        // Clears any earlier pick each time the screen resumes, so returning from the alternatives
        // screen starts with no item selected.
        interactionResolverViewModel.clearUserSelectedInteractionItem()

        // The cast throws if the host is not an AppCompatActivity.
        val activity = activity as AppCompatActivity
        activity.supportActionBar?.setDisplayHomeAsUpEnabled(true)

        updateTitle(R.string.interaction_resolver_title)

        initMenu()
    }

    override fun onPause() {
        super.onPause()

        val activity = activity as AppCompatActivity
        activity.supportActionBar?.setDisplayHomeAsUpEnabled(false)

        removeMenu()
    }

    override fun onTryAgainClick(itemHolder: BindingViewHolder) {
        loadResolveInteractions()
    }

    override fun onRemoveClick(itemHolder: BindingViewHolder) {
        // Assumes every clicked holder is bound to ReplaceInteractionItemBinding with a non-null
        // item; any other layout makes the cast or !! throw.
        val id = (itemHolder.binding as ReplaceInteractionItemBinding).item!!.id
        val selectedInteractionItem =
            (itemHolder.binding as ReplaceInteractionItemBinding).item!!.selected()
        val interactionSeverity =
            (itemHolder.binding as ReplaceInteractionItemBinding).item!!.getInteractionSeverity()

        // Matches by enum name, ignoring case, so a severity that differs only in letter case
        // still matches; with no match the analytics call is skipped, but the removal still goes
        // ahead.
        val severity =
            AnalyticsEventNames.Companion.InteractionSeverityValues.values().find { it.name.equals(interactionSeverity, true) }

        severity?.let { analyticsUtil.sendIRRemoveItem(
            it,
            selectedInteractionItem.activeIngredient,
            selectedInteractionItem.name
        ) }

        // The drug is removed from the view model before the screen closes, then the toast
        // confirms it.
        interactionResolverViewModel.removeDrug(id)
        navigateBack()
        toast(R.string.removed_drug_from_list, Toast.LENGTH_SHORT)
    }

    override fun onReplaceClick(itemHolder: BindingViewHolder) {
        val selectedInteractionItem =
            (itemHolder.binding as ReplaceInteractionItemBinding).item!!.selected()
        val interactionSeverity =
            (itemHolder.binding as ReplaceInteractionItemBinding).item!!.getInteractionSeverity()

        val severity =
            AnalyticsEventNames.Companion.InteractionSeverityValues.values().find { it.name.equals(interactionSeverity, true) }

        severity?.let { analyticsUtil.sendIRReplaceItem(
            it,
            selectedInteractionItem.activeIngredient,
            selectedInteractionItem.name
        ) }

        // Stored in the view model before navigation so the alternatives screen can read the
        // selection.
        interactionResolverViewModel.saveUserSelectedInteractionItem(selectedInteractionItem)
        openAlternativeInteractionIItems()
    }

    private fun loadResolveInteractions() {
        val accessToken = UserUtil.getAccessToken(requireContext())
        // Throws if no access token is stored.
        interactionResolverViewModel.getInteractionsResolverData(accessToken!!)
    }

    private fun initializeView() {
        adapter.into(binding.recyclerViewInteractionResolver)
    }

    private fun initBackpress() {
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                navigateBack()
            }
        })
    }

    // On large screens the resolver lives in the host's back stack instead of its own activity
    private fun navigateBack() {
        // Inclusive pop by TAG removes this fragment's entry and every entry above it; this only
        // works if the fragment was added to the back stack under TAG.
        if (resources.getBoolean(R.bool.large_screens_support)) {
            requireActivity().supportFragmentManager.popBackStack(TAG, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        } else {
            requireActivity().finish()
        }
    }

    private fun openAlternativeInteractionIItems() {
        if (resources.getBoolean(R.bool.large_screens_support)) {
            // Added on top of this fragment in R.id.frameLayout and pushed onto the back stack, so
            // Back comes back here.
            val fragment = InteractionResolverAlternativesFragment.newInstance()
            requireActivity().supportFragmentManager.beginTransaction()
                .add(R.id.frameLayout, fragment, "InteractionResolverAlternativesFragment")
                .addToBackStack("InteractionResolverAlternativesFragment")
                .commit()
        } else {
            startActivity(InteractionResolverAlternativesActivity.newIntent(requireContext()))
        }
    }

    private fun createMenuProvider() {
        menuProvider = object : MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {}

            override fun onPrepareMenu(menu: Menu) {}

            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                // Only the up arrow is handled; returning false lets other menu providers handle
                // all other items.
                return when (menuItem.itemId) {
                    android.R.id.home -> {
                        navigateBack()
                        true
                    }

                    else -> false
                }
            }

            override fun onMenuClosed(menu: Menu) {}
        }
    }

    private fun removeMenu() {
        requireActivity().removeMenuProvider(menuProvider)
    }

    private fun initMenu() {
        requireActivity().addMenuProvider(menuProvider)
    }

    private fun updateTitle(@StringRes title: Int) {
        val activity = activity as AppCompatActivity?
        if (resources.getBoolean(R.bool.large_screens_support) && activity != null && activity.supportActionBar != null) {
            val actionBar = activity.supportActionBar!!
            actionBar.setTitle(title)
            actionBar.subtitle = null
        }
    }
}
