/*
 * Shows the interactions legend as a sectioned list fed by an activity-scoped view model. onCreate
 * collects the view model's state and diffs each non-null section list into the adapter.
 * onViewCreated binds the recycler view, requests data with the user's access token and sets the
 * title. A menu provider, registered for each view's lifetime, sends the toolbar home button to
 * back navigation, while attach and detach toggle the up arrow.
 */
package com.fenritra.drugs.interactions.interactionsLegend

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.MenuProvider
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import app.adapter.BindingViewHolder
import com.fenritra.drugs.R
import com.fenritra.drugs.databinding.FragmentInteractionsLegendBinding
import com.fenritra.drugs.utils.UserUtil
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint(Fragment::class)
class InteractionsLegendFragment :
    Hilt_InteractionsLegendFragment(),
    InteractionsLegendAdapter.InteractionsLegendOnClickListener {

    /**
     * Non-null only between onCreateView and onDestroyView; the binding getter's !! throws if read
     * outside that window.
     */
    private var _binding: FragmentInteractionsLegendBinding? = null
    /**
     * Scoped to the activity, so its state and loaded sections outlive this fragment's view and
     * instance.
     */
    private val interactionsLegendViewModel: InteractionsLegendViewModel by activityViewModels()
    /**
     * Tied to the fragment rather than the view, so it keeps its rows across view recreation and
     * can receive sections before any view exists.
     */
    private val adapter: InteractionsLegendAdapter by lazy {
        InteractionsLegendAdapter(
            this,
            ArrayList()
        )
    }

    /**
     * Held as one instance because removeMenuProvider must get the same object that
     * addMenuProvider registered.
     */
    private val menuProvider = createMenuProvider()
    private val binding
        get() = _binding!!

    private fun initializeView() {
        binding.recyclerViewInteractionClassifications.let { adapter.into(it) }
    }

    private fun createMenuProvider(): MenuProvider {
        return object : MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {}

            override fun onPrepareMenu(menu: Menu) {}

            /**
             * Only the home item is consumed; returning false leaves other items to other
             * providers.
             */
            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                if (menuItem.itemId == android.R.id.home) {
                    requireActivity().onBackPressedDispatcher.onBackPressed()
                    return true
                }
                return false
            }

            override fun onMenuClosed(menu: Menu) {}
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Collection runs in the fragment's lifecycle scope and touches only the adapter, never
        // the binding, so it does not depend on a view existing.
        lifecycleScope.launch {
            interactionsLegendViewModel.uiState.collectLatest { newState ->

                newState.sections?.let {
                    // A null section list means nothing has loaded, so the adapter keeps its
                    // current rows.
                    adapter.doDiff(it.toMutableList())
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializeView()
        loadInteractionsLegendData()
        updateTitle()
        createMenuProvider()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentInteractionsLegendBinding.inflate(inflater, container, false)
        // Paired with removeMenu in onDestroyView so each view lifetime registers the provider
        // once.
        initMenu()

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        removeMenu()
        _binding = null
    }

    override fun onDetach() {
        super.onDetach()
        // Enables the up arrow while attached; onAttach turns it on, and this turns it off.
        val activity = activity as AppCompatActivity?
        activity!!.supportActionBar?.setDisplayHomeAsUpEnabled(false)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val activity = activity as AppCompatActivity?
        activity!!.supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    /**
     * A retry issues the same request again, reading the access token anew.
     */
    override fun onNoInternetRetryClick(itemHolder: BindingViewHolder) {
        loadInteractionsLegendData()
    }

    private fun loadInteractionsLegendData() {
        interactionsLegendViewModel.getInteractionsLegendData(
            UserUtil.getAccessToken(requireContext()),
        )
    }

    private fun updateTitle() {
        val activity = activity as AppCompatActivity?
        if (resources.getBoolean(R.bool.large_layout) && activity != null && activity.supportActionBar != null) {
            activity.supportActionBar!!.setTitle(R.string.interactions_legend)
            activity.supportActionBar!!.subtitle = null
        }
    }

    private fun initMenu() {
        requireActivity().addMenuProvider(menuProvider)
    }

    private fun removeMenu() {
        requireActivity().removeMenuProvider(menuProvider)
    }
}
