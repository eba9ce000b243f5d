package com.fenritra.drugs.newDrugDetails.views

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.databinding.BindingAdapter
import com.fenritra.drugs.R
import com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc.SymbolsView
import androidx.core.content.ContextCompat
import java.util.Locale

private fun addIconsFromResId(img: ImageView, name: String) {
    val ctx = img.context
    if (!TextUtils.isEmpty(name)) {
        if (name == "hidden") {
            img.visibility = View.GONE
            return
        }
        val resources = ctx.resources
        val resourceId = resources.getIdentifier(name.lowercase(Locale.getDefault()), "drawable", ctx.packageName)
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

@BindingAdapter(value = ["populateWarningIcons"], requireAll = true)
fun setWarningIcons(linearLayout: LinearLayout, listSymbolsView: List<SymbolsView>) {
    val layoutInflater = LayoutInflater.from(linearLayout.context)
    val topRowLayout: LinearLayout = linearLayout.findViewById(R.id.warning_icons_top)
    val bottomRowLayout: LinearLayout = linearLayout.findViewById(R.id.warning_icons_bottom)

    // The first four icons go into the top row, the rest into the bottom row.
    listSymbolsView.forEachIndexed { index, symbolsView ->
        val currentViewItem = layoutInflater.inflate(R.layout.warning_item, linearLayout, false)
        val imageView = currentViewItem.findViewById<ImageView>(R.id.imageView)
        if (index < 4) {
            addIconsFromResId(imageView, symbolsView.picture)
            topRowLayout.addView(imageView)
        } else {
            addIconsFromResId(imageView, symbolsView.picture)
            bottomRowLayout.addView(imageView)
        }
    }
}
