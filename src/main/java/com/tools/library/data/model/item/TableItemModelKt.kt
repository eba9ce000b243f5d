/*
 * Draws a TableItemModel into a vertical LinearLayout through the tableItemModel binding adapter.
 * createItemsPerRow walks the flat item list and starts a new horizontal row every itemsPerRow
 * items. createHorizontalLL gives each row its card background and alternating tint.
 * createTextView builds each equal-width cell. The layout is emptied and rebuilt on every binding
 * call.
 */
@file:JvmName("TableItemModelKt")

package com.tools.library.data.model.item

import android.content.Context
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TableRow
import android.widget.TextView

import androidx.databinding.BindingAdapter

import com.tools.library.R
import com.tools.library.data.model.item.TableItemModel.Companion.LEFT_CENTER_ALIGMENT
import com.tools.library.data.model.item.TableItemModel.Companion.NORMAL_ALIGMENT
import com.tools.library.data.model.item.TableItemModel.Companion.RIGHT_CENTER_ALIGMENT
import com.tools.library.utils.StringUtil
import com.tools.library.utils.TextLocaleUtils
import com.tools.library.utils.ViewUtil

import androidx.core.content.ContextCompat

@BindingAdapter("tableItemModel")
fun createItemsPerRow(verticalLinearLayout: LinearLayout, model: TableItemModel) {
    // Clears earlier rows so that a rebind after add() or set() does not duplicate the table.
    verticalLinearLayout.removeAllViews()
    val context = verticalLinearLayout.context!!
    // The first row is made before the loop, and it is attached only once it is full or the last
    // item is reached. With no items, nothing is attached.
    var linerBackgroundLL: LinearLayout =
        createHorizontalLL(context, 0, model.items.size,
            model.itemsPerRow)
    var lineBackgroungIndex = 0
    for (index in model.items.indices) {
        var newTextView: TextView? = null
        // With two per row, even indices (first column) align to the end and odd ones to the
        // start, so each pair meets in the middle. Any other width centres every cell.
        newTextView = if (model.itemsPerRow == 2) {
            if (index == 0 || index % 2 == 0) {
                val number = model.items[index]
                createTextView(context, number, RIGHT_CENTER_ALIGMENT)
            } else {
                val measure = model.items[index]
                createTextView(context, measure, LEFT_CENTER_ALIGMENT)
            }
        } else {
            val newTextView = model.items[index]
            createTextView(context, newTextView, NORMAL_ALIGMENT)
        }
        // When index reaches a multiple of itemsPerRow, the current row is full, so it is attached
        // and a fresh row is started before this cell is placed. Example: with 5 items at 2 per
        // row, the rows hold 0-1, 2-3 and 4.
        if (index > 0 && index % model.itemsPerRow == 0) {
            verticalLinearLayout.addView(linerBackgroundLL)
            lineBackgroungIndex += 1
            linerBackgroundLL =
                createHorizontalLL(context, lineBackgroungIndex,
                    model.items.size, model.itemsPerRow)
        }
        linerBackgroundLL.addView(newTextView)
        // The last row is attached here because no later index reaches the full-row branch.
        if (index == model.items.size - 1) {
            verticalLinearLayout.addView(linerBackgroundLL)
        }
    }
}

private fun createHorizontalLL(
    context: Context,
    lineBackgroungIndex: Int,
    size: Int,
    itemsPerRow: Int
): LinearLayout {
    val linerBackgroundLL = LinearLayout(context)
    linerBackgroundLL.orientation = LinearLayout.HORIZONTAL
    val layoutParams = LinearLayout.LayoutParams(
        LinearLayout.LayoutParams.MATCH_PARENT,
        LinearLayout.LayoutParams.WRAP_CONTENT,
        1f
    )
    linerBackgroundLL.layoutParams = layoutParams

    // Row 0 gets the top-rounded card, row size/itemsPerRow - 1 gets the bottom-rounded one, and
    // the rest are square. Example: 6 items at 2 per row gives 3, so row 2 is bottom-rounded. A
    // single row takes the top branch.
    if (lineBackgroungIndex == 0) {
        linerBackgroundLL.setBackgroundResource(R.drawable.card_no_vertical_margin_top_rounded)
    } else if (lineBackgroungIndex == (size / itemsPerRow) - 1) {
        linerBackgroundLL.setBackgroundResource(R.drawable.card_no_vertical_margin_bottom_rounded)
    } else {
        linerBackgroundLL.setBackgroundResource(R.drawable.card_no_vertical_margin_no_rounded_corners)
    }

    // Even and odd rows get different tints, so row colours alternate.
    if (lineBackgroungIndex % 2 == 0) {
        linerBackgroundLL.backgroundTintList =
            ContextCompat.getColorStateList(context, R.color.table_row_color_even)
    } else {
        linerBackgroundLL.backgroundTintList =
            ContextCompat.getColorStateList(context, R.color.table_row_color_odd)
    }
    linerBackgroundLL.id = View.generateViewId()
    return linerBackgroundLL
}

private fun createTextView(
    context: Context,
    newTextView: String, aligmentType: String
): TextView {
    val textView = TextView(context)
    // A width of zero with weight 1 splits the row width evenly among its cells.
    val layoutParams = TableRow.LayoutParams(
        0, ViewGroup.LayoutParams.WRAP_CONTENT,
        1f
    )
    textView.layoutParams = layoutParams
    // Uses 12dp horizontal and 4dp vertical padding, converted to pixels for the screen density.
    val paddingInPixelWidth =
        Math.round(ViewUtil.convertDpToPixel(12F, context))
    val paddingInPixelHeight =
        Math.round(ViewUtil.convertDpToPixel(4F, context))
    textView.setPadding(paddingInPixelWidth, paddingInPixelHeight, paddingInPixelWidth,
        paddingInPixelHeight)
    if (aligmentType == LEFT_CENTER_ALIGMENT) {
        textView.gravity = Gravity.START
    } else if (aligmentType == RIGHT_CENTER_ALIGMENT) {
        textView.gravity = Gravity.END
    } else {
        textView.gravity = Gravity.CENTER
    }
    // Numbers are formatted for the locale first, and the result is then parsed as HTML.
    textView.text =
        StringUtil.fromHtml(TextLocaleUtils.formatNumbersForLocale(newTextView))
    // getDimension already returns pixels, so the unit is PX to avoid scaling twice.
    textView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
        context.resources.getDimension(R.dimen.question_elements))
    textView.setTextColor(ContextCompat.getColor(context, R.color.primary_text_color))
    textView.id = View.generateViewId()
    return textView
}
