/*
 * Shows a drug's basic information as a RecyclerView list and routes taps on its items to
 * navigation, dialogs and analytics. In onCreate it reads the drug identifiers from its arguments,
 * starts collecting the UI state flow and starts the fetch. Two activity-scoped view models are
 * shared with other screens of the same activity: one owns the list state and the
 * add-to-interactions logic, the other switches the activity's screens. The adapter calls back
 * through BasicDrugInfoOnClickListener, and each handler casts the holder's binding to the item
 * type it expects. On multi-pane layouts, chapters and the results legend replace the activity's
 * container, and on other layouts they open in a new activity.
 */
package com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc

import android.content.DialogInterface
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import app.adapter.BindingViewHolder
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.snackbar.SnackbarContentLayout
import com.fenritra.drugs.R
import com.fenritra.drugs.app.analytics.AnalyticsEventNames.Companion.toPilllRestrictionType
import com.fenritra.drugs.app.analytics.sendPillyAiConsentViewed
import com.fenritra.drugs.app.analytics.sendPillyAIReportAnIssue
import com.fenritra.drugs.app.analytics.sendPillyRestrictionsOfUseOpened
import com.fenritra.drugs.databinding.AddToInteractionsItemBinding
import com.fenritra.drugs.databinding.BasicDrugInfoItemBinding
import com.fenritra.drugs.databinding.CmrAdItemBinding
import com.fenritra.drugs.databinding.FragmentBasicDrugInfoBinding
import com.fenritra.drugs.databinding.NewWarningIconsItemBinding
import com.fenritra.drugs.databinding.RestrictionsItemBinding
import com.fenritra.drugs.databinding.TherapeuticProtocolsItemBinding
import com.fenritra.drugs.databinding.ToolNextViewBinding
import com.fenritra.drugs.extensions.launchPaywalls
import com.fenritra.drugs.interactions.BaseInteractionFragment
import com.fenritra.drugs.newDrugDetails.NewDrugDetailViewModel
import com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc.restrictionsResultsLegend.RestrictionsResultsLegendActivity
import com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc.restrictionsResultsLegend.ResultsLegendFragment
import com.fenritra.drugs.newDrugDetails.restrictionsOfUse.RestrictionsOfUseBottomSheetFragment
import com.fenritra.drugs.newDrugDetails.smpcChapters.SmpcChapterActivity
import com.fenritra.drugs.newDrugDetails.smpcChapters.SmpcChapterType
import com.fenritra.drugs.newDrugDetails.smpcChapters.SmpcChaptersFragment
import com.fenritra.drugs.newDrugDetails.views.AddToInteractionsNextView
import androidx.core.content.ContextCompat
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import java.util.Locale

@AndroidEntryPoint
class NewBasicDrugInfoFragment :
    Hilt_NewBasicDrugInfoFragment(),
    BasicDrugInfoAdapter.BasicDrugInfoOnClickListener {
    /**
     * activityViewModels scopes this instance to the host activity, so other fragments of that
     * activity see the same state.
     */
    internal val basicDrugInfoAndSmpcViewModel: BasicDrugInfoAndSmpcViewModel by activityViewModels()
    private val newDrugDetailViewModel: NewDrugDetailViewModel by activityViewModels()

    /**
     * These are set in onCreate from the arguments that newInstance writes, and read by the
     * handlers below. Reading them before onCreate throws UninitializedPropertyAccessException.
     */
    private lateinit var drugUuid: String
    private lateinit var drugName: String
    /**
     * Nullable because newInstance accepts null for both, and each use either passes the null on
     * or skips it.
     */
    private var atc: String? = null
    private var activeIngredient: String? = null
    /**
     * Cached once in onCreate and used by the indications and dosing links.
     * onRestrictionsInfoClick reads the same resource again instead.
     */
    private var isMultipane: Boolean = false

    /**
     * The adapter is a fragment field, so it outlives onDestroyView and is handed the new
     * RecyclerView in initializeView each time a view is built. It starts with an empty list.
     */
    internal val adapter by lazy {
        BasicDrugInfoAdapter(this, ArrayList())
    }

    /**
     * Kept in a field because SharedPreferences holds registered listeners only weakly, and a
     * listener that is not referenced elsewhere could be collected.
     */
    private lateinit var sharedPreferenecesChangedListener: SharedPreferences.OnSharedPreferenceChangeListener

    /**
     * Non-null only between onCreateView and onDestroyView. The binding getter throws a
     * NullPointerException outside that window.
     */
    internal var _binding: FragmentBasicDrugInfoBinding? = null

    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        isMultipane = resources.getBoolean(R.bool.isMultiPane)

        // The collection runs in the fragment's lifecycleScope, not the view's, so it keeps going
        // while the view is destroyed. collectLatest cancels the unfinished handling of a state as
        // soon as a newer one arrives.
        lifecycleScope.launch {
            basicDrugInfoAndSmpcViewModel.basicDrugInfoUiState.collectLatest(
                NewBasicDrugInfoFragmentOnCreateClosure1x1(this@NewBasicDrugInfoFragment),
            )
        }

        drugUuid = requireArguments().getString(DRUG_UUID, null)
        drugName = requireArguments().getString(DRUG_NAME, null)
        atc = requireArguments().getString(ATC, null)
        activeIngredient = requireArguments().getString(DRUG_ACTIVE_INGREDIENT, null)
        // Defaults to true when the argument is absent, so the add-to-interactions item is shown
        // unless the caller turned it off.
        basicDrugInfoAndSmpcViewModel.showAddToIc = requireArguments().getBoolean(SHOW_ADD_TO_IC, true)

        // The fetch runs once per fragment creation, and again only through the retry callback.
        // Recreating the view does not refetch.
        loadBasicDrugDataFromApi()

        onUserUpdatedObserver()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = FragmentBasicDrugInfoBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initializeView()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding avoids keeping the destroyed view hierarchy alive while the
        // fragment waits on the back stack.
        _binding = null
    }

    private fun initializeView() {
        adapter.into(binding.recyclerViewBasicDrug)
    }

    private fun loadBasicDrugDataFromApi() {
        basicDrugInfoAndSmpcViewModel.fetchBasicDrugInfo(drugUuid)
    }

    /**
     * Retry reuses the fetch with the stored drugUuid.
     */
    override fun onNoInternetRetryClick(itemHolder: BindingViewHolder) {
        loadBasicDrugDataFromApi()
    }

    /**
     * The item's onClick receives a lambda, and that lambda passes the item's state as it is when
     * the lambda runs to handleAddToIcx. The item and its state must both be non-null then, or the
     * !! throws.
     */
    override fun onAddToInteractionsClick(itemHolder: BindingViewHolder) {
        (itemHolder.binding as AddToInteractionsItemBinding).item?.onClick(requireContext()) {
            basicDrugInfoAndSmpcViewModel.handleAddToIcx(
                (itemHolder.binding as AddToInteractionsItemBinding).item?.state!!,
                NewBasicDrugInfoFragmentOnAddToInteractionsClickClosure1x1(this, itemHolder),
            )
        }
    }

    override fun onCmrAdClick(itemHolder: BindingViewHolder) {
        (itemHolder.binding as CmrAdItemBinding).item?.onClick(requireContext(), analyticsUtil)
    }

    override fun onCmrAdCreate(itemHolder: BindingViewHolder) {
        (itemHolder.binding as CmrAdItemBinding).item?.onCreate(requireContext(), analyticsUtil)
    }

    override fun onToolClick(itemHolder: BindingViewHolder) {
        (itemHolder.binding as ToolNextViewBinding).item?.onClick(requireContext())
    }

    /**
     * SMPC, parallels and packagings only ask the shared view model to switch screens, and they
     * log just the tap event.
     */
    override fun onQuickLinkSmpcClick(itemHolder: BindingViewHolder) {
        newDrugDetailViewModel.navigateToFragment(NewDrugDetailViewModel.Screen.SMPC)

        logQuickLinkEvent(getString(R.string.fenritra_drug_quick_link_smpc_name))
    }

    override fun onQuickLinkIndicationsClick(itemHolder: BindingViewHolder) {
        // selected() gives the registration whose chapter opens; its registrationId goes to either
        // the fragment or the activity intent.
        val selected = (itemHolder.binding as BasicDrugInfoItemBinding).item!!.selected()

        if (isMultipane) {
            // addToBackStack lets Back restore this list in the container instead of closing the
            // activity.
            requireActivity().supportFragmentManager.beginTransaction()
                .replace(
                    R.id.flContainerNewDrugDetailActivity,
                    SmpcChaptersFragment.newInstance(
                        drugUuid = drugUuid,
                        registrationId = selected.registrationId,
                        drugName = drugName,
                        chapter = SmpcChapterType.INDICATIONS,
                    ),
                ).addToBackStack(null).commit()
        } else {
            startActivity(
                SmpcChapterActivity.getSmpcChapterIntent(
                    ctx = requireContext(),
                    drugUuid = drugUuid,
                    activeSubstance = selected.registrationId,
                    drugName = drugName,
                    type = SmpcChapterType.INDICATIONS,
                ),
            )
        }

        // Indications and dosing report three events with the same link label, unlike the other
        // quick links, which report one.
        val quickLink = getString(R.string.fenritra_drug_quick_link_indications)

        logQuickLinkEvent(quickLink)
        logQuickLinkDrugInfoReached(quickLink)
        setOneSignalDrugInfoReachedTriggers(quickLink)
    }

    override fun onQuickLinkDosingClick(itemHolder: BindingViewHolder) {
        val selected = (itemHolder.binding as BasicDrugInfoItemBinding).item!!.selected()

        if (isMultipane) {
            requireActivity().supportFragmentManager.beginTransaction()
                .replace(
                    R.id.flContainerNewDrugDetailActivity,
                    SmpcChaptersFragment.newInstance(
                        drugUuid = drugUuid,
                        registrationId = selected.registrationId,
                        drugName = drugName,
                        chapter = SmpcChapterType.DOSING,
                    ),
                ).addToBackStack(null).commit()
        } else {
            startActivity(
                SmpcChapterActivity.getSmpcChapterIntent(
                    ctx = requireContext(),
                    drugUuid = drugUuid,
                    activeSubstance = selected.registrationId,
                    drugName = drugName,
                    type = SmpcChapterType.DOSING,
                ),
            )
        }

        val quickLink = getString(R.string.fenritra_drug_quick_link_dosing)

        logQuickLinkEvent(quickLink)
        logQuickLinkDrugInfoReached(quickLink)
        setOneSignalDrugInfoReachedTriggers(quickLink)
    }

    override fun onQuickLinkParallelsClick(itemHolder: BindingViewHolder) {
        newDrugDetailViewModel.navigateToFragment(NewDrugDetailViewModel.Screen.PARALLELS)

        logQuickLinkEvent(getString(R.string.fenritra_drug_quick_link_parallels_name))
    }

    override fun onQuickLinkPackagingsClick(itemHolder: BindingViewHolder) {
        newDrugDetailViewModel.navigateToFragment(NewDrugDetailViewModel.Screen.PACKAGINGS)

        logQuickLinkEvent(getString(R.string.fenritra_drug_quick_link_packagings_name))
    }

    override fun onTherapeuticProtocolClick(itemHolder: BindingViewHolder) {
        (itemHolder.binding as TherapeuticProtocolsItemBinding).item?.onClick(requireContext(), analyticsUtil)
    }

    override fun onWarningsClick(itemHolder: BindingViewHolder) {
        (itemHolder.binding as NewWarningIconsItemBinding).item?.onClick(requireContext(), analyticsUtil)
    }

    override fun onRestrictionsClick(itemHolder: BindingViewHolder) {
        // This is read before the consent check so that the dialog's positive button can still
        // open the tapped restriction later.
        val clickedRestriction = (itemHolder.binding as RestrictionsItemBinding).item?.clickedRestriction

        // Until the user accepts, the flag is absent and defaults to false, so the consent dialog
        // appears. Accepting stores true, and every later tap goes straight to openRestriction.
        if (!sharedPreferences.getBoolean(RESTRICTION_OF_USE_USER_ACKNOWLEDGED_CONSENT, false)) {
            analyticsUtil.sendPillyAiConsentViewed(drugName)

            showAlertDialogWithMessage(
                R.string.warning_pilly_ai_title,
                R.string.consent_pilly_ai,
                null,
                { dialog, _ ->
                    sharedPreferences
                        .edit().putBoolean(RESTRICTION_OF_USE_USER_ACKNOWLEDGED_CONSENT, true)
                        .apply()
                    openRestriction(clickedRestriction)
                    dialog.dismiss()
                },
                null,
                R.string.no_thanks,
                false,
                true,
            ).findViewById<TextView>(android.R.id.message)?.apply {
                // LinkMovementMethod makes the links in the consent text respond to taps. A null
                // message view is skipped by the safe call.
                movementMethod = LinkMovementMethod.getInstance()
            }
        } else {
            openRestriction(clickedRestriction)
        }
    }

    /**
     * This tap sends only an analytics event carrying the drug name, uuid and ATC code, which may
     * be null.
     */
    override fun onRestrictionsCautionLinkClick(itemHolder: BindingViewHolder) {
        analyticsUtil.sendPillyAIReportAnIssue(
            drugName,
            drugUuid,
            atc,
        )
    }

    override fun onRestrictionsInfoClick(itemHolder: BindingViewHolder) {
        // Same resource as isMultipane, so both branches match the layout chosen for this
        // configuration.
        if (resources.getBoolean(R.bool.isMultiPane)) {
            requireActivity()
                .supportFragmentManager.beginTransaction().replace(
                    R.id.flContainerNewDrugDetailActivity,
                    ResultsLegendFragment.newInstance(),
                ).addToBackStack(null).commit()
        } else {
            RestrictionsResultsLegendActivity.launchRestrictionsResultsLegendActivity(requireContext())
        }
    }

    override fun onRestrictionsOfUseLockedStateClick(itemHolder: BindingViewHolder) {
        // The string is the label passed to the paywall launch along with configCatWrapper.
        requireContext().launchPaywalls(configCatWrapper, "Restrictions of use")
    }

    /**
     * The restriction must be non-null, or the !! throws. When toPilllRestrictionType returns
     * null, no analytics event is sent, but the bottom sheet still opens.
     */
    private fun openRestriction(clickedRestriction: RestrictionsInfoImpl.Restriction?) {
        RestrictionsCategory.fromId(clickedRestriction!!.id).toPilllRestrictionType(
        )?.let {
            analyticsUtil.sendPillyRestrictionsOfUseOpened(it, drugName)
        }

        // The sheet receives the restriction id and the drug identifiers. It is shown on the
        // activity's fragment manager, not this fragment's child manager.
        RestrictionsOfUseBottomSheetFragment.newInstance(
            drugUuid,
            drugName,
            clickedRestriction.id,
            atc,
        ).show(
            requireActivity().supportFragmentManager,
            null,
        )
    }

    override fun onResume() {
        super.onResume()

        // Resets the add-to-interactions state on each resume, for example after coming back from
        // another screen.
        basicDrugInfoAndSmpcViewModel.setAddToIcxInitialState()
    }

    private fun onUserUpdatedObserver() {
        // Only the "user" key triggers updateLocalState; changes to any other key, including the
        // consent flag, are ignored.
        sharedPreferenecesChangedListener =
            SharedPreferences.OnSharedPreferenceChangeListener { _, key ->
                when (key) {
                    "user" -> basicDrugInfoAndSmpcViewModel.updateLocalState()
                }
            }

        sharedPreferences.registerOnSharedPreferenceChangeListener(sharedPreferenecesChangedListener)
    }

    private fun logQuickLinkEvent(quickLinkName: String) {
        // Parameter names and the event name come from string resources, so the analytics keys
        // follow the resource values.
        val eventParams = HashMap<String, String>()
        eventParams[getString(R.string.bundle_quick_link_name)] = quickLinkName
        analyticsUtil.sendEvent(getString(R.string.tappedDrugPageLinkAnalytics), eventParams)
    }

    private fun logQuickLinkDrugInfoReached(quickLinkName: String) {
        val eventParams = HashMap<String, String>()
        // The origin value formats the link label into the bundle_drug_info_link resource. The
        // active substance is added only when it is non-null.
        eventParams[getString(R.string.bundle_interaction_origin)] =
            getString(R.string.bundle_drug_info_link, quickLinkName)
        eventParams[getString(R.string.bundle_drug_name)] = drugName
        activeIngredient?.let {
            eventParams[getString(R.string.active_substance_name)] = it
        }
        analyticsUtil.sendEvent(getString(R.string.drug_info_reached), eventParams)
    }

    /**
     *
     * Add the one signal event with the Link name
     * Accepts one of the quick links:
     * - fenritra_drug_quick_link_dosing
     * - fenritra_drug_quick_link_indications
     */
    private fun setOneSignalDrugInfoReachedTriggers(quickLinkName: String) {
        // Uses the same event name and formatted link label as logQuickLinkDrugInfoReached, so
        // both reports line up.
        analyticsUtil.logTrigger(
            getString(R.string.drug_info_reached),
            getString(R.string.bundle_drug_info_link, quickLinkName),
        )
    }

    companion object {
        /**
         * These keys are written by newInstance and read in onCreate, and the two must stay
         * identical.
         */
        const val DRUG_UUID = "drug_uuid"
        const val DRUG_NAME = "drug_name"
        const val DRUG_ACTIVE_INGREDIENT = "drug_active_ingredient"
        const val ATC = "atc"

        /**
         * Stored in the same sharedPreferences that the "user" listener watches.
         */
        const val RESTRICTION_OF_USE_USER_ACKNOWLEDGED_CONSENT = "restriction_of_use_user_acknowledged_consent"
        const val SHOW_ADD_TO_IC = "show_add_to_ic"

        /** A dialog button that only closes its dialog (see [com.fenritra.drugs.fragments.DialogClickListener]). */
        @JvmStatic
        fun dismissDialog(dialog: DialogInterface, which: Int) {
            dialog.dismiss()
        }

        /**
         * A null activeIngredient or atc is stored as null in the Bundle and reads back as null in
         * onCreate.
         */
        fun newInstance(
            drugUuid: String,
            drugName: String,
            activeIngredient: String?,
            atc: String?,
            showAddToIc: Boolean,
        ): NewBasicDrugInfoFragment {
            val fragment = NewBasicDrugInfoFragment()
            val bundle =
                Bundle().apply {
                    putString(DRUG_UUID, drugUuid)
                    putString(DRUG_NAME, drugName)
                    putString(DRUG_ACTIVE_INGREDIENT, activeIngredient)
                    putString(ATC, atc)
                    putBoolean(SHOW_ADD_TO_IC, showAddToIc)
                }
            fragment.arguments = bundle
            return fragment
        }
    }

    internal fun showIcxNoInternetPopup(analyticsCallback: () -> Unit) {
        // The dialog's retry action calls handleAddToIcx with ADD, whatever the earlier state was,
        // and hands over the same analytics callback.
        val alertDialog = BaseInteractionFragment.getAlertDialogNoInternet(requireContext()) {
            basicDrugInfoAndSmpcViewModel.handleAddToIcx(AddToInteractionsNextView.AddToIcxState.ADD, analyticsCallback)
        }
        showAlertDialog(alertDialog)
    }

    internal fun showIcxMaxDrugsPopup() {
        val alertDialog = BaseInteractionFragment.getAlertDialogMaxDrugs(requireContext())
        showAlertDialog(alertDialog)
    }

    /**
     * If the fragment has no view at that moment, the snackbar is skipped without any error.
     */
    internal fun showDrugAddedToIcxSnackbar() {
        view?.let {
            val snackbar = Snackbar.make(
                it,
                getString(R.string.add_to_interactions_drug_added),
                Snackbar.LENGTH_SHORT,
            )
            snackbar.setAction(
                getString(R.string.open).uppercase(Locale.ROOT),
                OpenIcxSnackbarListener(),
            )
            val color = ContextCompat.getColor(requireContext(), R.color.highlightRed)
            // The casts assume the snackbar's view is a SnackbarLayout whose first child is a
            // SnackbarContentLayout, which is how the action button gets its colour.
            val layout = (snackbar.getView() as Snackbar.SnackbarLayout).getChildAt(0)
            (layout as SnackbarContentLayout).actionView.setTextColor(color)
            snackbar.show()
        }
    }

    internal fun showNoDrugFoundPopup() {
        // The single OK button only dismisses. The dialog can also be cancelled with Back or an
        // outside tap.
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(R.string.drug_not_found)
            .setMessage(R.string.drug_added_not_found_msg)
            .setPositiveButton(
                R.string.ok,
            ) { dialog, which -> dialog.dismiss() }
            .setCancelable(true)
            .create()
            .also { showAlertDialog(it) }
    }

    /**
     * Builds the deep link "<scheme>://interactions" from the app scheme resource. setPackage
     * limits resolution to this app's own package, so another app cannot answer the intent.
     */
    class OpenIcxSnackbarListener : View.OnClickListener {
        override fun onClick(v: View) {
            val intent = Intent(android.content.Intent.ACTION_VIEW)

            intent.data = Uri.parse(
                String.format(
                    Locale.getDefault(),
                    "%s://interactions",
                    v.context.getString(R.string.fenritra_app_scheme),
                ),
            )
            intent.setPackage(v.context.packageName)

            v.context.startActivity(intent)
        }
    }
}
