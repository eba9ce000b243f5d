/*
 * Builds the flat list of item view models for a tool's score-info screen and the adapter that
 * shows them. At construction each section of the model, in the map's iteration order, adds its
 * non-hidden view models to itemViewModels. Each item class is then mapped to its layout. The list
 * reaches the screen only once onRecyclerViewInitFinished attaches the adapter.
 */
package com.tools.library.viewModel

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.BaseObservable
import androidx.recyclerview.widget.RecyclerView

import com.github.nitrico.lastadapter.LastAdapter
import com.tools.library.BR
import com.tools.library.R.layout
import com.tools.library.data.model.ScoreInfoModel
import com.tools.library.data.model.item.DividerModel
import com.tools.library.data.model.item.FinePrintModel
import com.tools.library.data.model.item.SectionHeaderModel
import com.tools.library.data.model.item.TableItemModel
import com.tools.library.data.model.item.TextIconItemModel
import com.tools.library.data.model.item.ToolDisclaimerItemModel
import com.tools.library.data.model.item.UrlReferenceItemModel
import com.tools.library.viewModel.item.ActionItemViewModel
import com.tools.library.viewModel.item.EmphasisItemViewModel
import com.tools.library.viewModel.item.IItemViewModel
import com.tools.library.viewModel.item.ScoreReferenceViewModel
import com.tools.library.viewModel.item.TextItemViewModel

/**
 * The items of the score-info screen of a tool, section by section, shown in one list.
 */
class ScoreInfoViewModel(val activity: AppCompatActivity, val model: ScoreInfoModel) : BaseObservable(),
    IRecyclerViewInitialisationDelegate {

    val itemViewModels = arrayListOf<IItemViewModel>()

    val lastAdapter: LastAdapter

    init {
        // Sections get null as the second argument. Hidden items are filtered out only here, at
        // construction.
        model.sections.values.forEach { section ->
            itemViewModels.addAll(section.createViewModels(activity, null).filter { !it.isHidden })
        }

        // Each item is bound to its layout's BR.item variable. Every item class the sections
        // produce needs a mapping in this chain, either for itself or for a supertype.
        lastAdapter = LastAdapter(itemViewModels, BR.item)
            .map(SectionHeaderModel::class.java, layout.section_header_item)
            .map(TextItemViewModel::class.java, layout.text_item)
            .map(FinePrintModel::class.java, layout.fine_print_item)
            .map(ScoreReferenceViewModel::class.java, layout.score_reference_item)
            .map(ActionItemViewModel::class.java, layout.action_item)
            .map(TableItemModel::class.java, layout.table_item)
            .map(DividerModel::class.java, layout.divider_item)
            .map(UrlReferenceItemModel::class.java, layout.url_reference_item)
            .map(EmphasisItemViewModel::class.java, layout.emphasis_item)
            .map(TextIconItemModel::class.java, layout.text_icon_item)
            .map(ToolDisclaimerItemModel::class.java, layout.disclaimer_item)
    }

    override fun onRecyclerViewInitFinished(recyclerView: RecyclerView) {
        // into sets this adapter on the recycler view; calling it again on a resume attaches the
        // same adapter and list again.
        lastAdapter.into(recyclerView)
    }
}
