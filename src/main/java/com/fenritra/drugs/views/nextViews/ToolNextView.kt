/*
 * Wraps a network Tool as an observable list row whose corner style can change after it is bound.
 * Two rows count as the same row when their tool ids match, and as unchanged when title, subtitle
 * and icon all match. A click builds a deep-link URI from string resources and the tool id and
 * opens it inside this app's own package.
 */
package com.fenritra.drugs.views.nextViews

import app.adapter.CornerStyle
import app.adapter.RoundedCornerItem
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.fenritra.drugs.BR
import com.fenritra.drugs.R
import com.fenritra.drugs.app.UiText
import com.fenritra.drugs.network.entity.Tool
import java.util.Locale

class ToolNextView(val tool: Tool,
                   val category: UiText? = null,
                   val subCategory: UiText? = null,
                   val from: String? = null) : BaseObservable(), RoundedCornerItem {

    companion object {

        fun getLayout() = R.layout.view_tool_item
    }

    @Bindable
    override var roundedCorners: CornerStyle = CornerStyle.NONE
        set(value) {
            // The notify call after the field is stored lets data-bound layouts redraw when a
            // section reassigns corners after binding.
            field = value
            notifyPropertyChanged(BR.roundedCorners)
        }

    fun compareContents(item: ToolNextView): Boolean =
        (localizedTitle == item.localizedTitle &&
                localizedSubtitle == item.localizedSubtitle &&
                icon == item.icon)

    fun compareItems(item: ToolNextView): Boolean {
        return id == item.id
    }

    fun onClick(context: Context) {
        val intent = Intent(Intent.ACTION_VIEW)
        // The four arguments fill the placeholders in order: scheme, tool id, the analytics name
        // string, then from. A null from becomes an empty string, so the URI ends in an empty last
        // query value.
        val uri = String.format(
            Locale.getDefault(),
            "%1\$s://tool/%2\$s?from=%3\$s&drug=%4\$s",
            context.getString(R.string.intent_filter_scheme),
            tool.id,
            context.getString(R.string.def_drug_analyticsName),
            from.orEmpty()
        )
        intent.data = Uri.parse(uri)
        // Setting the package limits the intent to activities of this app.
        intent.setPackage(context.packageName)
        context.startActivity(intent)
    }

    val localizedTitle: String
        get() = tool.localizedTitle

    val localizedSubtitle: String?
        get() = tool.localizedSubtitle

    val id: String
        get() = tool.id

    val icon: String
        get() = tool.icon

}
