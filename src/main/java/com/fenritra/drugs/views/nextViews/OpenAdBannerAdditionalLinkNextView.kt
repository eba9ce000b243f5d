/*
 * Wraps an ad as a list row whose additional link opens in a custom tab and is then logged as an
 * analytics event. onClick checks the link's action URL, opens it and calls logAnalytics, which
 * builds a four-entry property map from string resources and the ad's fields. The roundedCorners
 * setter notifies data binding, and compareContents tells rows apart by link title and URL.
 */
package com.fenritra.drugs.views.nextViews

import app.adapter.CornerStyle
import app.adapter.RoundedCornerItem
import android.content.Context
import android.net.Uri
import android.text.TextUtils
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.fenritra.drugs.network.entity.Ad
import com.fenritra.drugs.network.entity.AdType
import com.fenritra.drugs.utils.AnalyticsUtil
import com.tools.library.app.CustomTabs

class OpenAdBannerAdditionalLinkNextView(
    val ad: Ad,
) : BaseObservable(), RoundedCornerItem {

    @Bindable
    override var roundedCorners: CornerStyle = CornerStyle.NONE
        set(value) {
            field = value
            notifyPropertyChanged(73)
        }

    companion object {
        val layout: Int get() = 2131558484

        fun logAnalytics(context: Context, ad: Ad) {
            val properties: HashMap<String, String> = hashMapOf(
                context.getString(2131952053) to ad.id.toString(),
                context.getString(2131952283) to ad.title,
                context.getString(2131951929) to if (AdType.SEARCH.string == ad.type) context.getString(2131951927) else context.getString(2131951926),
                context.getString(2131952326) to ad.additionalLink?.actionUrl!!
            )
            AnalyticsUtil.getInstance(context).sendEvent(context.getString(2131952139), properties)
        }

        fun onClick(context: Context, ad: Ad) {
            // A null or empty URL does nothing, so no tab opens and no event is sent.
            if (!TextUtils.isEmpty(ad.additionalLink?.actionUrl)) {
                val uri = Uri.parse(ad.additionalLink?.actionUrl)
                CustomTabs.openTab(context, uri)
                logAnalytics(context, ad)
            }
        }
    }

    fun compareContents(item: OpenAdBannerAdditionalLinkNextView): Boolean =
        item.ad.additionalLink?.title == ad.additionalLink?.title &&
            item.ad.additionalLink?.actionUrl == ad.additionalLink?.actionUrl

    /**
     * Any two instances count as the same item, so only compareContents separates them.
     */
    fun compareItems(item: OpenAdBannerAdditionalLinkNextView): Boolean = true
}
