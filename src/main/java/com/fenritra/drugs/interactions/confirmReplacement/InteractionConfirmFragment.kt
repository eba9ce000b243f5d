/*
 * Shows the screen that confirms a drug replacement. It renders the sections that
 * InteractionConfirmViewModel publishes through uiState into a RecyclerView adapter. The confirm
 * button asks the view model to do the swap, sends an analytics event and leaves the screen.
 * Navigation depends on the landscape_mode resource: in landscape the screen lives in the
 * activity's back stack and leaves by popping it, otherwise it owns its activity and finishes it
 * or starts another. The view model is scoped to the activity, so its selections are shared with
 * other screens of that activity. The menu provider is created in onViewCreated and is added in
 * onResume and removed in onPause, so Up handling is active only while the fragment is resumed.
 */
package com.fenritra.drugs.interactions.confirmReplacement

import app.adapter.BindingViewHolder
import android.content.Context
import android.content.Intent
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
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.commit
import androidx.lifecycle.lifecycleScope
import com.fenritra.drugs.R
import com.fenritra.drugs.activities.MainActivity
import com.fenritra.drugs.app.analytics.AnalyticsEventNames
import com.fenritra.drugs.app.analytics.sendIRConfirmedReplacement
import com.fenritra.drugs.databinding.FragmentInteractionConfirmBinding
import com.fenritra.drugs.databinding.InteractionResolverConfirmItemBinding
import com.fenritra.drugs.extensions.toast
import com.fenritra.drugs.interactions.interactionDetails.InteractionDetailsActivity
import com.fenritra.drugs.interactions.interactionDetails.InteractionDetailsFragment
import kotlinx.coroutines.launch
import androidx.fragment.app.FragmentManager

class InteractionConfirmFragment : Hilt_InteractionConfirmFragment(), InteractionConfirmAdapter.InteractionConfirmOnClickListener {
    private var _binding: FragmentInteractionConfirmBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it at any other time throws
     * because _binding is null.
     */
    private val binding
        get() = _binding!!

    /**
     * Starts with an empty list; rows arrive later through doDiff when uiState emits sections.
     */
    private val adapter: InteractionConfirmAdapter by lazy {
        InteractionConfirmAdapter(this, arrayListOf())
    }

    private val interactionConfirmViewModel: InteractionConfirmViewModel by activityViewModels()

    private lateinit var menuProvider: MenuProvider

    /**
     * Must run before initMenu because menuProvider is lateinit; onViewCreated calls it before the
     * fragment reaches onResume.
     */
    private fun createMenuProvider() {
        menuProvider = object : MenuProvider {
            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                // Only the Up (home) item is handled here; returning false leaves other items to
                // other providers.
                if (menuItem.itemId == android.R.id.home) {
                    navigateBack()
                    return true
                }
                return false
            }

            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {}
            override fun onPrepareMenu(menu: Menu) {}
            override fun onMenuClosed(menu: Menu) {}
        }
    }

    private fun removeMenu() {
        requireActivity().removeMenuProvider(menuProvider)
    }

    /**
     * Tied to viewLifecycleOwner so the callback goes away with the view; it stays enabled and
     * sends every back press to navigateBack.
     */
    private fun initBackpress() {
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    navigateBack()
                }
            },
        )
    }

    private fun initMenu() {
        requireActivity().addMenuProvider(menuProvider)
    }

    /**
     * Changes the action bar only in landscape and only while the fragment is attached to an
     * AppCompatActivity; the subtitle is cleared so an earlier subtitle does not stay under the
     * new title.
     */
    private fun updateTitle(@StringRes label: Int) {
        val activity = this.activity as AppCompatActivity?
        if ((resources.getBoolean(R.bool.landscape_mode)) && activity != null) {
            activity.supportActionBar?.let {
                it.setTitle(label)
                it.subtitle = null
            }
        }
    }

    private fun initializeView() {
        binding.recyclerViewInteractionConfirm.let {
            adapter.into(it)
        }
    }

    private fun loadResolveInteractions() {
        interactionConfirmViewModel.getInteractionsConfirmData()
    }

    /**
     * Shared by back press and the Up item. In landscape it pops back-stack entries down to and
     * including the one named TAG; otherwise the screen has its own activity, which is finished.
     */
    private fun navigateBack() {
        if (resources.getBoolean(R.bool.landscape_mode)) {
            requireActivity().supportFragmentManager.popBackStack(TAG, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        } else {
            requireActivity().finish()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentInteractionConfirmBinding.inflate(inflater, container, false)
        binding.confirmReplace.setOnClickListener { onConfirmClick(it!!) }
        initBackpress()
        return binding.root
    }

    /**
     * The swap runs in the view model's coroutine and is not awaited; analytics and navigation
     * follow at once.
     */
    fun onConfirmClick(view: View) {
        interactionConfirmViewModel.confirmReplace()
        interactionConfirmViewModel.dataForAnalytics.let {
            // If interactionSeverityBefore is null, return@let leaves the let block before the
            // event is sent, so nothing is recorded. The severity list keeps only the remaining
            // interactions whose severity id matches an enum name, ignoring case.
            analyticsUtil.sendIRConfirmedReplacement(
                it.remainingInteractions.mapNotNull { interactions ->
                    AnalyticsEventNames.Companion.InteractionSeverityValues.values().firstOrNull { value ->
                        value.name.equals(interactions.classification.severityLevel.id, true)
                    }
                },
                it.remainingInteractions.size,
                it.interactionSeverityBefore ?: return@let,
                it.activeIngredientBefore,
                it.drugBefore,
                it.activeIngredientAfter,
                it.drugAfter,
            )
        }

        // Landscape pops back to and including the InteractionResolverFragment entry; portrait
        // restarts MainActivity with CLEAR_TOP and CLEAR_TASK, which removes the earlier
        // activities.
        if (resources.getBoolean(R.bool.landscape_mode)) {
            requireActivity().supportFragmentManager.popBackStack("InteractionResolverFragment", FragmentManager.POP_BACK_STACK_INCLUSIVE)
        } else {
            MainActivity.startActivity(
                requireContext(),
                Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK,
            )
        }
        toast(R.string.successfully_replaced, Toast.LENGTH_SHORT)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onInteractionClick(itemHolder: BindingViewHolder) {
        val interactionResolverItemBinding = itemHolder.binding as InteractionResolverConfirmItemBinding
        // selected returns this row's interaction or null; when it is null the click does nothing.
        val interaction = interactionResolverItemBinding.item!!.interactionView.selected.invoke()

        interaction?.run {
            if (resources.getBoolean(R.bool.landscape_mode)) {
                val fragmentManager = requireActivity().supportFragmentManager
                // Popping with a null name and INCLUSIVE removes every back-stack entry; the
                // details fragment is then added to interactions_details_container as a new entry.
                fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
                fragmentManager.commit {
                    addToBackStack(null)
                    add(
                        R.id.interactions_details_container,
                        InteractionDetailsFragment.newInstance(interaction),
                    )
                }
            } else {
                startActivity(InteractionDetailsActivity.newIntent(requireContext(), interaction))
            }
        }
    }

    /**
     * onPause and onResume work as a pair on the Up arrow and the menu provider, so both are
     * present only while this fragment is resumed.
     */
    override fun onPause() {
        super.onPause()
        (this.activity as AppCompatActivity?)!!.supportActionBar?.setDisplayHomeAsUpEnabled(false)
        removeMenu()
    }

    override fun onResume() {
        super.onResume()
        (this.activity as AppCompatActivity?)!!.supportActionBar?.setDisplayHomeAsUpEnabled(true)
        updateTitle(R.string.interactions_replace_title)
        initMenu()
    }

    /**
     * Retry rebuilds the sections from the view model's current selections.
     */
    override fun onTryAgainClick(itemHolder: BindingViewHolder) {
        loadResolveInteractions()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializeView()

        lifecycleScope.launch {
            interactionConfirmViewModel.uiState.collect {
                // A state whose sections are null leaves the list as it is.
                it.sections?.let { sections -> adapter.doDiff(sections.toMutableList()) }
            }
        }

        createMenuProvider()
        loadResolveInteractions()
    }

    companion object {
        const val TAG = "ConfirmInteractionFragment"

        fun newInstance(context: Context): Fragment {
            return InteractionConfirmFragment()
        }
    }
}
