/*
 * Shows a drug's warning symbols. A data-binding adapter fills two rows of icons, looking up each
 * SymbolsView picture name as a drawable at run time. WarningInfoNextView is the list item that
 * carries the title, the symbols and the drug identity. On tap it opens a dialog listing each
 * symbol's description and sends an analytics event. The adapter hides an image whose name is
 * empty, "hidden" or matches no drawable, so the bound layout needs no per-icon visibility logic.
 */
package com.fenritra.drugs.newDrugDetails.views

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.databinding.BindingAdapter
import app.adapter.CornerStyle
import app.adapter.RoundedCornerItem
import com.fenritra.drugs.R
import com.fenritra.drugs.app.UiText
import com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc.SymbolsView
import com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc.WarningViewInfoImpl
import com.fenritra.drugs.utils.AnalyticsUtil
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import androidx.core.content.ContextCompat
import java.util.Locale

/**
 * The name is lowercased with Locale.ROOT and looked up as a drawable in the app's own package, so
 * "Ab" resolves to drawable "ab". getIdentifier returns 0 when no such drawable exists.
 */
private fun addIconsFromResId(img: ImageView, name: String) {
    val ctx = img.context
    if (!TextUtils.isEmpty(name)) {
        // This check runs before lowercasing and is case-sensitive, so "Hidden" skips it and is
        // looked up as a drawable instead.
        if (name == "hidden") {
            img.visibility = View.GONE
            return
        }
        val resources = ctx.resources
        val resourceId = resources.getIdentifier(name.lowercase(Locale.ROOT), "drawable", ctx.packageName)
        val drawable = if (resourceId != 0) ContextCompat.getDrawable(ctx, resourceId) else null
        if (drawable == null) {
            img.visibility = View.GONE
        } else {
            img.visibility = View.VISIBLE
            img.setImageDrawable(drawable)
        }
    } else {
        img.visibility = View.GONE
    }
}

/**
 * Data binding calls this for any layout that sets populateWarningIcons. Because requireAll is
 * true, the attribute must be bound with a list.
 */
@BindingAdapter(value = ["populateWarningIcons"], requireAll = true)
fun setWarningIcons(linearLayout: LinearLayout, listSymbolsView: List<SymbolsView>) {
    val layoutInflater = LayoutInflater.from(linearLayout.context)
    // The bound LinearLayout must contain both row ids; if either is missing, the !! throws a
    // NullPointerException during binding.
    val topRowLayout: LinearLayout = linearLayout.findViewById(R.id.warning_icons_top)!!
    val bottomRowLayout: LinearLayout = linearLayout.findViewById(R.id.warning_icons_bottom)!!
    // A rebound row shows its drug's icons once
    topRowLayout.removeAllViews()
    bottomRowLayout.removeAllViews()

    // The first four icons go into the top row, the rest into the bottom row.
    listSymbolsView.forEachIndexed { index, symbolsView ->
        val currentViewItem = layoutInflater.inflate(R.layout.warning_item, linearLayout, false)
        val imageView = currentViewItem.findViewById<ImageView>(R.id.imageView)!!
        // With six symbols, indices 0–3 go to the top row and 4–5 to the bottom. A hidden or
        // unmatched icon still uses its index, so the top row can show fewer than four visible
        // icons while the bottom row holds more.
        if (index < 4) {
            addIconsFromResId(imageView, symbolsView.picture)
            topRowLayout.addView(imageView)
        } else {
            addIconsFromResId(imageView, symbolsView.picture)
            bottomRowLayout.addView(imageView)
        }
    }
}

class WarningInfoNextView(
    val id: String,
    val title: UiText,
    val symbolsViews: List<SymbolsView>,
    val drugName: String,
    val drugUuid: String,
) : RoundedCornerItem {
    override var roundedCorners: CornerStyle = CornerStyle.NONE

    constructor(warningViewInfoImpl: WarningViewInfoImpl) : this(
        id = warningViewInfoImpl.id,
        title = warningViewInfoImpl.title,
        symbolsViews = warningViewInfoImpl.symbolsViews,
        drugName = warningViewInfoImpl.drugName,
        drugUuid = warningViewInfoImpl.drugUuid,
    )

    companion object {
        // A read-only property returns the layout here, where the other items use a getLayout
        // function, so callers reach it as WarningInfoNextView.layout.
        val layout: Int
            get() = R.layout.new_warning_icons_item
    }

    fun compareItems(item: WarningInfoNextView): Boolean = id == item.id

    /**
     * List equality is order-sensitive and relies on SymbolsView's equals, so the same symbols in
     * a different order count as changed content.
     */
    fun compareContents(item: WarningInfoNextView): Boolean =
        title == item.title && symbolsViews == item.symbolsViews

    // Explains what each warning sign of the drug means
    fun onClick(context: Context, analyticsUtil: AnalyticsUtil) {
        // One description per line in list order; an empty symbol list gives a dialog with an
        // empty message.
        MaterialAlertDialogBuilder(context)
            .setTitle(title.asString(context))
            .setMessage(symbolsViews.joinToString("\n") { it.description })
            .setPositiveButton(R.string.ok) { dialog, _ -> dialog.dismiss() }
            .show()

        // Only the drug name is reported; drugUuid is not part of the event.
        analyticsUtil.sendEvent(
            context.getString(R.string.drug_warning_signs_tapped),
            hashMapOf(context.getString(R.string.drug_name_key) to drugName),
        )
    }
}
