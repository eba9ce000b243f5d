/*
 * Lists the restrictions of use for one drug and category, filled from a view model's UI state,
 * and turns item clicks into analytics events, retries and navigation. newInstance packs the drug
 * UUID, name, category id and optional ATC into arguments. onCreate reads them, starts collecting
 * the state into the adapter and requests the fetch, and onViewCreated attaches that adapter to
 * the list. Dislike and give-feedback clicks make the view model show or hide the feedback
 * section.
 */
package com.fenritra.drugs.newDrugDetails.restrictionsOfUse

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.adapter.BindingViewHolder
import com.fenritra.drugs.R
import com.fenritra.drugs.app.analytics.AnalyticsEventNames
import com.fenritra.drugs.app.analytics.AnalyticsEventNames.Companion.toPilllRestrictionType
import com.fenritra.drugs.app.analytics.sendPillyAIFeedback
import com.fenritra.drugs.app.analytics.sendPillyAIReportAnIssue
import com.fenritra.drugs.app.analytics.sendPillyAiNegativeFeedback
import com.fenritra.drugs.app.analytics.sendPillyRestrictionsOfUseSmPCOpened
import com.fenritra.drugs.databinding.ItemSmpcInfoModelClickableBinding
import com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc.RestrictionsCategory
import com.fenritra.drugs.newDrugDetails.smpcChapters.SmpcChapterActivity
import com.fenritra.drugs.newDrugDetails.smpcChapters.SmpcChapterType
import com.fenritra.drugs.utils.AnalyticsUtil
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import javax.inject.Inject

@AndroidEntryPoint
class RestrictionsOfUseBottomSheetFragment :
    Hilt_RestrictionsOfUseBottomSheetFragment(),
    RestrictionsOfUseAdapter.RestrictionsOfUseOnClickListener {

    @Inject
    lateinit var analyticsUtil: AnalyticsUtil

    private val restrictionsOfUseDetailsViewModel: RestrictionsOfUseDetailsViewModel by viewModels()

    /**
     * One lazily created adapter, starting with an empty list, is shared by the state collector
     * started in onCreate and the RecyclerView bound in onViewCreated.
     */
    private val adapter by lazy { RestrictionsOfUseAdapter(this, ArrayList()) }

    private lateinit var drugUuid: String
    private lateinit var drugName: String
    private lateinit var categoryId: String
    /**
     * Nullable because newInstance accepts a null ATC; it is passed unchanged to the feedback
     * events.
     */
    private var atc: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        drugUuid = requireArguments().getString(DRUG_UUID, null)
        drugName = requireArguments().getString(DRUG_NAME, null)
        categoryId = requireArguments().getString(CATEGORY_ID, null)
        atc = requireArguments().getString(ATC, null)

        // lifecycleScope lives until the fragment is destroyed, so collection keeps running while
        // the view is destroyed and recreated, and the adapter keeps its items.
        lifecycleScope.launch {
            // States with null sections leave the list unchanged; otherwise a mutable copy of the
            // sections is diffed into the adapter.
            restrictionsOfUseDetailsViewModel.restrictionsOfUseDetailsUiState.collectLatest { state ->
                state.sections?.let { adapter.doDiff(it.toMutableList()) }
            }
        }

        loadRestrictionsOfUse()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = inflater.inflate(R.layout.fragment_restrictions_of_use_bottom_sheet, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The sheet title comes from the arguments, not from the view model state.
        view.findViewById<TextView>(R.id.restrictions_of_use_title)!!.text = drugName
        adapter.into(view.findViewById<RecyclerView>(R.id.restrictions_of_use_list)!!)
    }

    private fun loadRestrictionsOfUse() {
        restrictionsOfUseDetailsViewModel.fetchRestrictionsOfUseDetails(drugUuid, categoryId)
    }

    /**
     * A null mapping makes onSmpcLinkClick skip its analytics event while still opening the
     * chapter.
     */
    private fun getRestrictionType(): AnalyticsEventNames.Companion.PillyRestrictionType? =
        RestrictionsCategory.fromId(categoryId).toPilllRestrictionType()

    override fun onNoInternetRetryClick(itemHolder: BindingViewHolder) {
        loadRestrictionsOfUse()
    }

    // Opens the SmPC chapter the extractions were read from
    override fun onSmpcLinkClick(itemHolder: BindingViewHolder) {
        // The cast assumes the clicked holder binds the clickable SmPC info item; no selected
        // entry or no SmPC position ends the click silently.
        val smpcPosition = (itemHolder.binding as ItemSmpcInfoModelClickableBinding).item!!.selected()?.smpcPosition ?: return
        // A chapter string that valueOf does not recognise gives null, and the click is ignored.
        val chapter = SmpcChapterType.Companion.valueOf(smpcPosition.smpcChapter) ?: return

        getRestrictionType()?.let { analyticsUtil.sendPillyRestrictionsOfUseSmPCOpened(it, drugName) }

        // activeSubstance is always null here, so the chapter screen gets no registration id.
        startActivity(
            SmpcChapterActivity.getSmpcChapterIntent(
                ctx = requireContext(),
                drugUuid = drugUuid,
                activeSubstance = null,
                drugName = drugName,
                type = chapter,
            ),
        )
    }

    override fun onRestrictionFeedbackLikeClick(itemHolder: BindingViewHolder) {
        analyticsUtil.sendPillyAIFeedback(AnalyticsEventNames.Companion.PillyAiFeedbackType.POSITIVE, drugName, drugUuid, atc)
    }

    override fun onRestrictionFeedbackDislikeClick(itemHolder: BindingViewHolder) {
        analyticsUtil.sendPillyAIFeedback(AnalyticsEventNames.Companion.PillyAiFeedbackType.NEGATIVE, drugName, drugUuid, atc)
        // After recording the negative feedback, the view model is asked to reveal the
        // give-feedback section.
        restrictionsOfUseDetailsViewModel.showGiveFeedbackSection()
    }

    override fun onRestrictionGiveFeedbackClick(itemHolder: BindingViewHolder) {
        // Recording the detailed negative feedback also hides the feedback section that the
        // dislike revealed.
        analyticsUtil.sendPillyAiNegativeFeedback(drugName, drugUuid, atc)
        restrictionsOfUseDetailsViewModel.hideFeedbackSection()
    }

    override fun onRestrictionCautionFooterClick(itemHolder: BindingViewHolder) {
        analyticsUtil.sendPillyAIReportAnIssue(drugName, drugUuid, atc)
    }

    companion object {
        /**
         * These keys link newInstance to the reads in onCreate, so both sides must use the same
         * constants.
         */
        const val DRUG_UUID = "drug_uuid"
        const val DRUG_NAME = "drug_name"
        const val CATEGORY_ID = "category_id"
        const val ATC = "atc"

        fun newInstance(
            drugUuid: String,
            drugName: String,
            categoryId: String,
            atc: String?,
        ): RestrictionsOfUseBottomSheetFragment =
            RestrictionsOfUseBottomSheetFragment().apply {
                arguments = Bundle().apply {
                    putString(DRUG_UUID, drugUuid)
                    putString(DRUG_NAME, drugName)
                    putString(CATEGORY_ID, categoryId)
                    putString(ATC, atc)
                }
            }
    }
}
