/*
 * Shows a drug's packagings in a list fed by a view model shared across the activity. onCreate
 * reads the drug arguments, starts collecting the UI state and requests the fetch. Each state with
 * non-null sections is diffed into the adapter and scrolls the list back to the top. The adapter
 * is attached to the list once the view exists, a no-internet retry click repeats the fetch, and
 * each resume logs an analytics event naming the drug.
 */
package com.fenritra.drugs.newDrugDetails.packagings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import app.adapter.BindingViewHolder
import com.fenritra.drugs.R
import com.fenritra.drugs.databinding.FragmentPackagingsInfoBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

@AndroidEntryPoint
class NewPackagingsFragment :
    Hilt_NewPackagingsFragment(),
    PackagingsInfoAdapter.PackagingsInfoOnClickListener {

    // region Properties
    private lateinit var drugUuid: String

    private lateinit var drugName: String

    private var activeIngredient: String? = null

    /**
     * Set in onCreateView and cleared in onDestroyView; the binding getter throws if read outside
     * that window.
     */
    private var _binding: FragmentPackagingsInfoBinding? = null

    private val binding get() = _binding!!

    val isMultiPane by lazy { resources.getBoolean(R.bool.isMultiPane) }

    /**
     * Scoped to the activity, so fetched state is shared with the activity's other fragments and
     * outlives this fragment.
     */
    private val packagingViewModel: PackagingsViewModel by activityViewModels()

    /**
     * Starts with an empty list; rows arrive only through doDiff when the view model emits
     * sections.
     */
    private val adapter: PackagingsInfoAdapter by lazy {
        PackagingsInfoAdapter(
            this,
            ArrayList()
        )
    }
    // endregion Properties

    // region Life Cycle
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentPackagingsInfoBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializeView()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs on the fragment's lifecycle rather than the view's, so emissions can arrive while
        // no view exists; the scroll therefore goes through _binding? and is skipped when the
        // binding is null.
        lifecycleScope.launch {
            packagingViewModel.packagingsUiState.collect { state ->
                state.sections?.let {
                    adapter.doDiff(it.toMutableList()) {
                        _binding?.recyclerViewPackagingsDetails?.scrollToPosition(0)
                    }
                }
            }
        }

        // Arguments must have been set, as newInstance does; requireArguments throws otherwise.
        requireArguments().let {
            drugUuid = it.getString(DRUG_UUID, null)
            drugName = it.getString(DRUG_NAME, null)
            activeIngredient = it.getString(DRUG_ACTIVE_INGREDIENT, null)
        }
        loadPackagingsFromApi()
    }

    override fun onResume() {
        super.onResume()

        // Analytics are sent only while attached to an activity, and again on every resume.
        activity?.let {
            val map = HashMap<String, String>()
            map[getString(R.string.screen_name)] = getString(R.string.packagings)
            map[getString(R.string.item)] = drugName
            analyticsUtil.sendEvent(getString(R.string.drug_detail), map)
            analyticsUtil.logTrigger(
                getString(R.string.drug_detail),
                getString(R.string.packagings)
            )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the reference so the fragment does not keep the old view hierarchy until a new
        // onCreateView.
        _binding = null
    }
    // endregion Life Cycle

    // region Private Methods
    private fun loadPackagingsFromApi() {
        packagingViewModel.fetchPackagingsInfo(drugUuid)
    }

    private fun initializeView() {
        adapter.into(binding.recyclerViewPackagingsDetails)
    }
    // endregion Private Methods

    // region on Click Listener
    override fun onNoInternetRetryClick(itemHolder: BindingViewHolder) {
        // Re-requests the same drug; the result reaches the adapter through the collector started
        // in onCreate.
        loadPackagingsFromApi()
    }
    // endregion on Click Listener

    // region Companion Object
    companion object {
        const val DRUG_UUID: String = "drug_uuid"
        const val DRUG_NAME: String = "drug_name"
        const val DRUG_ACTIVE_INGREDIENT: String = "drug_active_ingredient"

        /**
         * The active ingredient may be null and is then stored as a null argument.
         */
        fun newInstance(
            drugUuid: String,
            drugName: String,
            activeIngredient: String?
        ): NewPackagingsFragment {
            return NewPackagingsFragment().apply {
                arguments = Bundle().apply {
                    putString(DRUG_UUID, drugUuid)
                    putString(DRUG_NAME, drugName)
                    putString(DRUG_ACTIVE_INGREDIENT, activeIngredient)

                }
            }
        }
    }
// endregion Companion Object
}
