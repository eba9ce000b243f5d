/*
 * Click handler for an ATC drugs row: it takes the atc code from the row's AtcDrugsItemBinding
 * item and passes it to the fragment's onLoadATCDrugsClick.
 */
package com.fenritra.drugs.activities.tools

import app.adapter.BindingViewHolder
import com.fenritra.drugs.databinding.AtcDrugsItemBinding

internal class AtcActivityFragmentAtcAdapterClosure2x1(
    private val fragment: AtcActivityFragment,
) : Function1<BindingViewHolder, Unit> {

    override operator fun invoke(holder: BindingViewHolder) {
        val atc = (holder.binding as AtcDrugsItemBinding).item!!.atc
        fragment.onLoadATCDrugsClick(atc)
    }
}
