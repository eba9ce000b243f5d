/*
 * Shows one drug's SmPC information in a list and handles taps on it. Arguments from newInstance
 * give the drug's uuid and name; onCreate starts collecting the activity-scoped view model's smpc
 * state, handing each state to a handler object, and asks the view model to fetch. Adapter
 * callbacks retry the fetch, download and open SmPC or PIL PDFs, or open a chapter as a fragment
 * in multi-pane layouts and as an activity otherwise.
 */
package com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import app.adapter.BindingViewHolder
import com.fenritra.drugs.R
import com.fenritra.drugs.databinding.BasicDrugInfoItemBinding
import com.fenritra.drugs.databinding.FragmentBasicDrugInfoBinding
import com.fenritra.drugs.newDrugDetails.smpcChapters.SmpcChapterActivity
import com.fenritra.drugs.newDrugDetails.smpcChapters.SmpcChapterType
import com.fenritra.drugs.newDrugDetails.smpcChapters.SmpcChaptersFragment
import com.tools.library.utils.PDFUtil
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import java.io.File

@AndroidEntryPoint
class NewSmpcFragment :
    Hilt_NewSmpcFragment(),
    SmpcInfoAdapter.SmpcInfoOnClickListener {

    /**
     * Scoped to the host activity, so this fragment shares the instance and its state with the
     * activity's other fragments that use activityViewModels.
     */
    private val basicDrugInfoAndSmpcViewModel: BasicDrugInfoAndSmpcViewModel by activityViewModels()

    private lateinit var drugUuid: String
    private lateinit var drugName: String
    private var activeIngredient: String? = null

    /**
     * Created on first use and kept for the fragment's life; onViewCreated hands it to each newly
     * created RecyclerView.
     */
    internal val adapter by lazy {
        SmpcInfoAdapter(this, ArrayList())
    }

    private var _binding: FragmentBasicDrugInfoBinding? = null

    /**
     * Valid only between onCreateView and onDestroyView; used outside that window, the !! throws
     * NullPointerException.
     */
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Started in onCreate, so collection follows the fragment's lifecycle rather than its
        // view's; collectLatest cancels an unfinished handler call when a newer state arrives.
        lifecycleScope.launch {
            basicDrugInfoAndSmpcViewModel.smpcUiState.collectLatest(NewSmpcFragmentOnCreateClosure1x1(this@NewSmpcFragment))
        }

        // requireArguments throws IllegalStateException when no arguments were set, so build the
        // fragment through newInstance.
        drugUuid = requireArguments().getString(DRUG_UUID, null)
        drugName = requireArguments().getString(DRUG_NAME, null)
        activeIngredient = requireArguments().getString(DRUG_ACTIVE_INGREDIENT, null)

        // Must follow the argument reads: fetchSmpc needs drugUuid, and an unassigned lateinit
        // would throw UninitializedPropertyAccessException.
        loadSmpcFromApi()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentBasicDrugInfoBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        adapter.into(binding.recyclerViewBasicDrug)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment, which can outlive its view, keeps no reference to the
        // destroyed hierarchy.
        _binding = null
    }

    private fun loadSmpcFromApi() {
        basicDrugInfoAndSmpcViewModel.fetchSmpc(drugUuid)
    }

    /**
     * A retry repeats the same fetch; any new state arrives through the collector started in
     * onCreate.
     */
    override fun onNoInternetRetryClick(itemHolder: BindingViewHolder) {
        loadSmpcFromApi()
    }

    override fun onSmpcPdfClick(itemHolder: BindingViewHolder) {
        (itemHolder.binding as BasicDrugInfoItemBinding).item!!.selected().smpcUrl?.let { downloadPdf(it) }
    }

    override fun onPilPdfClick(itemHolder: BindingViewHolder) {
        (itemHolder.binding as BasicDrugInfoItemBinding).item!!.selected().pilUrl?.let { downloadPdf(it) }
    }

    override fun onChapterInfoClick(itemHolder: BindingViewHolder) {
        val item = (itemHolder.binding as BasicDrugInfoItemBinding).item!!
        // An id that names no chapter type makes the click do nothing.
        val type = SmpcChapterType.Companion.valueOf(item.id) ?: return
        val selected = item.selected()

        // The isMultiPane resource picks the layout: in multi-pane the chapter replaces the
        // container's content and joins the back stack, so Back returns here; otherwise a separate
        // activity opens.
        if (resources.getBoolean(R.bool.isMultiPane)) {
            requireActivity().supportFragmentManager.beginTransaction()
                .replace(
                    R.id.flContainerNewDrugDetailActivity,
                    SmpcChaptersFragment.newInstance(
                        drugUuid = drugUuid,
                        registrationId = selected.registrationId,
                        drugName = drugName,
                        chapter = type,
                    ),
                ).addToBackStack(null).commit()
        } else {
            startActivity(
                SmpcChapterActivity.getSmpcChapterIntent(
                    ctx = requireContext(),
                    drugUuid = drugUuid,
                    activeSubstance = selected.registrationId,
                    drugName = drugName,
                    type = type,
                ),
            )
        }
    }

    // Downloads the document and opens it; a failed download opens the link in a browser tab
    private fun downloadPdf(url: String) {
        // An empty URL returns before any coroutine starts.
        if (TextUtils.isEmpty(url)) return
        // The download is launched on the IO dispatcher, off the main thread, within the
        // fragment's lifecycle scope.
        lifecycleScope.launch(Dispatchers.IO) {
            // Each PDFUtil callback below forwards to this object, which gets the coroutine scope,
            // the fragment and the URL; a finished download passes the file with a null second
            // argument.
            val callback = NewSmpcFragmentDownloadPdfClosure1x1(this, this@NewSmpcFragment, url)
            PDFUtil.downloadFile(
                requireContext(),
                url,
                object : PDFUtil.Companion.FileDownloadCallback {
                    override fun onDownloadStart(totalSize: Long) = callback.onDownloadStart(totalSize)

                    override fun onDownloadProgress(downloadedSize: Long, totalSize: Long) =
                        callback.onDownloadProgress(downloadedSize, totalSize)

                    override fun onDownloadFinished(file: File) = callback.onDownloadFinished(file, null)

                    override fun onDownloadUnsuccessfull() = callback.onDownloadUnsuccessfull()
                },
            )
        }
    }

    companion object {
        const val DRUG_UUID = "drug_uuid"
        const val DRUG_NAME = "drug_name"
        const val DRUG_ACTIVE_INGREDIENT = "drug_active_ingredient"

        fun newInstance(drugUuid: String, drugName: String, activeIngredient: String?): NewSmpcFragment =
            NewSmpcFragment().apply {
                arguments = Bundle().apply {
                    putString(DRUG_UUID, drugUuid)
                    putString(DRUG_NAME, drugName)
                    putString(DRUG_ACTIVE_INGREDIENT, activeIngredient)
                }
            }
    }
}
