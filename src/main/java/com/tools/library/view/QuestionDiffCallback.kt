package com.tools.library.view

import androidx.recyclerview.widget.DiffUtil
import com.tools.library.viewModel.item.IItemViewModel

/**
 * Compares the shown item view models of a tool before and after an answer changed, by id.
 */
class QuestionDiffCallback(
    private val oldList: List<IItemViewModel>,
    private val newList: List<IItemViewModel>
) : DiffUtil.Callback() {

    override fun getOldListSize(): Int = oldList.size

    override fun getNewListSize(): Int = newList.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldList[oldItemPosition].id == newList[newItemPosition].id

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldList[oldItemPosition] == newList[newItemPosition]
}
