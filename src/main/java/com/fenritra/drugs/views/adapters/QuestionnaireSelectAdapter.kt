/*
 * Shows a sectioned list of questionnaires among headline, space, footer and loading rows, and
 * lets the user select one questionnaire at a time. The shared diff callback tells SectionAdapter
 * which rows are the same item, through each view's compareItems, and whether their content
 * changed, checking corner style before compareContents. Questionnaire rows are bound through a
 * LifecycleItem that adds a click listener when the holder is created. A tap moves the selected
 * flag from the remembered view to the tapped one and passes the tapped view's data to the
 * listener.
 */
package com.fenritra.drugs.views.adapters

import app.adapter.BindingViewHolder
import app.adapter.CornerStyle
import app.adapter.LifecycleItem
import app.adapter.RoundedCornerItem
import app.adapter.Section2 as Section
import app.adapter.SectionAdapter
import androidx.recyclerview.widget.DiffUtil
import com.fenritra.drugs.databinding.QuestionnaireItemBinding
import com.fenritra.drugs.views.nextViews.FooterNextView
import com.fenritra.drugs.views.nextViews.HeadlineNextView
import com.fenritra.drugs.views.nextViews.LoadingOnlineIntroNextView
import com.fenritra.drugs.views.nextViews.QuestionnaireNextView
import com.fenritra.drugs.views.nextViews.SpaceNextView

class QuestionnaireSelectAdapter(
    onQuestionnaireSelectedListener: OnQuestionnaireSelectedListener,
    sections: List<Section>,
) : SectionAdapter(sections.toMutableList(), countrySelectionDiffCallback) {
    companion object {
        private val countrySelectionDiffCallback = object : DiffUtil.ItemCallback<Any>() {
            // Rows match only when both are the same view type, and each typed pair defers to its
            // own compareItems. Any two SpaceNextView rows count as the same item, because they
            // carry nothing to compare.
            override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
                return when {
                    oldItem is QuestionnaireNextView && newItem is QuestionnaireNextView ->
                        oldItem.compareItems(newItem)
                    oldItem is HeadlineNextView && newItem is HeadlineNextView ->
                        oldItem.compareItems(newItem)
                    oldItem is FooterNextView && newItem is FooterNextView ->
                        oldItem.compareItems(newItem)
                    oldItem is LoadingOnlineIntroNextView && newItem is LoadingOnlineIntroNextView ->
                        oldItem.compareItems(newItem)
                    oldItem is SpaceNextView && newItem is SpaceNextView -> true
                    else -> false
                }
            }

            override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
                // A changed corner style counts as changed content unless the old item has no background
                if (oldItem is RoundedCornerItem && newItem is RoundedCornerItem) {
                    if (oldItem.roundedCorners != CornerStyle.NO_BACKGROUND && oldItem.roundedCorners != CornerStyle.NO_BACKGROUND && oldItem.roundedCorners != newItem.roundedCorners) return false
                }

                // Once the corner check passes, each matching type pair decides content equality,
                // and a pair of mixed types always counts as changed.
                return when {
                    oldItem is QuestionnaireNextView && newItem is QuestionnaireNextView ->
                        oldItem.compareContents(newItem)
                    oldItem is HeadlineNextView && newItem is HeadlineNextView -> oldItem.compareContents(
                        newItem,
                    )
                    oldItem is FooterNextView && newItem is FooterNextView -> oldItem.compareContents(
                        newItem,
                    )
                    oldItem is LoadingOnlineIntroNextView && newItem is LoadingOnlineIntroNextView ->
                        oldItem.compareItems(newItem)
                    oldItem is SpaceNextView && newItem is SpaceNextView -> true
                    else -> false
                }
            }
        }
    }

    /**
     * Kotlin runs property initializers and init blocks in textual order, so this must stay above
     * init, which maps it for QuestionnaireNextView rows. It captures the constructor's listener.
     */
    private var selectQuestionnaire: LifecycleItem =
        object : LifecycleItem(QuestionnaireNextView.layout) {
            override fun onCreate(holder: BindingViewHolder) {
                super.onCreate(holder)

                (holder.binding as QuestionnaireItemBinding).root.setOnClickListener {
                    // Example: tapping A and then B leaves only B selected. Tapping B again clears
                    // its flag and sets it again, so it stays selected. The binding must already
                    // hold an item, because item!! throws otherwise.
                    lastSelectedItem?.setIsSelected(false)
                    (holder.binding as QuestionnaireItemBinding).item!!.setIsSelected(true)
                    lastSelectedItem =
                        (holder.binding as QuestionnaireItemBinding).item!!
                    onQuestionnaireSelectedListener.onQuestionnaireSelected(
                        (holder.binding as QuestionnaireItemBinding).item!!.data,
                    )
                }
            }
        }

    /**
     * Remembers the last tapped view so the next tap can deselect it. It is null until the first
     * tap, and nothing here resets it.
     */
    private var lastSelectedItem: QuestionnaireNextView? = null

    interface OnQuestionnaireSelectedListener {
        /**
         * Receives the tapped view's data, which the type allows to be null.
         */
        fun onQuestionnaireSelected(questionnaire: QuestionnaireNextView.QuestionnaireView?)
    }

    /**
     * Display-only rows map to plain layout ids. Questionnaire rows map to the LifecycleItem so
     * that their clicks are wired.
     */
    init {
        map(HeadlineNextView::class.java, HeadlineNextView.layout)
            .map(SpaceNextView::class.java, SpaceNextView.layout)
            .map(FooterNextView::class.java, FooterNextView.layout)
            .map(QuestionnaireNextView::class.java, selectQuestionnaire)
            .map(LoadingOnlineIntroNextView::class.java, LoadingOnlineIntroNextView.layout)
    }
}
