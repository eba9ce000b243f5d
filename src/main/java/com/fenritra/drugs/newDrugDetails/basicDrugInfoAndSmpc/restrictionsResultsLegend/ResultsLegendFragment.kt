/*
 * Shows the legend as a list. In onCreate it starts collecting the view model's UI state and diffs
 * each state's sections into the adapter. The view callbacks inflate the binding, hand the
 * RecyclerView to the adapter and register a menu provider that sends the up arrow to back
 * navigation. The adapter and view model belong to the fragment instance and outlive the view,
 * whereas the binding exists only between onCreateView and onDestroyView.
 */
package com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc.restrictionsResultsLegend

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.view.MenuProvider
import androidx.lifecycle.lifecycleScope
import com.fenritra.drugs.databinding.FragmentBasicDrugInfoBinding
import com.fenritra.drugs.fragments.BaseFragment
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class ResultsLegendFragment : BaseFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView; the binding getter throws outside that
     * window.
     */
    private var _binding: FragmentBasicDrugInfoBinding? = null
    private val binding: FragmentBasicDrugInfoBinding
        get() = _binding!!

    /**
     * Built lazily on first access by the collector in onCreate, as a plain instance owned by this
     * fragment.
     */
    private val viewModel: ResultsLegendViewModel by lazy {
        ResultsLegendViewModel()
    }

    /**
     * Starts empty; rows arrive only through doDiff from the state collector.
     */
    private val adapter: ResultsLegendAdapter by lazy {
        ResultsLegendAdapter(arrayListOf())
    }

    companion object {
        fun newInstance(): ResultsLegendFragment {
            return ResultsLegendFragment()
        }
    }

    private fun initMenu() {
        // Tied to viewLifecycleOwner, so the provider is removed with the view and is not added
        // twice when the view is recreated.
        requireActivity().addMenuProvider(menuProvider, viewLifecycleOwner)
    }

    /**
     * Built once when the fragment is constructed and reused each time the view is recreated.
     */
    private val menuProvider: MenuProvider = createMenuProvider()

    private fun createMenuProvider(): MenuProvider {
        return object : MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
            }

            override fun onPrepareMenu(menu: Menu) {
            }

            /**
             * The up arrow goes to the back dispatcher so any registered back callbacks run.
             * Returning false leaves other items to other providers.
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

    private fun initializeView() {
        val recyclerView = binding.recyclerViewBasicDrug

        // This needs the binding, so it runs from onViewCreated, after onCreateView has inflated
        // it.
        adapter
            .into(recyclerView)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs on the fragment's lifecycle scope, so collection starts before any view exists and
        // stops only when the fragment is destroyed. collectLatest drops work on an older state if
        // a newer one arrives while it is still running.
        lifecycleScope.launch {
            viewModel.uiState.collectLatest { uiState ->
                adapter.doDiff(uiState.sections.toMutableList())
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment manager adds the returned root itself.
        _binding = FragmentBasicDrugInfoBinding.inflate(inflater, container, false)
        initMenu()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the destroyed view hierarchy is not held while the fragment lives on.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializeView()
    }
}
