/*
 * Shows the interaction sections in a list and turns taps on list items into navigation. On
 * tablets, details and the resolver open in the activity's fragment container after its back stack
 * is emptied; on phones they open as separate activities. Data comes from an InteractionsViewModel
 * scoped to the activity. Its uiState is collected once the view exists and diffed into the
 * adapter, and a try-again tap asks the view model to reload. Before the resolver opens, the
 * tapped interaction is saved in the shared view model, and it is cleared whenever this fragment
 * resumes.
 */
package com.fenritra.drugs.interactions.interactionsTab

import app.adapter.BindingViewHolder
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.commit
import androidx.lifecycle.lifecycleScope
import com.fenritra.drugs.R
import com.fenritra.drugs.app.analytics.AnalyticsEventNames
import com.fenritra.drugs.app.analytics.sendIRResolveInteraction
import com.fenritra.drugs.databinding.FragmentInteractionsInteractionsTabBinding
import com.fenritra.drugs.databinding.InteractionSelectItemBinding
import com.fenritra.drugs.extensions.filterNullValueEntries
import com.fenritra.drugs.interactions.interactionDetails.InteractionDetailsActivity
import com.fenritra.drugs.interactions.interactionDetails.InteractionDetailsFragment
import com.fenritra.drugs.interactions.interactionResolver.InteractionResolverActivity
import com.fenritra.drugs.interactions.interactionResolver.InteractionResolverFragment
import com.fenritra.drugs.utils.UserUtil
import com.tools.library.app.CustomTabs
import kotlinx.coroutines.launch

class InteractionsTabFragment : Hilt_InteractionsTabFragment(), InteractionsTabAdapter.InteractionOnClickListener {

    private var _binding: FragmentInteractionsInteractionsTabBinding? = null
    /**
     * Only valid between onCreateView and onDestroyView, because _binding is null outside that
     * window and the !! would throw.
     */
    private val binding get() = _binding!!

    internal val adapter by lazy { InteractionsTabAdapter(this, ArrayList()) }

    /**
     * Activity-scoped, so other screens in the same activity share this instance and can read the
     * interaction saved here.
     */
    private val interactionsViewModel: InteractionsViewModel by activityViewModels()

    private fun initializeView() {
        adapter.into(binding.recyclerViewInteractionsInteractionsTab)
    }

    private fun loadInteractions() {
        val accessToken = UserUtil.getAccessToken(requireContext())
        // Passes the stored access token to the view model, which fetches the sections that later
        // arrive through uiState.
        interactionsViewModel.getInteractionsSectionData(accessToken!!)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentInteractionsInteractionsTabBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view hierarchy, since the fragment instance can outlive its view.
        _binding = null
    }

    override fun onDetailsInteractionClick(itemHolder: BindingViewHolder) {
        val binding = itemHolder.binding as InteractionSelectItemBinding

        // The tapped row's item exposes its interaction through the selected lambda, and the cast
        // expects an Interaction.
        val interaction = binding.item!!.interactionView.selected.invoke()!! as Interaction

        // Severity matches an enum entry whose name equals the severity id, ignoring case, so an
        // id of "high" would match an entry named HIGH; when no entry matches, the event sends
        // "none".
        analyticsUtil.sendEvent("IC Interaction opened",
            hashMapOf(
                "Combination" to binding.item!!.subtitle.asString(requireContext()),
                "Article ID" to interaction.article.id,
                "Severity" to (AnalyticsEventNames.Companion.InteractionSeverityValues.entries.firstOrNull{ it.name.equals(interaction.classification.severityLevel.id, true) }?.type ?: "none"),
                "Evidence quality" to AnalyticsEventNames.Companion.InteractionEvidenceQualityValues.levelToDescription(interaction.classification.qualityLevel.id)
            ).filterNullValueEntries()
        )

        if (resources.getBoolean(
                R.bool.is_tablet)) {
            // Clears the whole back stack, including its first entry, so repeated taps leave only
            // one details pane on top instead of piling them up.
            requireActivity().supportFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
            requireActivity().supportFragmentManager.commit {
                // Uses add rather than replace, so whatever already sits in the container stays
                // underneath the details pane.
                add(R.id.fragmentContainerInteractionsActivity, InteractionDetailsFragment.newInstance(interaction))
                addToBackStack(null)
            }
        } else
            startActivity(
                InteractionDetailsActivity.newIntent(requireContext(), interaction)
            )
    }

    override fun onFeedbackClick(itemHolder: BindingViewHolder) {
        CustomTabs.openTab(requireContext(), Uri.parse(getString(R.string.interactions_feedback_url)))
    }

    override fun onResolveInteractionClick(itemHolder: BindingViewHolder) {
        val binding = itemHolder.binding as InteractionSelectItemBinding
        val interaction = binding.item!!.interactionView.selected.invoke()!! as Interaction

        // The resolve event is only sent when the severity id matches an enum entry; otherwise no
        // event goes out, but navigation still happens.
        AnalyticsEventNames.Companion.InteractionSeverityValues.entries.firstOrNull{ it.name.equals(interaction.classification.severityLevel.id, true) }?.let { severity ->
            analyticsUtil.sendIRResolveInteraction(
                interactionSeverity = severity,
                activeIngredient1Before = interaction.interactionItem1.activeIngredient,
                activeIngredient2Before = interaction.interactionItem2.activeIngredient,
                drug1BeforeReplacement = interaction.interactionItem1.name,
                drug2BeforeReplacement = interaction.interactionItem2.name
            )
        }

        // Must come before navigation, because the resolver screen takes its interaction from the
        // shared view model rather than from arguments.
        interactionsViewModel.saveUserSelectedInteraction(interaction)

        if (resources.getBoolean(R.bool.is_tablet)) {
            val fragmentTransaction = requireActivity().supportFragmentManager.run {
                popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
                beginTransaction()
            }.apply {
                // The class's simple name serves as both the fragment tag and the back stack entry
                // name.
                replace(R.id.fragmentContainerInteractionsActivity, InteractionResolverFragment.newInstance(requireContext()),
                    InteractionResolverFragment::class.simpleName)
                addToBackStack(InteractionResolverFragment::class.simpleName)
            }
            fragmentTransaction.commit()
        } else {
            startActivity(
                InteractionResolverActivity.newIntent(requireContext())
            )
        }
    }

    override fun onTryAgainClick(itemHolder: BindingViewHolder) {
        loadInteractions()
    }

    override fun onResume() {
        super.onResume()
        // Returning to this tab drops any earlier selection, so a later screen cannot pick up a
        // stale interaction.
        interactionsViewModel.clearUserSelectedInteraction()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializeView()
        lifecycleScope.launch {
            interactionsViewModel.uiState.collect{
                // Each emission with sections replaces the adapter's list through a diff; an
                // emission with null sections leaves the list unchanged.
                it.sections?.let{ sections -> adapter.doDiff(sections.toMutableList()) }
            }
        }
    }
}
