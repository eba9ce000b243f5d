/*
 * Shows a browsable ICD-10 list of chapters, sets, codes, back-navigation rows, a version
 * selector, headline, text and spacing rows and a register call-to-action, all on top of
 * SectionAdapter. The companion's diff callback tells the adapter which rows are the same row and
 * which need a rebind. The init block links each row class either to a LifecycleItem or to a plain
 * layout. Each LifecycleItem sets a click listener when its holder is created, reads the bound
 * item when clicked, and passes it to the IcdOnClickListener given to the constructor.
 */
package com.fenritra.drugs.views.adapters

import android.view.View
import androidx.recyclerview.widget.DiffUtil
import app.adapter.BindingViewHolder
import app.adapter.CornerStyle
import app.adapter.LifecycleItem
import app.adapter.RoundedCornerItem
import app.adapter.Section2
import app.adapter.SectionAdapter
import com.fenritra.drugs.R
import com.fenritra.drugs.data.entity.Chapter
import com.fenritra.drugs.data.entity.ChapterPreviousLevel
import com.fenritra.drugs.data.entity.Set
import com.fenritra.drugs.data.entity.SetPreviousLevel
import com.fenritra.drugs.data.model.Icd10
import com.fenritra.drugs.databinding.Icd10ChapterItemBinding
import com.fenritra.drugs.databinding.Icd10CodeItemBinding
import com.fenritra.drugs.databinding.Icd10SetItemBinding
import com.fenritra.drugs.databinding.MenuSelectionViewBinding
import com.fenritra.drugs.views.items.Icd10RegisterCta
import com.fenritra.drugs.views.nextViews.FooterNextView
import com.fenritra.drugs.views.nextViews.HeadlineNextView
import com.fenritra.drugs.views.nextViews.MenuSelectionNextView
import com.fenritra.drugs.views.nextViews.MenuSelectorAnswer
import com.fenritra.drugs.views.nextViews.SpaceNextView
import com.fenritra.drugs.views.nextViews.TextNextView

/**
 * The sections are copied with toMutableList, so later changes the adapter makes to its list do
 * not touch the caller's list, and the reverse is also true.
 */
class IcdAdapter(icdOnClickListener: IcdOnClickListener, sections: List<Section2>) :
    SectionAdapter(
        sections.toMutableList(),
        icdDiffCallback
    ) {
    companion object {
        /**
         * A single callback object is kept in the companion and shared by every adapter instance,
         * so it holds no per-adapter state. Both methods test the same pairs of types in the same
         * order, and a pair of different types falls through to false.
         */
        val icdDiffCallback = object : DiffUtil.ItemCallback<Any>() {
            override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
                // Two backgrounds with different corner styles always need a rebind
                if (oldItem is RoundedCornerItem && newItem is RoundedCornerItem) {
                    if (oldItem.roundedCorners != CornerStyle.NO_BACKGROUND) {
                        // The early false only applies when both rows draw a background. For
                        // example, if the old row is NO_BACKGROUND, or the new one is, the check
                        // is skipped and the type-specific checks below decide.
                        if (newItem.roundedCorners != CornerStyle.NO_BACKGROUND &&
                            oldItem.roundedCorners != newItem.roundedCorners
                        ) {
                            return false
                        }
                    }
                }
                if (oldItem is HeadlineNextView && newItem is HeadlineNextView) {
                    return oldItem.compareContents(newItem)
                }
                if (oldItem is FooterNextView && newItem is FooterNextView) {
                    return oldItem.compareContents(newItem)
                }
                // Spacer rows carry nothing to compare, so any two spacers count as equal.
                if (oldItem is SpaceNextView && newItem is SpaceNextView) {
                    return true
                }
                if (oldItem is TextNextView && newItem is TextNextView) {
                    return oldItem.compareContents(newItem)
                }
                // The ICD entities are compared by id alone, so a changed title or other field
                // under the same id is not rebound by the diff.
                if (newItem is Chapter && oldItem is Chapter) {
                    return newItem.id == oldItem.id
                }
                if (newItem is Set && oldItem is Set) {
                    return newItem.id == oldItem.id
                }
                if (newItem is Icd10 && oldItem is Icd10) {
                    return newItem.id == oldItem.id
                }
                if (newItem is ChapterPreviousLevel && oldItem is ChapterPreviousLevel) {
                    return newItem.id == oldItem.id
                }
                if (newItem is SetPreviousLevel && oldItem is SetPreviousLevel) {
                    return newItem.id == oldItem.id
                }
                // Any two selector rows count as equal, so a change in the selected answer alone
                // does not cause a rebind through this callback.
                if (newItem is MenuSelectionNextView<*> && oldItem is MenuSelectionNextView<*>) {
                    return true
                }
                if (newItem is Icd10RegisterCta && oldItem is Icd10RegisterCta) {
                    return true
                }
                // An unlisted type, or a pair of different types, is reported as changed, so the
                // row is bound again.
                return false
            }

            // For the entity types this uses the same id test as areContentsTheSame, so an id that
            // matches here is never reported as changed there. The only exception is the
            // corner-style check, which exists only in areContentsTheSame.
            override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
                if (oldItem is HeadlineNextView && newItem is HeadlineNextView) {
                    return oldItem.compareItems(newItem)
                }
                if (oldItem is FooterNextView && newItem is FooterNextView) {
                    return oldItem.compareItems(newItem)
                }
                if (oldItem is SpaceNextView && newItem is SpaceNextView) {
                    return true
                }
                if (oldItem is TextNextView && newItem is TextNextView) {
                    return oldItem.compareItems(newItem)
                }
                if (newItem is Chapter && oldItem is Chapter) {
                    return newItem.id == oldItem.id
                }
                if (newItem is Set && oldItem is Set) {
                    return newItem.id == oldItem.id
                }
                if (newItem is Icd10 && oldItem is Icd10) {
                    return newItem.id == oldItem.id
                }
                if (newItem is ChapterPreviousLevel && oldItem is ChapterPreviousLevel) {
                    return newItem.id == oldItem.id
                }
                if (newItem is SetPreviousLevel && oldItem is SetPreviousLevel) {
                    return newItem.id == oldItem.id
                }
                if (newItem is MenuSelectionNextView<*> && oldItem is MenuSelectionNextView<*>) {
                    return true
                }
                if (newItem is Icd10RegisterCta && oldItem is Icd10RegisterCta) {
                    return true
                }
                // A pair of different classes is never the same item, so DiffUtil treats it as a
                // removal plus an insertion rather than an update.
                return false
            }
        }
    }

    /**
     * The listener is set once when the holder is created, but it reads binding.item at click
     * time, so a recycled holder reports the chapter it currently shows. The !! throws if a click
     * arrives before an item has been bound.
     */
    private val onChapterClick = object : LifecycleItem(R.layout.icd10_chapter_item, null) {
        override fun onCreate(holder: BindingViewHolder) {
            super.onCreate(holder)
            holder.itemView.setOnClickListener {
                val item = (holder.binding as Icd10ChapterItemBinding).item
                icdOnClickListener.onChapterClick(item!!)
            }
        }
    }

    /**
     * Works the same way as the chapter row, but uses the set item binding.
     */
    private val onSetClick = object : LifecycleItem(R.layout.icd10_set_item, null) {
        override fun onCreate(holder: BindingViewHolder) {
            super.onCreate(holder)
            holder.itemView.setOnClickListener {
                val item = (holder.binding as Icd10SetItemBinding).item
                icdOnClickListener.onSetClick(item!!)
            }
        }
    }

    /**
     * Works the same way as the chapter row, but uses the code item binding and forwards an Icd10.
     */
    private val onCodeClick = object : LifecycleItem(R.layout.icd10_code_item, null) {
        override fun onCreate(holder: BindingViewHolder) {
            super.onCreate(holder)
            holder.itemView.setOnClickListener {
                val item = (holder.binding as Icd10CodeItemBinding).item
                icdOnClickListener.onCodeClick(item!!)
            }
        }
    }

    /**
     * Back-navigation rows forward no item, only the fact that they were clicked.
     */
    private val onChapterPreviousLevelClick =
        object : LifecycleItem(R.layout.icd10_chapter_previous_level_view, null) {
            override fun onCreate(holder: BindingViewHolder) {
                super.onCreate(holder)
                holder.itemView.setOnClickListener {
                    icdOnClickListener.onChapterPreviousLevelClick()
                }
            }
        }

    private val onSetPreviousLevelClick =
        object : LifecycleItem(R.layout.icd10_set_previous_level_view, null) {
            override fun onCreate(holder: BindingViewHolder) {
                super.onCreate(holder)
                holder.itemView.setOnClickListener {
                    icdOnClickListener.onSetPreviousLevelClick()
                }
            }
        }

    /**
     * Unlike the other rows, the click target here is menuSelectorLl and not the whole itemView.
     * The clicked view is passed on together with the bound selector item, and both are asserted
     * non-null.
     */
    private val onIcdVersionSelectionClick =
        object : LifecycleItem(MenuSelectionNextView.getLayout(), null) {
            override fun onCreate(holder: BindingViewHolder) {
                super.onCreate(holder)
                (holder.binding as MenuSelectionViewBinding).menuSelectorLl.setOnClickListener { view ->
                    val item = (holder.binding as MenuSelectionViewBinding).item
                    icdOnClickListener.onIcdVersionSelectionClick(item!!, view!!)
                }
            }
        }

    /**
     * Chapter, set, code, back-navigation and selector rows get click handling through their
     * LifecycleItem. Spacer, headline, text and call-to-action rows are linked to a layout only,
     * so no listener is attached to them here.
     */
    init {
        map(
            Chapter::class.java,
            onChapterClick
        ).map(Set::class.java, onSetClick).map(Icd10::class.java, onCodeClick)
            .map(ChapterPreviousLevel::class.java, onChapterPreviousLevelClick)
            .map(SetPreviousLevel::class.java, onSetPreviousLevelClick)
            .map(MenuSelectionNextView::class.java, onIcdVersionSelectionClick)
            .map(SpaceNextView::class.java, SpaceNextView.layout)
            .map(HeadlineNextView::class.java, HeadlineNextView.layout)
            .map(TextNextView::class.java, TextNextView.getLayout())
            .map(Icd10RegisterCta::class.java, R.layout.icd10_register_cta_item)
    }

    /**
     * Implemented by whoever builds the adapter. Each method is called only from the matching
     * click lambda above, on the thread that delivers the view click.
     */
    interface IcdOnClickListener {
        fun onCodeClick(item: Icd10)
        fun onChapterClick(item: Chapter)
        fun onChapterPreviousLevelClick()
        fun onSetClick(item: Set)
        fun onSetPreviousLevelClick()
        /**
         * Receives the selector item bound to the row and the menuSelectorLl view that was
         * clicked.
         */
        fun onIcdVersionSelectionClick(
            menuSelectorNextView: MenuSelectionNextView<MenuSelectorAnswer>,
            view: View
        )
    }
}
