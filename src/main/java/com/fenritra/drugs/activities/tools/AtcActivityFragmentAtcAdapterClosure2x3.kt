/*
 * Click handler for an ad link row: it takes the ad from the row's AdAdditionalLinkNextViewBinding
 * item and opens it through OpenAdBannerAdditionalLinkNextView, using the fragment's context.
 */
package com.fenritra.drugs.activities.tools

import app.adapter.BindingViewHolder
import com.fenritra.drugs.databinding.AdAdditionalLinkNextViewBinding
import com.fenritra.drugs.views.nextViews.OpenAdBannerAdditionalLinkNextView

internal class AtcActivityFragmentAtcAdapterClosure2x3(
    private val fragment: AtcActivityFragment,
) : Function1<BindingViewHolder, Unit> {

    override operator fun invoke(holder: BindingViewHolder) {
        // requireContext throws if the fragment is no longer attached when the click arrives.
        val context = fragment.requireContext()
        val ad = (holder.binding as AdAdditionalLinkNextViewBinding).item!!.ad
        OpenAdBannerAdditionalLinkNextView.onClick(context, ad)
    }
}
