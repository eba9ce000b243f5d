/*
 * A tappable therapeutic-protocol item holding a code, title, description, content string,
 * optional start icon and the drug name, built directly or copied from a
 * TherapeuticProtocolsViewInfoImpl. onClick opens HtmlViewActivity with the resolved title and the
 * content, then reports the tap to analytics twice: once as an event carrying the drug name and a
 * source, and once as a trigger with the same event name and source. The class is open, so
 * subclasses inherit this click behaviour and both compare methods.
 */
package com.fenritra.drugs.newDrugDetails.views

import app.adapter.CornerStyle
import app.adapter.RoundedCornerItem
import android.content.Context
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import com.fenritra.drugs.R
import com.fenritra.drugs.activities.HtmlViewActivity
import com.fenritra.drugs.app.UiText
import com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc.TherapeuticProtocolsViewInfoImpl
import com.fenritra.drugs.utils.AnalyticsUtil

open class TherapeuticProtocolsNextView(
    val id: String,
    val code: UiText?,
    val title: UiText?,
    val description: UiText?,
    val content: String,
    @DrawableRes val startIcon: Int?,
    val drugName: String,
) : RoundedCornerItem {
    override var roundedCorners: CornerStyle = CornerStyle.NONE

    constructor(therapeuticProtocolsViewInfoImpl: TherapeuticProtocolsViewInfoImpl) : this(
        id = therapeuticProtocolsViewInfoImpl.id,
        code = therapeuticProtocolsViewInfoImpl.code,
        title = therapeuticProtocolsViewInfoImpl.title,
        description = therapeuticProtocolsViewInfoImpl.description,
        content = therapeuticProtocolsViewInfoImpl.content,
        startIcon = therapeuticProtocolsViewInfoImpl.startIcon,
        drugName = therapeuticProtocolsViewInfoImpl.drugName,
    )

    companion object {
        @LayoutRes
        fun getLayout() = R.layout.therapeutic_protocols_hight_light_item
    }

    fun onClick(context: Context, analyticsUtil: AnalyticsUtil) {
        // The title is resolved against the given Context; a null title passes null on to the
        // intent.
        context.startActivity(HtmlViewActivity.createIntent(context, title?.asString(context), content, true))

        // Keys and the source value both come from string resources, and the source is always the
        // toc string, so every tap from this item reports the same source.
        val map = HashMap<String, String>()
        map[context.getString(R.string.drug_name_key)] = drugName
        map[context.getString(R.string.source_key)] = context.getString(R.string.toc)
        analyticsUtil.sendEvent(context.getString(R.string.drug_article_link_tapped), map)
        analyticsUtil.logTrigger(
            context.getString(R.string.drug_article_link_tapped),
            context.getString(R.string.toc),
        )
    }

    /**
     * Only code, title and startIcon count as content, so a change in description, content or
     * drugName alone still returns true.
     */
    fun compareContents(item: TherapeuticProtocolsNextView): Boolean = code == item.code &&
            title == item.title &&
            startIcon == item.startIcon

    fun compareItems(item: TherapeuticProtocolsNextView): Boolean = id == item.id
}
