/*
 * Holds an ad and its placement type for a data-bound banner row, and lets the layout redraw when
 * the corner style changes. The companion object supplies the row layout and a helper that records
 * an analytics event when an ad is shown.
 */
package com.fenritra.drugs.views.items

import android.content.Context
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import app.adapter.CornerStyle
import app.adapter.RoundedCornerItem
import com.fenritra.drugs.BR
import com.fenritra.drugs.R
import com.fenritra.drugs.network.entity.Ad
import com.fenritra.drugs.network.entity.AdType
import com.fenritra.drugs.utils.AnalyticsUtil

/** An ad's banner in a list (news feed or search). */
class BannerItem(
    val ad: Ad?,
    val adType: AdType,
) : BaseObservable(), RoundedCornerItem {

    /**
     * The setter calls notifyPropertyChanged, so a bound layout updates its corners when the list
     * reassigns them.
     */
    @Bindable
    override var roundedCorners: CornerStyle = CornerStyle.NONE
        set(value) {
            field = value
            notifyPropertyChanged(BR.roundedCorners)
        }

    companion object {
        val layout: Int get() = R.layout.ad_banner

        // the ad was shown
        fun logAdShowOpenAnalytics(context: Context, ad: Ad) {
            // The event keys and the two type labels come from string resources, so their text can
            // change without code changes.
            val properties: HashMap<String, String> = hashMapOf(
                context.getString(R.string.ad_analytics_param_id) to ad.id.toString(),
                context.getString(R.string.ad_analytics_param_title) to ad.title,
                context.getString(R.string.ad_analytics_param_type) to
                    if (AdType.SEARCH.string == ad.type) context.getString(R.string.ad_analytics_type_search) else context.getString(R.string.ad_analytics_type_newsfeed),
            )
            AnalyticsUtil.getInstance(context).sendEvent(context.getString(R.string.ad_analytics_event_shown), properties)
        }
    }
}
