/*
 * Shows one paginated drug list chosen by the Parcelable in its arguments: drugs of an ATC code,
 * parallels, imported drugs, supplements, MZZ or TS packagings, search results or ICD drugs. That
 * list data decides the DrugListType the view model is built with, remote or local depending on
 * isUsingApiSearch, as well as the screen title and the opened-from tag. Pages from the view model
 * are mapped to row items and fed to the adapter; when a refresh fails and offline mode is
 * allowed, the view model is moved to the local database. Row clicks come back through the
 * adapter's listener and open the drug.
 */
package com.fenritra.drugs.newDrugDetails.drugLists

import app.adapter.RoundedCornerItem
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.paging.map
import androidx.recyclerview.widget.RecyclerView
import com.fenritra.drugs.R
import com.fenritra.drugs.app.events.OpenDrug
import com.fenritra.drugs.data.CountryDataImpl
import com.fenritra.drugs.data.model.IDrugFTS
import com.fenritra.drugs.databinding.DrugNextViewBinding
import com.fenritra.drugs.databinding.MzzTsNextViewBinding
import com.fenritra.drugs.newDrugDetails.drugLists.DrugListPaginationViewModel.DrugListType
import com.fenritra.drugs.newDrugDetails.drugLists.model.PaginationUiListModel
import com.fenritra.drugs.newDrugDetails.drugLists.paginationData.ATCListData
import com.fenritra.drugs.newDrugDetails.drugLists.paginationData.IcdListData
import com.fenritra.drugs.newDrugDetails.drugLists.paginationData.ImportedDrugsListData
import com.fenritra.drugs.newDrugDetails.drugLists.paginationData.MzzListData
import com.fenritra.drugs.newDrugDetails.drugLists.paginationData.ParallelsListData
import com.fenritra.drugs.newDrugDetails.drugLists.paginationData.SearchListData
import com.fenritra.drugs.newDrugDetails.drugLists.paginationData.SupplementHealthTopicListData
import com.fenritra.drugs.newDrugDetails.drugLists.paginationData.SupplementIndicationListData
import com.fenritra.drugs.newDrugDetails.drugLists.paginationData.TsListData
import com.fenritra.drugs.newDrugDetails.views.MzzTsHeadlineNextView
import com.fenritra.drugs.newDrugDetails.views.MzzTsNextView
import com.fenritra.drugs.utils.CountryManager
import com.fenritra.drugs.utils.FavoriteDrugsManager
import com.fenritra.drugs.utils.FreemiumUtil
import com.fenritra.drugs.utils.UserUtil
import com.fenritra.drugs.views.adapters.PagedItemHolder
import com.fenritra.drugs.views.nextViews.DrugNextView
import com.fenritra.drugs.views.nextViews.TextNextView
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.lifecycle.withCreationCallback
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import javax.inject.Inject

@AndroidEntryPoint
class DrugListPaginatedFragment :
    Hilt_DrugListPaginatedFragment(),
    DrugListPaginationAdapter.PaginatedDrugListOnClickListener {

    @Inject
    lateinit var countryManager: CountryManager

    @Inject
    lateinit var favoriteDrugsManager: FavoriteDrugsManager

    /**
     * Read once on first use; the !! throws if the fragment was made without LIST_DATA, which
     * every companion newInstance sets.
     */
    private val listData: Parcelable by lazy { requireArguments().getParcelable<Parcelable>(LIST_DATA)!! }

    /**
     * getDrugListType runs only when the view model is first created for this fragment; later uses
     * get the same instance, and the fragment reads any later change, such as after
     * retryOnLocalDb, from its drugListType.
     */
    private val drugListPaginationViewModel: DrugListPaginationViewModel by viewModels(
        extrasProducer = {
            defaultViewModelCreationExtras.withCreationCallback<DrugListPaginationViewModel.Factory> {
                it.create(getDrugListType())
            }
        },
    )

    /**
     * The fragment is the adapter's click listener, so onDrugClick and onMzzTsClick receive its
     * row clicks.
     */
    private val adapter by lazy { DrugListPaginationAdapter(this) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = inflater.inflate(R.layout.fragment_drug_list_paginated, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The layout must hold a RecyclerView with id drug_list, or the !! throws.
        adapter.into(view.findViewById<RecyclerView>(R.id.drug_list)!!)

        // A list the backend cannot give is read from the offline database where the user may use it
        adapter.addLoadStateListener { loadState ->
            if (loadState.refresh is LoadState.Error && FreemiumUtil.canAccessOfflineMode(requireContext())) {
                // The type is read before and after retryOnLocalDb, and the adapter is refreshed
                // only when the retry really changed it. Without the check, a list that fails
                // again with an unchanged type would be refreshed on every error, over and over.
                val drugListType = drugListPaginationViewModel.drugListType
                drugListPaginationViewModel.retryOnLocalDb()
                if (drugListType != drugListPaginationViewModel.drugListType) {
                    adapter.refresh()
                }
            }
        }

        // Collected in the view's lifecycle scope, so it stops when the view is destroyed;
        // collectLatest drops an unfinished submitData when a newer PagingData arrives. Each item
        // becomes a row through toNextView and is cast to RoundedCornerItem.
        viewLifecycleOwner.lifecycleScope.launch {
            drugListPaginationViewModel.paginatedData
                .map { pagingData -> pagingData.map { toNextView(it) as RoundedCornerItem } }
                .collectLatest { adapter.submitData(it) }
        }
    }

    override fun onStart() {
        super.onStart()
        // Set on every start, so the title is applied again when the user comes back to this
        // fragment; the subtitle is cleared.
        setTitleAndSubtitle(getActivityTitle(), null)
    }

    /**
     * Maps each page model to its row view. Any other item is passed through as it is and must
     * itself be a RoundedCornerItem, or the cast in onViewCreated throws ClassCastException.
     */
    private fun toNextView(item: Any): Any =
        when (item) {
            is PaginationUiListModel.Drug -> DrugNextView(item.drug, getOpenedFrom())
            is PaginationUiListModel.DrugFts -> DrugNextView(item.drugFtsData, null, getOpenedFrom())
            is PaginationUiListModel.Text -> TextNextView(item.uiText)
            is PaginationUiListModel.MzzTsDrug -> MzzTsNextView(item.drug, item.packaging, item.type)
            is PaginationUiListModel.MzzTsHeader -> MzzTsHeadlineNextView(item.uiText)
            else -> item
        }

    /**
     * Each list data type has a remote variant, which also takes the access token, and a local
     * one. For example, SearchListData with query "ibuprofen" while isUsingApiSearch is false
     * gives SEARCH_LOCAL(country, "ibuprofen"). The remote supplement variants also take drugUuid,
     * which their local ones don't. Any other Parcelable throws IllegalArgumentException.
     */
    private fun getDrugListType(): DrugListType {
        // Only the remote variants use the token; a null token becomes an empty string instead of
        // failing here.
        val accessToken = UserUtil.getAccessToken(requireContext()) ?: ""
        val isRemote = isUsingApiSearch()

        return when (val data = listData) {
            is ATCListData ->
                if (isRemote) DrugListType.ATC_REMOTE(accessToken, data.atcCode) else DrugListType.ATC_LOCAL(data.atcCode)
            is ParallelsListData ->
                if (isRemote) {
                    DrugListType.PARALLELS_REMOTE(accessToken, data.activeIngredient)
                } else {
                    DrugListType.PARALLELS_LOCAL(data.activeIngredient)
                }
            is ImportedDrugsListData ->
                if (isRemote) {
                    DrugListType.IMPORTED_DRUGS_REMOTE(accessToken, data.drugUuid)
                } else {
                    DrugListType.IMPORTED_DRUGS_LOCAL(data.drugUuid)
                }
            is SupplementHealthTopicListData ->
                if (isRemote) {
                    DrugListType.SUPPLEMENT_HEALTH_TOPIC_REMOTE(accessToken, data.drugUuid, data.supplementHealthTopic)
                } else {
                    DrugListType.SUPPLEMENT_HEALTH_TOPIC_LOCAL(data.supplementHealthTopic)
                }
            is SupplementIndicationListData ->
                if (isRemote) {
                    DrugListType.SUPPLEMENT_INDICATION_REMOTE(accessToken, data.drugUuid, data.supplementIndication)
                } else {
                    DrugListType.SUPPLEMENT_INDICATION_LOCAL(data.supplementIndication)
                }
            is MzzListData ->
                if (isRemote) DrugListType.MZZ_REMOTE(accessToken, data.drugUuid) else DrugListType.MZZ_LOCAL(data.drugUuid)
            is TsListData ->
                if (isRemote) DrugListType.TS_REMOTE(accessToken, data.drugUuid) else DrugListType.TS_LOCAL(data.drugUuid)
            is SearchListData ->
                if (isRemote) {
                    DrugListType.SEARCH_REMOTE(accessToken, data.country, data.searchQuery)
                } else {
                    DrugListType.SEARCH_LOCAL(data.country, data.searchQuery)
                }
            is IcdListData ->
                if (isRemote) DrugListType.ICD_REMOTE(accessToken, data.icdCode) else DrugListType.ICD_LOCAL(data.icdCode)
            else -> throw IllegalArgumentException("No data passed to DrugListPaginatedFragment")
        }
    }

    /**
     * Each list data type builds its own title; an unknown type gives null.
     */
    private fun getActivityTitle(): String? =
        when (val data = listData) {
            is ATCListData -> data.getActivityTitle()
            is ParallelsListData -> data.getActivityTitle()
            is ImportedDrugsListData -> data.getActivityTitle()
            is SupplementHealthTopicListData -> data.getActivityTitle()
            is SupplementIndicationListData -> data.getActivityTitle()
            is MzzListData -> data.getActivityTitle()
            is TsListData -> data.getActivityTitle()
            is SearchListData -> data.getActivityTitle()
            is IcdListData -> data.getActivityTitle()
            else -> null
        }

    /**
     * Some list data types keep this tag in openedFrom and others in from; it goes into every
     * DrugNextView row and every OpenDrug event.
     */
    private fun getOpenedFrom(): String? =
        when (val data = listData) {
            is ATCListData -> data.openedFrom
            is ParallelsListData -> data.openedFrom
            is ImportedDrugsListData -> data.openedFrom
            is SupplementHealthTopicListData -> data.from
            is SupplementIndicationListData -> data.from
            is MzzListData -> data.openedFrom
            is TsListData -> data.from
            is SearchListData -> data.from
            is IcdListData -> data.openedFrom
            else -> null
        }

    /**
     * Opens full-text search rows and MZZ/TS rows. runBlocking holds the calling thread, the main
     * thread for clicks, until isFavorite returns. The two !! throw if the list data has no
     * opened-from tag or no event was created.
     */
    private fun openDrug(drug: IDrugFTS) {
        OpenDrug.Builder(drug, getOpenedFrom()!!, requireActivity() as AppCompatActivity, analyticsUtil)
            .isFavorite(runBlocking { favoriteDrugsManager.isFavorite(drug.drugId) })
            .createEvent()
            .also { CountryDataImpl.openDrug(requireContext(), it!!) }
    }

    /**
     * A row holds either a full Drug, opened here by its id, or a full-text search result, opened
     * through openDrug by its drugId. A row with neither, or with no bound item, does nothing.
     */
    override fun onDrugClick(holder: PagedItemHolder<DrugNextViewBinding>) {
        val item = holder.binding.item ?: return
        val drug = item.drug
        if (drug != null) {
            OpenDrug.Builder(drug, getOpenedFrom()!!, requireActivity() as AppCompatActivity, analyticsUtil)
                .isFavorite(runBlocking { favoriteDrugsManager.isFavorite(drug.id) })
                .createEvent()
                .also { CountryDataImpl.openDrug(requireContext(), it!!) }
        } else {
            item.drugFTS?.let { openDrug(it) }
        }
    }

    override fun onMzzTsClick(holder: PagedItemHolder<MzzTsNextViewBinding>) {
        // Rows with no bound item are ignored.
        holder.binding.item?.let { openDrug(it.drug) }
    }

    companion object {
        private const val LIST_DATA = "list_data"

        /**
         * Every typed overload ends here, so the arguments always hold LIST_DATA. Being private,
         * it can only be reached with the nine known list data types, which keeps
         * getDrugListType's else branch out of reach from these factories.
         */
        private fun newInstance(listData: Parcelable): DrugListPaginatedFragment =
            DrugListPaginatedFragment().apply {
                arguments = Bundle().apply { putParcelable(LIST_DATA, listData) }
            }

        fun newInstance(atcListData: ATCListData): DrugListPaginatedFragment = newInstance(atcListData as Parcelable)

        fun newInstance(parallelsListData: ParallelsListData): DrugListPaginatedFragment =
            newInstance(parallelsListData as Parcelable)

        fun newInstance(importedDrugsListData: ImportedDrugsListData): DrugListPaginatedFragment =
            newInstance(importedDrugsListData as Parcelable)

        fun newInstance(supplementHealthTopicListData: SupplementHealthTopicListData): DrugListPaginatedFragment =
            newInstance(supplementHealthTopicListData as Parcelable)

        fun newInstance(supplementIndicationListData: SupplementIndicationListData): DrugListPaginatedFragment =
            newInstance(supplementIndicationListData as Parcelable)

        fun newInstance(mzzListData: MzzListData): DrugListPaginatedFragment = newInstance(mzzListData as Parcelable)

        fun newInstance(tsListData: TsListData): DrugListPaginatedFragment = newInstance(tsListData as Parcelable)

        fun newInstance(searchListData: SearchListData): DrugListPaginatedFragment = newInstance(searchListData as Parcelable)

        fun newInstance(icdListData: IcdListData): DrugListPaginatedFragment = newInstance(icdListData as Parcelable)

        /**
         * For callers that hold only an ATC code: builds the ATCListData from the code, an
         * optional title and the opened-from tag.
         */
        fun newInstanceWithAtcCode(atcCode: String, title: String?, from: String): DrugListPaginatedFragment =
            newInstance(ATCListData(atcCode, title, from))
    }
}
