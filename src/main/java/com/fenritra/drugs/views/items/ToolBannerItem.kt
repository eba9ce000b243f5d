/*
 * Holds an ad for a single tool and reacts when it is tapped. onClick opens the ad's URL in a
 * Custom Tab and then records a link-opened analytics event with the ad's id, title, type and URL.
 * If the ad has no URL, a tap does nothing. The corner style notifies its binding on every change.
 */
package com.fenritra.drugs.views.items

import android.net.Uri
import android.text.TextUtils
import android.view.View
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import app.adapter.CornerStyle
import app.adapter.RoundedCornerItem
import com.fenritra.drugs.BR
import com.fenritra.drugs.R
import com.fenritra.drugs.network.entity.Ad
import com.fenritra.drugs.utils.AnalyticsUtil
import com.tools.library.app.CustomTabs

/** A tool's ad banner (image) at the top of the tool's list; a tap opens the ad's link. */
class ToolBannerItem(
    val ad: Ad,
    val toolId: String,
) : BaseObservable(), RoundedCornerItem {

    @Bindable
    override var roundedCorners: CornerStyle = CornerStyle.NONE
        set(value) {
            field = value
            notifyPropertyChanged(BR.roundedCorners)
        }

    fun onClick(view: View?) {
        // A tap with no view has no context, so it is dropped.
        val context = view?.context ?: return
        // A null or empty actionUrl skips both the tab and the analytics event.
        if (!TextUtils.isEmpty(ad.actionUrl)) {
            CustomTabs.openTab(context, Uri.parse(ad.actionUrl))
            val properties: HashMap<String, String> = hashMapOf(
                context.getString(R.string.ad_analytics_param_id) to ad.id.toString(),
                context.getString(R.string.ad_analytics_param_title) to ad.title,
                context.getString(R.string.ad_analytics_param_type) to ad.type,
                context.getString(R.string.ad_analytics_param_url) to ad.actionUrl!!,
            )
            AnalyticsUtil.getInstance(context).sendEvent(context.getString(R.string.ad_analytics_event_link_opened), properties)
        }
    }

    companion object {
        val layout: Int get() = R.layout.tool_ad_banner
    }
}
