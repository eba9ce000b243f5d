/*
 * Builds a bottom sheet dialog in code whose content is a vertical padded layout holding a title
 * row and a group of radio buttons, one per answer. The init block assembles everything once, so
 * callers only call setTitle if they want a heading, then show. Tapping any button passes that
 * answer to onSelected and then dismisses the sheet.
 */
package com.fenritra.drugs.views.adapters

import android.content.Context
import android.util.TypedValue
import android.view.View
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialog

/** A bottom sheet that lists [answers] with the one at [selectedIndex] checked; picking one closes it. */
class BottomSheetListSelector(
    private val context: Context,
    private val answers: List<BottomSheetAnswer>,
    private val selectedIndex: Int,
    private val onSelected: (BottomSheetAnswer) -> Unit,
) {
    /**
     * Created up front so every button's click listener can dismiss this same dialog.
     */
    private val dialog = BottomSheetDialog(context)
    private val titleView = TextView(context)

    init {
        // Converts 16 dp to whole pixels for the current screen, e.g. 32 px at a density of 2.0.
        val padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f, context.resources.displayMetrics).toInt()
        val content = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(padding, padding, padding, padding)
        }
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
        // Hidden so the sheet has no empty title row unless setTitle is called.
        titleView.visibility = View.GONE
        content.addView(titleView)

        val group = RadioGroup(context)
        answers.forEachIndexed { index, answer ->
            val button = RadioButton(context).apply {
                // Gives each button a distinct id, which the RadioGroup uses to track the checked
                // button.
                id = View.generateViewId()
                text = answer.title
                // If selectedIndex matches no position, such as -1, every button starts unchecked.
                isChecked = index == selectedIndex
                setOnClickListener {
                    // The callback runs before the dismiss and fires even when the already checked
                    // answer is tapped again.
                    onSelected(answer)
                    dialog.dismiss()
                }
            }
            group.addView(button)
        }
        content.addView(group)
        dialog.setContentView(content)
    }

    fun setTitle(title: String) {
        titleView.text = title
        titleView.visibility = View.VISIBLE
    }

    fun show() {
        dialog.show()
    }
}
