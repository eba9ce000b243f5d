/*
 * Shows the parallel-drug information for one drug and routes taps on its rows to paginated drug
 * lists. onCreate reads the drug from the fragment arguments, starts collecting UI state from an
 * activity-scoped ParallelsViewModel and asks it to fetch data for the drug's UUID; the view only
 * attaches the adapter's recycler view. Every click handler recovers the tapped row's
 * ParallelsView, builds a list-data object, and then either swaps a DrugListPaginatedFragment into
 * the right pane on tablets or starts DrugListPaginatedActivity. Most handlers then send a
 * drug-info-reached analytics event and log a matching trigger.
 */
package com.fenritra.drugs.newDrugDetails.parallels

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.fenritra.drugs.R
import app.adapter.BindingViewHolder
import com.fenritra.drugs.databinding.AtcParallelsItemBinding
import com.fenritra.drugs.databinding.FragmentParallelsInfoBinding
import com.fenritra.drugs.databinding.ParallelsCountItemBinding
import com.fenritra.drugs.newDrugDetails.drugLists.DrugListPaginatedActivity
import com.fenritra.drugs.newDrugDetails.drugLists.DrugListPaginatedFragment
import com.fenritra.drugs.newDrugDetails.drugLists.paginationData.ATCListData
import com.fenritra.drugs.newDrugDetails.drugLists.paginationData.ImportedDrugsListData
import com.fenritra.drugs.newDrugDetails.drugLists.paginationData.MzzListData
import com.fenritra.drugs.newDrugDetails.drugLists.paginationData.ParallelsListData
import com.fenritra.drugs.newDrugDetails.drugLists.paginationData.SupplementHealthTopicListData
import com.fenritra.drugs.newDrugDetails.drugLists.paginationData.SupplementIndicationListData
import com.fenritra.drugs.newDrugDetails.drugLists.paginationData.TsListData
import com.fenritra.drugs.views.nextViews.DrugOpenLocation
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class NewParallelsFragment :
    Hilt_NewParallelsFragment(),
    ParallelsInfoAdapter.ParallelsInfoOnClickListener {

    /**
     * Created on first use with an empty list and this fragment as its click listener, so the
     * adapter and its row callbacks outlive each view instance and are reattached in
     * initializeView.
     */
    internal val adapter: ParallelsInfoAdapter by lazy { ParallelsInfoAdapter(this, ArrayList()) }

    /**
     * Read lazily from resources, so the first access must happen while the fragment is attached;
     * the click handlers use it to choose between the in-activity right pane and a new activity.
     */
    val isMultiPane: Boolean by lazy {
        resources.getBoolean(R.bool.isTablet)
    }

    /**
     * Scoped to the hosting activity, so the state and any fetch in flight survive this fragment's
     * view being destroyed and are shared with other fragments of the same activity.
     */
    private val parallelsViewModel: ParallelsViewModel by activityViewModels()

    private var _binding: FragmentParallelsInfoBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because _binding is null there.
     */
    private val binding get() = _binding!!

    /**
     * Set in onCreate from the arguments; the arguments must carry this key, as newInstance
     * provides.
     */
    private lateinit var drugUuid: String
    private lateinit var drugName: String
    /**
     * Nullable because newInstance accepts a null active ingredient.
     */
    private var activeIngredient: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Collection starts before the arguments are read and before any view exists, and lasts
        // for the fragment's whole lifecycle. collectLatest cancels the handling of a state still
        // in progress once a newer state arrives.
        lifecycleScope.launch {
            parallelsViewModel.parallelsUiState.collectLatest(
                NewParallelsFragmentOnCreateClosure1x1(this@NewParallelsFragment),
            )
        }

        drugUuid = requireArguments().getString(DRUG_UUID, null)
        drugName = requireArguments().getString(DRUG_NAME, null)
        activeIngredient = requireArguments().getString(DRUG_ACTIVE_INGREDIENT, null)

        // Runs on every onCreate, including after re-creation, so the shared view model is asked
        // again for this drug's parallels.
        loadParallelsfromApi()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentParallelsInfoBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initializeView()
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Drops the view binding so the destroyed view hierarchy is not kept alive while the
        // fragment itself remains.
        _binding = null
    }

    override fun onResume() {
        super.onResume()

        // Guards the getString calls and the analytics event against running when no activity is
        // attached. drugName is already set here because onCreate always runs before onResume.
        if (activity != null) {
            val params = HashMap<String, String>()
            params[getString(R.string.param_drug_info_tab)] = getString(R.string.value_drug_info_tab_parallels)
            params[getString(R.string.param_drug_id)] = drugName
            analyticsUtil.sendEvent(
                getString(R.string.event_drug_info_tab_opened),
                params,
            )

            analyticsUtil.logTrigger(
                getString(R.string.event_drug_info_tab_opened),
                getString(R.string.value_drug_info_tab_parallels),
            )
        }
    }

    private fun initializeView() {
        val recyclerViewParallelsDetails = binding.recyclerViewParallelsDetails
        // Called from onViewCreated, so the recycler view of the current binding is handed to the
        // long-lived adapter each time a view is created.
        adapter.into(recyclerViewParallelsDetails)
    }

    private fun loadParallelsfromApi() {
        parallelsViewModel.fetchParallelsInfo(drugUuid)
    }

    /**
     * Logs the drug-info-reached trigger with the given section value; each click handler except
     * the imported-drugs one passes the section it opened.
     */
    private fun setOneSignalDrugInfoReachedTriggers(trigger: String) {
        analyticsUtil.logTrigger(
            getString(R.string.event_drug_info_reached),
            trigger,
        )
    }

    /**
     * Requires a holder bound to ParallelsCountItemBinding with a non-null item; the item's
     * selected function is invoked and its result cast to ParallelsView, so any other binding or
     * result type throws ClassCastException.
     */
    override fun onMzzClick(itemHolder: BindingViewHolder) {
        val item =
            (itemHolder.binding as ParallelsCountItemBinding).item!!.selected.invoke() as ParallelsView
        val mzzListData = MzzListData(
            drugUuid = item.drugUuid,
            endpoint = getString(R.string.endpointParallelsMzz),
            title = item.registeredName,
            openedFrom = DrugOpenLocation.MZZ.value,
        )

        // On tablets the list replaces the content of R.id.rightHalfView in the activity's
        // fragment manager. The back-stack entry is named TAG, so Back restores the previous
        // right-pane content; on phones a separate activity is started instead.
        if (isMultiPane) {
            val drugsListFragment = DrugListPaginatedFragment.newInstance(mzzListData)
            requireActivity().supportFragmentManager.beginTransaction()
                .replace(R.id.rightHalfView, drugsListFragment, null)
                .addToBackStack(TAG)
                .commit()
        } else {
            startActivity(DrugListPaginatedActivity.newInstance(requireContext(), mzzListData))
        }

        // The event carries the section, the tapped drug's registered name and its active
        // ingredient; the same section string is then passed to the trigger helper.
        val params = HashMap<String, String>()
        params[getString(R.string.param_from)] =
            getString(R.string.value_parallels_section_mzz)
        params[getString(R.string.param_drug_id)] = item.registeredName
        params[getString(R.string.param_active_ingredient_id)] = item.activeIngredient
        analyticsUtil.sendEvent(getString(R.string.event_drug_info_reached), true, params)
        setOneSignalDrugInfoReachedTriggers(getString(R.string.value_parallels_section_mzz))
    }

    override fun onTsClick(itemHolder: BindingViewHolder) {
        val item =
            (itemHolder.binding as ParallelsCountItemBinding).item!!.selected.invoke() as ParallelsView
        // Unlike the MZZ list, the title here is a fixed resource string and the registered name
        // travels separately as drugName.
        val tsListData = TsListData(
            drugUuid = item.drugUuid,
            title = getString(R.string.key_autoCompleteTS),
            drugName = item.registeredName,
            from = DrugOpenLocation.TS.value,
        )

        if (isMultiPane) {
            val drugsListFragment = DrugListPaginatedFragment.newInstance(tsListData)
            requireActivity().supportFragmentManager.beginTransaction()
                .replace(R.id.rightHalfView, drugsListFragment, null)
                .addToBackStack(TAG)
                .commit()
        } else {
            startActivity(DrugListPaginatedActivity.newInstance(requireContext(), tsListData))
        }

        val params = HashMap<String, String>()
        params[getString(R.string.param_from)] =
            getString(R.string.value_parallels_section_therapeutic_substitutes)
        params[getString(R.string.param_drug_id)] = item.registeredName
        params[getString(R.string.param_active_ingredient_id)] = item.activeIngredient
        analyticsUtil.sendEvent(getString(R.string.event_drug_info_reached), true, params)
        setOneSignalDrugInfoReachedTriggers(getString(R.string.value_parallels_section_therapeutic_substitutes))
    }

    /**
     * ATC rows use AtcParallelsItemBinding rather than the count-item binding. The ATC code and
     * the localized description come from the bound item itself, while the drug name and active
     * ingredient for analytics come from the ParallelsView that selected returns.
     */
    override fun onAtcInfoClick(itemHolder: BindingViewHolder) {
        val item = (itemHolder.binding as AtcParallelsItemBinding).item!!
        val parallelsListData = item.selected.invoke() as ParallelsView
        val atcListData =
            ATCListData(
                atcCode = (itemHolder.binding as AtcParallelsItemBinding).item!!.code,
                title =
                (itemHolder.binding as AtcParallelsItemBinding).item!!.description.asString(
                    requireContext(),
                ),
                openedFrom = DrugOpenLocation.ATC.value,
            )

        if (isMultiPane) {
            val drugsListFragment = DrugListPaginatedFragment.newInstance(atcListData)
            requireActivity().supportFragmentManager.beginTransaction()
                .replace(R.id.rightHalfView, drugsListFragment, null)
                .addToBackStack(TAG)
                .commit()
        } else {
            startActivity(DrugListPaginatedActivity.newInstance(requireContext(), atcListData))
        }

        val params = HashMap<String, String>()
        params[getString(R.string.param_drug_id)] = parallelsListData.registeredName
        params[getString(R.string.param_active_ingredient_id)] = parallelsListData.activeIngredient
        params[getString(R.string.param_atc_id)] = (itemHolder.binding as AtcParallelsItemBinding).item!!.code
        params[getString(R.string.param_from)] = getString(R.string.value_parallels_section_atc)
        analyticsUtil.sendEvent(getString(R.string.event_drug_info_reached), true, params)
        setOneSignalDrugInfoReachedTriggers(getString(R.string.value_parallels_section_atc))
    }

    override fun onParallelsClick(itemHolder: BindingViewHolder) {
        val item =
            (itemHolder.binding as ParallelsCountItemBinding).item!!.selected.invoke() as ParallelsView
        // The list is keyed by active ingredient and a search key rather than by drug UUID, so it
        // lists drugs that share the ingredient.
        val parallelsListData = ParallelsListData(
            activeIngredient = item.activeIngredient,
            key = getString(R.string.key_autoCompleteSearch),
            openedFrom = DrugOpenLocation.PARALLELS.value,
        )

        if (isMultiPane) {
            val drugsListFragment = DrugListPaginatedFragment.newInstance(parallelsListData)
            requireActivity().supportFragmentManager.beginTransaction()
                .replace(R.id.rightHalfView, drugsListFragment, null)
                .addToBackStack(TAG)
                .commit()
        } else {
            startActivity(DrugListPaginatedActivity.newInstance(requireContext(), parallelsListData))
        }

        val params = HashMap<String, String>()

        params[getString(R.string.param_drug_id)] = item.registeredName
        params[getString(R.string.param_active_ingredient_id)] = item.activeIngredient

        // TextUtils.isEmpty is true for both null and "", so the ATC parameter is added only when
        // a code is present, and the following !! cannot throw. For example, atcCode = null or ""
        // gives an event with just three parameters.
        if (!TextUtils.isEmpty(item.atcCode)) {
            params[getString(R.string.param_atc_id)] = item.atcCode!!
        }

        params[getString(R.string.param_from)] = getString(R.string.value_parallels_section_parallels)

        analyticsUtil.sendEvent(getString(R.string.event_drug_info_reached), true, params)
        setOneSignalDrugInfoReachedTriggers(getString(R.string.value_parallels_section_parallels))
    }

    override fun onImportedDrugsClick(itemHolder: BindingViewHolder) {
        val item =
            (itemHolder.binding as ParallelsCountItemBinding).item!!.selected.invoke() as ParallelsView
        // Only this handler navigates without sending an analytics event or logging a trigger.
        val importedDrugsListData =
            ImportedDrugsListData(
                drugUuid = item.drugUuid,
                title = item.registeredName,
                openedFrom = DrugOpenLocation.IMPORTED_DRUGS.value,
            )

        if (isMultiPane) {
            val drugsListFragment = DrugListPaginatedFragment.newInstance(importedDrugsListData)
            requireActivity().supportFragmentManager.beginTransaction()
                .replace(R.id.rightHalfView, drugsListFragment, null)
                .addToBackStack(TAG)
                .commit()
        } else {
            startActivity(
                DrugListPaginatedActivity.newInstance(
                    requireContext(),
                    importedDrugsListData,
                ),
            )
        }
    }

    override fun onHealthTopicClick(itemHolder: BindingViewHolder) {
        val item =
            (itemHolder.binding as ParallelsCountItemBinding).item!!.selected.invoke() as ParallelsView
        // Here the open-location value is used both as the list's from field and as the analytics
        // section, unlike the earlier handlers, which use a separate section string resource.
        val openFrom =
            DrugOpenLocation.PARALLELS_SUPPLEMENT_HEALTH_TOPIC.value
        val supplementHealthTopicListData =
            SupplementHealthTopicListData(
                drugUuid = item.drugUuid,
                supplementHealthTopic = item.supplementHealthTopic!!,
                from = openFrom,
            )

        if (isMultiPane) {
            val drugsListFragment = DrugListPaginatedFragment.newInstance(
                supplementHealthTopicListData,
            )
            requireActivity().supportFragmentManager.beginTransaction()
                .replace(R.id.rightHalfView, drugsListFragment, null)
                .addToBackStack(TAG)
                .commit()
        } else {
            startActivity(
                DrugListPaginatedActivity.newInstance(
                    requireContext(),
                    supplementHealthTopicListData,
                ),
            )
        }

        val params = HashMap<String, String>()
        params[getString(R.string.param_from)] = openFrom
        params[getString(R.string.param_drug_id)] = item.registeredName
        params[getString(R.string.param_active_ingredient_id)] = item.activeIngredient
        analyticsUtil.sendEvent(getString(R.string.event_drug_info_reached), true, params)
        setOneSignalDrugInfoReachedTriggers(openFrom)
    }

    override fun onHealthIndicationsClick(itemHolder: BindingViewHolder) {
        val item =
            (itemHolder.binding as ParallelsCountItemBinding).item!!.selected.invoke() as ParallelsView
        val openFrom = DrugOpenLocation.PARALLELS_SUPPLEMENT_INDICATION.value
        val supplementIndicationListData =
            SupplementIndicationListData(
                drugUuid = item.drugUuid,
                supplementIndication = item.supplementIndication!!,
                from = openFrom,
            )

        if (isMultiPane) {
            val drugsListFragment = DrugListPaginatedFragment.newInstance(
                supplementIndicationListData,
            )
            requireActivity().supportFragmentManager.beginTransaction()
                .replace(R.id.rightHalfView, drugsListFragment, null)
                .addToBackStack(TAG)
                .commit()
        } else {
            startActivity(
                DrugListPaginatedActivity.newInstance(
                    requireContext(),
                    supplementIndicationListData,
                ),
            )
        }

        val params = HashMap<String, String>()
        params[getString(R.string.param_from)] = openFrom
        params[getString(R.string.param_drug_id)] = item.registeredName
        params[getString(R.string.param_active_ingredient_id)] = item.activeIngredient
        analyticsUtil.sendEvent(getString(R.string.event_drug_info_reached), true, params)
        setOneSignalDrugInfoReachedTriggers(openFrom)
    }

    /**
     * Retries the fetch for the same drug UUID; the new result reaches the adapter through the
     * state collector started in onCreate.
     */
    override fun onNoInternetRetryClick(itemHolder: BindingViewHolder) {
        loadParallelsfromApi()
    }

    companion object {
        /**
         * Also used as the back-stack entry name for the right-pane transactions.
         */
        const val TAG = "NewParallelsFragment"

        const val DRUG_UUID = "drug_uuid"
        const val DRUG_NAME = "drug_name"
        const val DRUG_ACTIVE_INGREDIENT = "drug_active_ingredient"

        /**
         * The only shown way to build this fragment with the argument keys that onCreate reads. A
         * null activeIngredient is stored and later read back as null.
         */
        fun newInstance(drugUuid: String, drugName: String, activeIngredient: String?) =
            NewParallelsFragment().apply {
                arguments = Bundle().apply {
                    putString(DRUG_UUID, drugUuid)
                    putString(DRUG_NAME, drugName)
                    putString(DRUG_ACTIVE_INGREDIENT, activeIngredient)
                }
            }
    }
}
