/*
 * Lists the favourite and recent drugs. Two flows from FavoriteRecentManager are combined into
 * sections and diffed into the adapter while the view is at least started. A tap on a drug row
 * builds an OpenDrug event, with the favourite flag looked up at tap time, and opens it through
 * CountryDataImpl. Back is redirected through the activity-scoped SharedViewModel.
 */
package com.fenritra.drugs.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.RecyclerView
import app.adapter.BindingViewHolder
import app.adapter.FunctionItem
import app.adapter.SectionAdapter
import com.fenritra.drugs.R
import com.fenritra.drugs.app.events.OpenDrug
import com.fenritra.drugs.data.CountryDataImpl
import com.fenritra.drugs.utils.FavoriteRecentManager
import com.fenritra.drugs.viewModels.DrugsViewModel
import com.fenritra.drugs.viewModels.SharedViewModel
import com.fenritra.drugs.views.nextViews.DrugNextView
import com.fenritra.drugs.views.nextViews.FooterNextView
import com.fenritra.drugs.views.nextViews.HeadlineNextView
import com.fenritra.drugs.views.nextViews.SpaceNextView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

// The drug stats screen (the Drugs tab's stats icon): the favourite and the recently viewed drugs, each opening its drug.
@AndroidEntryPoint
class DrugStatsFragment : Hilt_DrugStatsFragment() {

    @Inject
    lateinit var favoriteRecentManager: FavoriteRecentManager

    /**
     * Activity-scoped, so openFragment reaches the same SharedViewModel instance that the
     * activity's other fragments get from activityViewModels.
     */
    private val sharedViewModel: SharedViewModel by activityViewModels()

    private val adapter: SectionAdapter by lazy {
        SectionAdapter(mutableListOf(), TabDiffCallback)
            .map(DrugNextView::class.java, FunctionItem(DrugNextView.getLayout()).apply {
                // Reads the item at the holder's current adapter position from currentList; the
                // cast holds because this handler is mapped only to DrugNextView.
                clickHandler = { holder: BindingViewHolder -> openDrug(adapter.currentList[holder.bindingAdapterPosition] as DrugNextView) }
            })
            .map(HeadlineNextView::class.java, HeadlineNextView.layout)
            .map(SpaceNextView::class.java, SpaceNextView.layout)
            .map(FooterNextView::class.java, FooterNextView.layout)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_tab_list, container, false)
        adapter.into(view.requireViewById<RecyclerView>(R.id.tab_recycler_view))
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection starts each time the view reaches STARTED and is cancelled when it stops,
            // so the list is not updated while hidden and is rebuilt from the latest values on
            // return.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                val favorites = favoriteRecentManager.getFavoriteDrugsAsFlow()
                // combine emits nothing until both flows have emitted once; after that, a change
                // in either rebuilds the sections from the latest pair.
                combine(favorites, favoriteRecentManager.getRecentDrugsAsFlow(), DrugsViewModel.Companion::favoriteAndRecentSections)
                    .collect { adapter.doDiff(it) }
            }
        }
        // back leads to the Drugs tab, whose stats icon opened this screen
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) { sharedViewModel.openFragment(R.id.drugsFragment, false) }
    }

    private fun openDrug(drugNextView: DrugNextView) {
        // A row without drugFTS opens nothing.
        val drugInfo = drugNextView.drugFTS ?: return
        // The analytics source falls back to the default name when the row has no open location.
        val from = drugNextView.drugOpenLocation?.value ?: getString(R.string.def_drug_analyticsName)
        // Launched on the view's scope, so the favourite lookup and the open are cancelled if the
        // view is destroyed first; a null event from createEvent opens nothing.
        viewLifecycleOwner.lifecycleScope.launch {
            OpenDrug.Builder(drugInfo, from, requireActivity() as AppCompatActivity, analyticsUtil)
                .isFavorite(favoriteRecentManager.isFavorite(drugInfo.drugId))
                .createEvent()
                ?.let { CountryDataImpl.openDrug(requireContext(), it) }
        }
    }
}
