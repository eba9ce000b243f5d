/*
 * Backs a data-bound row that shows the title of one chosen option from listMenus and opens a
 * PopupMenu listing every option. The selection is kept in currentlySelectedIndex. It decides
 * which entry gets the checked icon when the popup is built, and each click updates it along with
 * the title and the caller's callback. Menu item ids are list indices, so a clicked item maps
 * straight back to its listMenus entry.
 */
package com.fenritra.drugs.views.nextViews

import app.adapter.CornerStyle
import app.adapter.RoundedCornerItem
import android.content.Context
import android.text.Spanned
import android.view.MenuItem
import android.view.View
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.fenritra.drugs.utils.StringUtil
import androidx.appcompat.widget.PopupMenu

class MenuSelectionNextView<E : MenuSelectorAnswer>(
    val context: Context,
    selectedOptionIndex: Int,
    val listMenus: List<E>,
) : BaseObservable(), RoundedCornerItem {

    companion object {
        fun getLayout() = 2131558687
    }

    override var roundedCorners: CornerStyle = CornerStyle.NONE

    /**
     * Throws IndexOutOfBoundsException at construction unless selectedOptionIndex is inside
     * listMenus; for example, a 3-item list accepts only 0 to 2.
     */
    private var title: String = listMenus[selectedOptionIndex].title
    var currentlySelectedIndex: Int? = selectedOptionIndex

    @Bindable
    fun getTitle(): Spanned = StringUtil.fromHtml(title)
    fun setTitle(title: String) {
        this.title = title
        // Tells data binding observers that a bindable property changed, so bound views read
        // getTitle again after the title is replaced.
        notifyPropertyChanged(99)
    }

    var onClickListener: View.OnClickListener? = null

    /**
     * Builds a fresh PopupMenu on every call and returns it after show(), so the caller keeps a
     * handle to it. The selection survives between calls only through currentlySelectedIndex.
     */
    fun showPopupMenu(view: View, onPopupSelectedCallback: (item: MenuSelectorAnswer) -> Unit): PopupMenu {
        val popup = PopupMenu(context, view)
        listMenus.forEachIndexed { index, menuSelectorItem ->
            popup.menu.add(0, index, 1, menuSelectorItem.title)

            // When currentlySelectedIndex is null, no item gets any icon.
            currentlySelectedIndex?.let {
                if (it == index) {
                    // SET ITEM CHECKED:
                    popup.menu.findItem(index).setIcon(2131230871)
                } else {
                    // SET ITEM UNCHECKED:
                    popup.menu.findItem(index).setIcon(2131230873)
                }
            }
        }

        // MAKE ICONS VISIBLE:
        popup.setForceShowIcon(true)

        popup.setOnMenuItemClickListener(object : PopupMenu.OnMenuItemClickListener {
            override fun onMenuItemClick(item: MenuItem): Boolean {
                setTitle(item.title.toString())

                // UNCHECK PREVIOUS ITEM:
                currentlySelectedIndex?.let { popup.menu.findItem(it).setIcon(2131230873) }

                // SELECT NEW ITEM
                val newItemIndex = item.itemId
                currentlySelectedIndex = newItemIndex
                popup.menu.findItem(newItemIndex).setIcon(2131230871)

                onPopupSelectedCallback(listMenus[newItemIndex])

                // Returning true marks the click as handled.
                return true
            }
        })

        popup.show()

        return popup
    }
}
