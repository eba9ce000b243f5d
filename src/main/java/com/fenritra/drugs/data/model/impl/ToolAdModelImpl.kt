/*
 * Builds the sponsored section for a tool from AdModel.getToolAd, returning null when there is no
 * ad. Otherwise it fills a map with an optional banner item and an optional additional-link item.
 * It then wraps them in a Section whose footer text is smpcSummary, with a true flag, when that is
 * non-empty, and footerTitle when it is not.
 */
package com.fenritra.drugs.data.model.impl

import android.content.Context
import android.text.TextUtils

import com.tools.library.data.model.item.AdditionalBannerLinkItemModel
import com.tools.library.data.model.item.BannerItemModel
import com.tools.library.data.model.item.IItemModel
import com.tools.library.data.model.item.Section
import com.tools.library.viewModel.IToolAdModel

import java.util.LinkedHashMap

class ToolAdModelImpl : IToolAdModel {

	override fun getAdViews(c: Context, toolId: String): Section? {
		val ad = AdModel.getToolAd(c, toolId)

		if (ad != null) {
			// LinkedHashMap keeps insertion order, so the banner comes before the additional link
			// when both exist.
			val itemModels = LinkedHashMap<String, IItemModel>()

			val image = ad.toolAd?.image?.url

			if (!TextUtils.isEmpty(image)) {
				itemModels["SPONSORED_BANNER_ID"] = BannerItemModel(
					"SPONSORED_BANNER_ID",
					ad.toolAd!!.image.url,
					ad.actionUrl,
					ad.id,
					ad.title
				)
			}

			if (ad.additionalLink != null) {
				itemModels["SPONSORED_ADDITIONAL_BANNER_LINK_ID"] = AdditionalBannerLinkItemModel(
					"SPONSORED_ADDITIONAL_BANNER_LINK_ID",
					ad.additionalLink.title,
					ad.additionalLink.actionUrl,
					ad.id,
					ad.title
				)
			}

			return if (!TextUtils.isEmpty(ad.smpcSummary)) {
				Section(
					"SPONSORED_SECTION_ID",
					ad.headerTitle,
					itemModels,
					ad.smpcSummary,
					true
				)
			} else {
				Section(
					"SPONSORED_SECTION_ID",
					ad.headerTitle,
					itemModels,
					ad.footerTitle
				)
			}
		}

		return null
	}

}
