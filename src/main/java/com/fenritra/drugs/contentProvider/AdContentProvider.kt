/*
 * Turns ads fetched from AdModel into list sections for the newsfeed and search screens. It
 * returns null when there is no ad or when the user's freemium access lets them hide ads. Both
 * public methods fetch an ad and pass it to the shared private builder, together with its AdType
 * and a fixed section id. The builder assembles the banner, an optional extra link row and a
 * footer.
 */
package com.fenritra.drugs.contentProvider

import app.adapter.Section2
import android.content.Context
import android.text.TextUtils
import com.fenritra.drugs.R
import com.fenritra.drugs.app.toUiText
import com.fenritra.drugs.data.model.impl.AdModel
import com.fenritra.drugs.network.entity.Ad
import com.fenritra.drugs.network.entity.AdType
import com.fenritra.drugs.utils.FreemiumUtil
import com.fenritra.drugs.views.IView
import com.fenritra.drugs.views.items.BannerItem
import com.fenritra.drugs.views.nextViews.OpenAdBannerAdditionalLinkNextView
import com.fenritra.drugs.views.nextViews.ScrollableFooterNextView
import com.fenritra.drugs.views.nextViews.sectionHelpers.Section
import com.fenritra.drugs.views.nextViews.sectionHelpers.SectionWithFooter

class AdContentProvider(private val context: Context) {

    // Builds the banner section for an ad; null when the user may hide ads.
    private fun getAdSection(logAnalytics: Boolean, ad: Ad, adType: AdType, sectionId: String): Section2? {
        if (FreemiumUtil.canAccessNoAds(context)) {
            return null
        }

        // The banner is always the first member, and the additional-link row, when present,
        // follows it.
        val adSectionMembers: MutableList<Any> = ArrayList()
        adSectionMembers.add(BannerItem(ad, adType))

        if (logAnalytics) {
            // Show analytics are logged whenever a section is built with logAnalytics set, but
            // nothing is logged when ads are hidden because of the early return above.
            BannerItem.logAdShowOpenAnalytics(context, ad)
        }

        if (ad.additionalLink != null) {
            adSectionMembers.add(OpenAdBannerAdditionalLinkNextView(ad))
        }

        // A non-empty SmPC summary takes precedence: the section gets a scrollable footer with
        // that text, and footerTitle is ignored. Otherwise footerTitle, which may be null, becomes
        // the footer.
        return if (!TextUtils.isEmpty(ad.smpcSummary)) {
            SectionWithFooter(
                sectionId,
                adSectionMembers.toMutableList(),
                R.string.advertisement.toUiText(),
                footerNextView = ScrollableFooterNextView(ad.smpcSummary ?: ""),
            )
        } else {
            Section(
                sectionId,
                adSectionMembers.toMutableList(),
                R.string.advertisement.toUiText(),
                ad.footerTitle?.toUiText(),
            )
        }
    }

    fun getNewsfeedAdSection(logAnalytics: Boolean): Section2? {
        val ad = AdModel.getNewsfeedAd(context, logAnalytics) ?: return null

        // This no-ads check runs only after the ad has been fetched, so AdModel is still queried
        // for users who hide ads.
        if (FreemiumUtil.canAccessNoAds(context)) return null

        return getAdSection(logAnalytics, ad, AdType.NEWSFEED, NEWSFEED_AD_SECTION_ID)
    }

    fun getSearchAdSection(logAnalytics: Boolean): Section2? {
        val searchAd: Ad = AdModel.getSearchAd(context, logAnalytics) ?: return null

        return getAdSection(logAnalytics, searchAd, AdType.SEARCH, DRUGS_AD_SECTION_ID)
    }

    /**
     * Each screen's ad section has its own fixed id, and search results use the drugs id.
     */
    companion object {
        const val NEWSFEED_AD_SECTION_ID: String = "newsfeed_ad_section_id"
        const val DRUGS_AD_SECTION_ID: String = "drugs_ad_section_id"
    }
}
