/*
 * Model for an ad row with a title, an optional description, button text, icon and link, tied to a
 * drug name. onCreate sends a view event, and onClick opens the link in a custom tab and sends a
 * tap event. Both events carry the drug name and the resolved title as parameters.
 */
package com.fenritra.drugs.newDrugDetails.views

import app.adapter.CornerStyle
import app.adapter.RoundedCornerItem
import android.content.Context
import android.text.TextUtils
import androidx.annotation.DrawableRes
import com.fenritra.drugs.R
import com.fenritra.drugs.app.UiText
import com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc.CmrAdViewInfoImpl
import com.fenritra.drugs.utils.AnalyticsUtil
import com.tools.library.app.CustomTabs

class CmrAdNextView(
    val id: String,
    val title: UiText,
    val description: UiText?,
    val buttonText: UiText?,
    @DrawableRes val startIcon: Int?,
    val drugName: String,
    val cmrUrl: String?,
) : RoundedCornerItem {
    override var roundedCorners: CornerStyle = CornerStyle.NONE

    constructor(cmrAdViewInfoImpl: CmrAdViewInfoImpl) : this(
        id = cmrAdViewInfoImpl.id,
        title = cmrAdViewInfoImpl.title,
        description = cmrAdViewInfoImpl.description,
        buttonText = cmrAdViewInfoImpl.buttonText,
        startIcon = cmrAdViewInfoImpl.startIcon,
        drugName = cmrAdViewInfoImpl.drugName,
        cmrUrl = cmrAdViewInfoImpl.cmrUrl,
    )

    companion object {
        val layout: Int
            get() = R.layout.cmr_ad_item
    }

    fun compareItems(item: CmrAdNextView): Boolean = id == item.id

    /**
     * Icon and drug name are not compared, so a change in either alone does not count as new
     * content.
     */
    fun compareContents(item: CmrAdNextView): Boolean =
        title == item.title && description == item.description && buttonText == item.buttonText && cmrUrl == item.cmrUrl

    // The ad was shown
    fun onCreate(context: Context, analyticsUtil: AnalyticsUtil) {
        analyticsUtil.sendEvent(context.getString(R.string.cmr_ad_viewed), analyticsParams(context))
    }

    fun onClick(context: Context, analyticsUtil: AnalyticsUtil) {
        // A null or empty URL makes the click do nothing: no tab opens and no event is sent.
        if (!TextUtils.isEmpty(cmrUrl)) {
            CustomTabs.openTab(context, cmrUrl)
            analyticsUtil.sendEvent(context.getString(R.string.cmr_ad_tapped), analyticsParams(context))
        }
    }

    /**
     * Keys come from string resources, and the title UiText is resolved with the given context.
     */
    private fun analyticsParams(context: Context): HashMap<String, String> = hashMapOf(
        context.getString(R.string.drug_name_key) to drugName,
        context.getString(R.string.cmr_ad_title_key) to title.asString(context),
    )
}
