/*
 * Shows the interaction legend list and drives its loading. The view model is shared with the host
 * activity, and its ui state is collected from onCreate for the whole fragment lifetime. Each
 * non-null section list is diffed into the adapter, which is created lazily and reattached to the
 * RecyclerView whenever the view is rebuilt. onViewCreated attaches the adapter, requests the
 * sections with the user's access token and sets the title. The error row's retry button repeats
 * the same request.
 */
package com.fenritra.drugs.interactions.interactionsResolverLegend

import app.adapter.BindingViewHolder
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.fenritra.drugs.R
import com.fenritra.drugs.databinding.FragmentInteractionsResolverLegendBinding
import com.fenritra.drugs.interactions.interactionsResolverLegend.InteractionsResolverLegendAdapter.InteractionClassificationsResolverOnClickListener
import com.fenritra.drugs.utils.UserUtil
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class InteractionsResolverLegendFragment :
    Hilt_InteractionsResolverLegendFragment(),
    InteractionClassificationsResolverOnClickListener {

    private var _binding: FragmentInteractionsResolverLegendBinding? = null

    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because _binding is null.
     */
    private val binding get() = _binding!!

    private val interactionResolverLegendViewModel: InteractionResolverLegendViewModel by activityViewModels()

    /**
     * There is one adapter per fragment instance, so it keeps its sections across view recreation
     * and can receive diffs before a view exists.
     */
    private val adapter by lazy { InteractionsResolverLegendAdapter(this, mutableListOf()) }

    private fun initializeView() {
        adapter.into(binding.recyclerViewInteractionClassificationsResolver)
    }

    private fun loadInteractionClassificationsResolver() {
        val token = UserUtil.getAccessToken(requireContext())
        interactionResolverLegendViewModel.getInteractionClassificationsResolverSectionData(token)
    }

    private fun updateTitle() {
        // The title changes only in dual-pane layouts, and only when the host is an
        // AppCompatActivity with an action bar; the subtitle is cleared at the same time.
        val activity = activity as AppCompatActivity?
        if (resources.getBoolean(R.bool.isDualPane) && activity != null && activity.supportActionBar != null) {
            val supportActionBar = activity.supportActionBar!!
            supportActionBar.setTitle(R.string.interactions_understanding)
            supportActionBar.subtitle = null
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Assumes an AppCompatActivity host and throws otherwise. The up arrow enabled here is
        // turned off again in onDetach.
        val activity = activity as AppCompatActivity
        activity.supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        lifecycleScope.launch {
            interactionResolverLegendViewModel.uiState.collectLatest {
                // States whose sections are null leave the list as it is; a copy of each new list
                // is passed to the adapter.
                it.sections?.let { sections ->
                    adapter.doDiff(sections.toMutableList())
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentInteractionsResolverLegendBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onDetach() {
        super.onDetach()

        val activity = activity as AppCompatActivity
        activity.supportActionBar?.setDisplayHomeAsUpEnabled(false)
    }

    override fun onNoInternetRetryClick(itemHolder: BindingViewHolder) {
        loadInteractionClassificationsResolver()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializeView()
        loadInteractionClassificationsResolver()
        updateTitle()
    }

    companion object {
        const val TAG: String = "InteractionClassificationsResolverFragment"

        fun newInstance() = InteractionsResolverLegendFragment()
    }
}
