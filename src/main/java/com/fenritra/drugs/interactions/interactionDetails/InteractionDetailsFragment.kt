/*
 * Shows the details of one drug interaction as a list of sections. `newInstance` stores the
 * interaction as JSON in the arguments. `onCreate` decodes it, saves it in a view model shared
 * with the host activity, and requests the details with the user's access token. It also collects
 * the view model's UI state and diffs any sections into the adapter. The adapter calls back here
 * on clicks to open feedback or reference links, to retry loading and to send analytics. The
 * options menu is added when the view is created and removed when it is destroyed.
 */
package com.fenritra.drugs.interactions.interactionDetails

import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.core.view.MenuProvider
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import app.adapter.BindingViewHolder
import com.google.gson.Gson
import com.fenritra.drugs.R
import com.fenritra.drugs.databinding.FragmentInteractionDetailsBinding
import com.fenritra.drugs.databinding.InteractionReferenceItemBinding
import com.fenritra.drugs.interactions.interactionsLegend.InteractionsLegendActivity
import com.fenritra.drugs.interactions.interactionsLegend.InteractionsLegendFragment
import com.fenritra.drugs.interactions.interactionsTab.Interaction
import com.fenritra.drugs.utils.UserUtil
import com.tools.library.app.CustomTabs
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class InteractionDetailsFragment : Hilt_InteractionDetailsFragment(),
    InteractionDetailsAdapter.InteractionDetailsOnClickListener {

    private var _binding: FragmentInteractionDetailsBinding? = null
    /**
     * Throws outside the window from `onCreateView` to `onDestroyView`, since `_binding` is only
     * non-null in between.
     */
    private val binding get() = _binding!!

    /**
     * Created once per fragment instance, starting empty, so it outlives view recreation and is
     * simply re-attached in `initializeView`.
     */
    private val adapter by lazy { InteractionDetailsAdapter(this, mutableListOf()) }
    /**
     * Scoped to the activity, so it survives this fragment and is shared with anything else in
     * that activity.
     */
    private val interactionDetailsViewModel: InteractionDetailsViewModel by activityViewModels()
    /**
     * Built once so that the same object is passed to both `addMenuProvider` and
     * `removeMenuProvider`.
     */
    private val menuProvider = createMenuProvider()

    private fun createMenuProvider() = object : MenuProvider {
        override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
            menuInflater.inflate(R.menu.menu_interactions_tab, menu)
        }

        override fun onPrepareMenu(menu: Menu) = Unit
        override fun onMenuItemSelected(menuItem: MenuItem) = when (menuItem.itemId) {
            R.id.action_legend -> {
                // In the two-pane layout the legend replaces the container content and goes on the
                // back stack, so Back returns here; otherwise a separate activity opens.
                if (resources.getBoolean(R.bool.layout_twoPanes)) {
                    requireActivity().supportFragmentManager.beginTransaction()
                        .replace(R.id.drugsFragmentContainer, InteractionsLegendFragment())
                        .addToBackStack(null)
                        .commit()
                } else InteractionsLegendActivity.launchInteractionClassificationsActivity(requireContext())

                analyticsUtil.sendEvent("IC Legend tapped")
                true
            }

            android.R.id.home -> {
                requireActivity().onBackPressedDispatcher.onBackPressed()
                true
            }

            else -> false
        }

        override fun onMenuClosed(menu: Menu) = Unit
    }

    companion object {
        const val SERIALIZED_INTERACTION = "serialized_interaction"

        /**
         * The interaction travels as a Gson JSON string under `SERIALIZED_INTERACTION`, the same
         * key `onCreate` reads back.
         */
        fun newInstance(interaction: Interaction): InteractionDetailsFragment {
            return InteractionDetailsFragment().apply {
                arguments = bundleOf(SERIALIZED_INTERACTION to Gson().toJson(interaction))
            }
        }
    }

    override fun onFeedbackClick(itemHolder: BindingViewHolder) {
        CustomTabs.openTab(requireContext(), Uri.parse(getString(R.string.interaction_details_feedback)))
    }

    override fun onNoInternetRetryClick(itemHolder: BindingViewHolder) {
        loadInteractionDetails()
    }

    override fun onReferenceClick(itemHolder: BindingViewHolder) {
        // Assumes the holder was bound from the reference item layout; the cast or `!!` throws
        // otherwise.
        val reference = (itemHolder.binding as InteractionReferenceItemBinding).item!!

        // A null or empty URL opens nothing, but the analytics event below is still sent.
        if (!TextUtils.isEmpty(reference.url)) {
            CustomTabs.openTab(requireContext(), Uri.parse(reference.url), null)
        }

        val properties = hashMapOf(
            "ID" to reference.id,
            "Interaction combination" to reference.interactionCombination.asString(requireContext()),
        )

        analyticsUtil.sendEvent("IC reference opened", properties)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        lifecycleScope.launch {
            // Runs in the fragment's lifecycle rather than the view's, touching only the adapter;
            // a state with null sections leaves the list as it is.
            interactionDetailsViewModel.detailsUiState.collectLatest { screenUiState ->
                if (screenUiState.sections != null) {
                    adapter.doDiff(screenUiState.sections.toMutableList())
                }
            }
        }

        // A missing argument gives null, which Gson returns as null, so the `!!` below throws.
        val libInteraction = Gson().fromJson(
            requireArguments().getString(SERIALIZED_INTERACTION, null),
            Interaction::class.java
        )

        interactionDetailsViewModel.saveSelectedInteraction(libInteraction!!)

        // Runs on every `onCreate`, so a recreated fragment requests the details again.
        loadInteractionDetails()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        updateTitle()
        initializeView()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentInteractionDetailsBinding.inflate(inflater, container, false)
        // Paired with `removeMenu` in `onDestroyView`, so repeated view creation does not stack
        // menu providers.
        initMenu()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        removeMenu()
        _binding = null
    }

    private fun initializeView() {
        binding.recyclerViewInteractionDetails.run {
            this@InteractionDetailsFragment.adapter.into(this)
        }
    }

    private fun loadInteractionDetails() {
        // Throws if no access token is stored.
        val jwt = UserUtil.getAccessToken(requireContext())!!

        interactionDetailsViewModel.getInteractionDetails(jwt)
    }

    private fun initMenu() {
        requireActivity().addMenuProvider(menuProvider)
    }

    private fun removeMenu() {
        requireActivity().removeMenuProvider(menuProvider)
    }

    private fun updateTitle() {
        // A safe-typed cast, so a non-AppCompat activity throws instead of giving null.
        val actionBar = (activity as AppCompatActivity?)
        // The title changes only in the two-pane layout with a support action bar present; the
        // subtitle is cleared as well.
        if (resources.getBoolean(R.bool.layout_twoPanes) && actionBar != null && actionBar.supportActionBar != null) {
            actionBar.supportActionBar!!.setTitle(R.string.interaction_classifications)
            actionBar.supportActionBar!!.subtitle = null
        }
    }
}
