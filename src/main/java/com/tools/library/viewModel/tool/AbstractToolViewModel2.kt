/*
 * Builds and drives a scrolling form from a tool model. Each section produces item view models,
 * and the visible ones back a LastAdapter that maps each item class to a layout. Construction runs
 * in a fixed order: create and index the view models, assign editor actions and rounded corners,
 * collect radio groups, then calculate the result bar. Every answer change goes through
 * onAnswerChanged, which clears the other answers in the same group, recalculates the result,
 * diffs the visible list into the adapter and propagates unit switches. Values pushed from outside
 * are held until onResume, and list updates are not dispatched until a RecyclerView has been
 * supplied.
 */
package com.tools.library.viewModel.tool

import com.github.nitrico.lastadapter.LastAdapter

import android.text.TextUtils

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.BaseObservable
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.AdapterListUpdateCallback
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.tools.library.BR
import com.tools.library.R.layout
import com.tools.library.data.model.ResultBarModel
import com.tools.library.data.model.item.AdditionalBannerLinkItemModel
import com.tools.library.data.model.item.BannerItemModel
import com.tools.library.data.model.item.DividerModel
import com.tools.library.data.model.item.FinePrintModel
import com.tools.library.data.model.item.ICardBackground
import com.tools.library.data.model.item.ResultItemModel
import com.tools.library.data.model.item.ScrollableFinePrintModel
import com.tools.library.data.model.item.Section
import com.tools.library.data.model.item.SectionHeaderModel
import com.tools.library.data.model.item.SponsoredDividerModel
import com.tools.library.data.model.item.SponsoredHeaderModel
import com.tools.library.data.model.item.TableItemModel
import com.tools.library.data.model.item.TimelineItemModel
import com.tools.library.data.model.item.Unit
import com.tools.library.data.model.item.UrlReferenceItemModel
import com.tools.library.data.model.question.enums.ItemRoundedCornerPosition
import com.tools.library.data.model.tool.AbstractToolModel
import com.tools.library.view.QuestionDiffCallback
import com.tools.library.viewModel.AnswerChangedListener
import com.tools.library.viewModel.IRecyclerViewInitialisationDelegate
import com.tools.library.viewModel.item.ActionItemViewModel
import com.tools.library.viewModel.item.EmphasisItemViewModel
import com.tools.library.viewModel.item.IItemViewModel
import com.tools.library.viewModel.item.InfoItemViewModel
import com.tools.library.viewModel.item.ScoreReferenceViewModel
import com.tools.library.viewModel.item.TextItemViewModel
import com.tools.library.viewModel.question.AbstractQuestionViewModel
import com.tools.library.viewModel.question.BooleanGalleryQuestionViewModel
import com.tools.library.viewModel.question.DateQuestionViewModel
import com.tools.library.viewModel.question.DropdownQuestionViewModel
import com.tools.library.viewModel.question.GalleryQuestionViewModel
import com.tools.library.viewModel.question.IPushAnswerToQuestionViewModel
import com.tools.library.viewModel.question.InlineSegmentedQuestionViewModel
import com.tools.library.viewModel.question.MeasurementQuestionViewModel
import com.tools.library.viewModel.question.NumberQuestionViewModel
import com.tools.library.viewModel.question.SegmentedQuestionViewModel
import com.tools.library.viewModel.question.ToolLinkQuestionViewModel
import com.tools.library.viewModel.question.YesNoQuestionViewModel
import com.tools.library.viewModel.question.interfaces.IEditorAction

/**
 * The init block calls the open methods getVisibleViewModels and updateResultBar from this
 * constructor, so subclass overrides of them run before any subclass property has been
 * initialised.
 */
abstract class AbstractToolViewModel2<out E : AbstractToolModel>(
    val activity: AppCompatActivity,
    val model: E,
    val resultBarModel: ResultBarModel?,
    val fragmentManager: FragmentManager?
) : BaseObservable(),
    LifecycleObserver,
    AnswerChangedListener,
    IRecyclerViewInitialisationDelegate,
    DefaultLifecycleObserver {

    /**
     * Assigned in init by createLastAdapter, so it is set before any other member can read it.
     */
    lateinit var lastAdapter: LastAdapter

    /**
     * Set only by onRecyclerViewInitFinished; code that may run earlier checks isInitialized
     * first.
     */
    lateinit var recyclerView: RecyclerView

    /**
     * Keyed by section id in the order of model.sections, each list holding all of that section's
     * view models, hidden ones included; setRoundedCorners works per entry.
     */
    internal val itemViewModelSections = linkedMapOf<String, ArrayList<IItemViewModel>>()
    /**
     * Flat list of every view model in section order; visibility filtering and unit switching read
     * from it.
     */
    private val itemViewModels = arrayListOf<IItemViewModel>()
    /**
     * This is the list passed to LastAdapter, and it is refreshed in place with clear and addAll
     * rather than reassigned.
     */
    private val visibleItemViewModels = arrayListOf<IItemViewModel>()
    /**
     * Maps each non-empty group id to the question view models that share it.
     */
    private val mRadioGroups = linkedMapOf<String, ArrayList<IItemViewModel>>()
    /**
     * View model id to view model; a repeated id keeps only the last view model stored under it.
     */
    var itemViewModelsHashMap = linkedMapOf<String, IItemViewModel?>()
    /**
     * Pending answers keyed by question id, applied and reset to null in onResume.
     */
    var updateQuestions: Map<String, Double>? = null

    /**
     * calculate runs first so that score and resultID reflect the current answers. A non-null
     * score wins; if it is null and resultID is empty, the bar keeps its previous state.
     */
    open fun updateResultBar() {
        model.calculate()
        val score = model.score
        when {
            score != null -> resultBarModel?.setScore(score.toDouble())
            !TextUtils.isEmpty(model.resultID) -> resultBarModel?.setResultFromID(model.resultID)
        }
    }

    /**
     * setupRadioGroups reads itemViewModelsHashMap, which createLastAdapter fills, so the order
     * matters.
     */
    init {
        createLastAdapter()
        setupRadioGroups()
        updateResultBar()
    }

    private fun createLastAdapter() {
        // Must precede the next line, because getVisibleViewModels filters itemViewModels, which
        // this call fills.
        createViewModels()
        visibleItemViewModels.addAll(getVisibleViewModels())
        setEditorAction(visibleItemViewModels)
        setRoundedCorners(itemViewModelSections)

        // Items are bound to the layout variable BR.item; a visible item whose class is not mapped
        // here has no layout. DividerModel and SponsoredDividerModel share one layout.
        lastAdapter = LastAdapter(visibleItemViewModels, BR.item)
            .map(SectionHeaderModel::class.java, layout.section_header_item)
            .map(BannerItemModel::class.java, layout.banner_item)
            .map(TextItemViewModel::class.java, layout.text_item)
            .map(FinePrintModel::class.java, layout.fine_print_item)
            .map(ScoreReferenceViewModel::class.java, layout.score_reference_item)
            .map(YesNoQuestionViewModel::class.java, layout.yes_no_question2)
            .map(SegmentedQuestionViewModel::class.java, layout.segmented_question2)
            .map(DropdownQuestionViewModel::class.java, layout.dropdown_question)
            .map(NumberQuestionViewModel::class.java, layout.number_question)
            .map(DateQuestionViewModel::class.java, layout.date_picker_question2)
            .map(GalleryQuestionViewModel::class.java, layout.gallery_question)
            .map(ToolLinkQuestionViewModel::class.java, layout.tool_link_question)
            .map(ResultItemModel::class.java, layout.result_item)
            .map(TimelineItemModel::class.java, layout.timeline_item)
            .map(ActionItemViewModel::class.java, layout.action_item)
            .map(InlineSegmentedQuestionViewModel::class.java, layout.inline_segmented_question)
            .map(TableItemModel::class.java, layout.table_item)
            .map(DividerModel::class.java, layout.divider_item)
            .map(SponsoredDividerModel::class.java, layout.divider_item)
            .map(SponsoredHeaderModel::class.java, layout.sponsored_header_item)
            .map(BooleanGalleryQuestionViewModel::class.java, layout.boolean_gallery_question)
            .map(InfoItemViewModel::class.java, layout.info_item)
            .map(MeasurementQuestionViewModel::class.java, layout.measurement_question)
            .map(UrlReferenceItemModel::class.java, layout.url_reference_item)
            .map(EmphasisItemViewModel::class.java, layout.emphasis_item)
            .map(AdditionalBannerLinkItemModel::class.java, layout.additional_banner_link_item)
            .map(ScrollableFinePrintModel::class.java, layout.scrollable_fine_print_item)
    }

    /**
     * Each section creates its own view models from the activity and this view model. The same
     * list instance is stored both in the flat list and under the section id.
     */
    private fun createViewModels() {
        model.sections.values.forEach {
            val viewModels = it.createViewModels(activity, this)
            itemViewModels.addAll(viewModels)
            itemViewModelSections[it.id] = viewModels
            viewModels.forEach {
                itemViewModelsHashMap[it.id] = it
            }

        }
    }

    /**
     * Among editor items, one followed by another editor gets ActionNext, and one followed by a
     * non-editor gets ActionDone. For example, [Number, Number, Text] gives Next then Done. The
     * loop stops before the final element, so a trailing editor keeps its previous action, and
     * empty or one-item lists are left unchanged.
     */
    private fun setEditorAction(list: ArrayList<IItemViewModel>) {
        for (i in 0 until list.size - 1) {
            val item = list[i]
            val nextItem = list[i + 1]
            if (item is IEditorAction && nextItem !is IEditorAction) {
                item.setEditorAction(IEditorAction.EditorAction.ActionDone)
            } else if (item is IEditorAction) {
                item.setEditorAction(IEditorAction.EditorAction.ActionNext)
            }
        }
    }

    /**
     * Within each section, only visible ICardBackground items count, so non-card items between
     * them do not break the run. Hidden items keep whatever position they had before.
     */
    private fun setRoundedCorners(map: LinkedHashMap<String, ArrayList<IItemViewModel>>) {
        for (itemViewModels in map.values) {
            // This local list shadows the field of the same name.
            val visibleItemViewModels = arrayListOf<ICardBackground>()

            itemViewModels.forEach {
                if (it is ICardBackground && !it.isHidden) {
                    visibleItemViewModels.add(it)
                }
            }

            when {
                visibleItemViewModels.isEmpty() -> {
                    // If there are no items with card background to show, don't set anything
                }
                visibleItemViewModels.size == 1 -> {
                    // If there is just one item to show, make all rounded corners
                    visibleItemViewModels.first().roundedCornerPosition = ItemRoundedCornerPosition.BOTH
                }
                visibleItemViewModels.size == 2 -> {
                    // If there are just two items to show, round the top of the first and the bottom of the last one
                    visibleItemViewModels.first().roundedCornerPosition = ItemRoundedCornerPosition.TOP
                    visibleItemViewModels.last().roundedCornerPosition = ItemRoundedCornerPosition.BOTTOM
                }
                else -> {
                    // If there are more items, only the first and the last one have rounded corners
                    visibleItemViewModels
                        .drop(1)
                        .dropLast(1)
                        .forEach { it.roundedCornerPosition = ItemRoundedCornerPosition.NONE }
                    // For three items this gives TOP, NONE, BOTTOM. Middle items are reset to NONE
                    // because an item that was first or last before a visibility change may now
                    // sit in the middle.
                    visibleItemViewModels.first().roundedCornerPosition = ItemRoundedCornerPosition.TOP
                    visibleItemViewModels.last().roundedCornerPosition = ItemRoundedCornerPosition.BOTTOM
                }
            }
        }
    }

    /**
     * Only AbstractQuestionViewModel instances with a non-empty groupId are grouped, in the order
     * of the id map.
     */
    private fun setupRadioGroups() {
        itemViewModelsHashMap.values.forEach {
            if (it is AbstractQuestionViewModel<*>) {
                val groupID = it.model.groupId

                if (TextUtils.isEmpty(groupID)) {
                    // Skips just this view model, not the rest of the loop.
                    return@forEach
                }

                if (mRadioGroups.containsKey(groupID)) {
                    val viewModelList = mRadioGroups[groupID]
                    viewModelList?.add(it)
                } else {
                    val viewModelList = arrayListOf(it)
                    mRadioGroups[groupID!!] = arrayListOf()
                    mRadioGroups[groupID]?.addAll(viewModelList)
                }
            }
        }
    }


    /**
     * The diff must be computed against the old contents, so calculateDiff has to come before
     * clear.
     */
    fun checkArrayVisiblilityDifference(questionID: String) {

        // Get updated ViewModels
        val newViewModels = getVisibleViewModels()


        // Find the difference between new and old visible ViewModels
        val diffResult = DiffUtil.calculateDiff(QuestionDiffCallback(visibleItemViewModels, newViewModels))

        // Override old list
        visibleItemViewModels.clear()
        visibleItemViewModels.addAll(newViewModels)


        // Editor actions and corners are recomputed even when no RecyclerView is attached yet.
        setEditorAction(visibleItemViewModels)
        setRoundedCorners(itemViewModelSections)

        // Before attachment, the list is updated without notifications; the adapter sees the
        // current list once attached.
        if(!this::recyclerView.isInitialized) return
        // RecyclerView does not allow adapter notifications while it computes layout, so in that
        // case the dispatch is posted to run afterwards.
        if (!recyclerView.isComputingLayout) {
            diffResult.dispatchUpdatesTo(AdapterListUpdateCallback(lastAdapter))
        } else {
            recyclerView.post {
                diffResult.dispatchUpdatesTo(AdapterListUpdateCallback(lastAdapter))
            }
        }

        // A layout pass is requested only when the changed question is an editor item.
        if (itemViewModelsHashMap[questionID] is IEditorAction) {
            if(this::recyclerView.isInitialized && !recyclerView.isComputingLayout) {
                recyclerView.requestLayout()
            }
        }

    }

    /**
     * Answering one question clears every other question in its group. For example, with group g
     * holding A, B and C, answering B calls setAnswer(null) on A and C.
     */
    fun controlRadioGroup(questionID: String) {
        if (itemViewModelsHashMap[questionID] is AbstractQuestionViewModel<*>) {
            val groupID =
                (itemViewModelsHashMap[questionID] as AbstractQuestionViewModel<*>).model.groupId

            if (TextUtils.isEmpty(groupID) || !mRadioGroups.containsKey(groupID)) {
                return
            }

            val groupViewModels = mRadioGroups[groupID]
            // Not null here, because containsKey was checked above.
            groupViewModels!!.forEach {
                if (it.id != questionID && it is AbstractQuestionViewModel<*>) {
                    it.setAnswer(null)
                }
            }
        }
    }

    /**
     * Also called from the constructor, so overrides run before subclass initialisation.
     */
    open fun getVisibleViewModels(): List<IItemViewModel> {
        return itemViewModels
            .filter { !it.isHidden }
            .toList()
    }

    /**
     * The group is cleared before recalculating so the result ignores the cleared answers;
     * visibility is diffed after the result update, and unit switching comes last.
     */
    override fun onAnswerChanged(questionID: String) {
        controlRadioGroup(questionID)
        updateResultBar()
        checkArrayVisiblilityDifference(questionID)
        switchSameUnits(questionID)
    }

    /**
     * Invoked by the toolsRecyclerViewAdapter binding adapter when the layout binds.
     */
    override fun onRecyclerViewInitFinished(recyclerView: RecyclerView) {
        this.recyclerView = recyclerView
        lastAdapter.into(recyclerView)
    }

    override fun onResume(owner: LifecycleOwner) {
        updateQuestions?.let { questions ->
            if (questions.isEmpty()) {
                return
            }
            questions.forEach { (key, value) ->
                val pushToQuestion = itemViewModelsHashMap.takeIf {
                    // Keys with no matching IPushAnswerToQuestionViewModel are skipped.
                    it.containsKey(key) && itemViewModelsHashMap[key] is IPushAnswerToQuestionViewModel
                }?.let { hashMap ->
                    hashMap[key] as IPushAnswerToQuestionViewModel
                }
                pushToQuestion?.setAnswer(value)
            }

            // A single refresh after all values are set; with toolId as the id, group clearing and
            // unit switching act only if some view model has that id.
            onAnswerChanged(model.toolId)
            updateQuestions = null
        }
    }

    /**
     * Only stores the values, so nothing changes until the next onResume; passing null drops any
     * pending values.
     */
    fun pushValuesToQuestions(updateQuestions: Map<String, Double>?) {
        this.updateQuestions = updateQuestions
    }

    /**
     * When a question switches its unit, every other switchable number question
     * that offers the same unit switches to it too
     * @param questionID - question ID that switches
     */
    fun switchSameUnits(questionID: String) {
        // The type check also returns on a null lookup.
        itemViewModelsHashMap[questionID].let {
            if (it !is NumberQuestionViewModel) {
                return
            }

            if (!it.isUnitSwitchable()) {
                return
            }

            val currentUnit = it.currentUnit

            // Filter only NumberQuestionViewModels
            val numberQuestionViewModels = this.itemViewModels.filterIsInstance<NumberQuestionViewModel>()

            // Take the other questions whose unit can be switched
            val similarUnits =
                numberQuestionViewModels.filter { questionAfter -> questionAfter.id != questionID && questionAfter.isUnitSwitchable() }

            // Switch to the same unit
            for (model in similarUnits) {
                val units = model.units
                // For example, if A switches to unit X, a switchable B offering X and Y that
                // currently shows Y switches to X, while C, which lacks X, is left unchanged.
                if (units != null && units.contains(currentUnit) && model.currentUnit != currentUnit) {
                    model.switchUnit(currentUnit!!.id)
                }
            }
        }
    }
}
