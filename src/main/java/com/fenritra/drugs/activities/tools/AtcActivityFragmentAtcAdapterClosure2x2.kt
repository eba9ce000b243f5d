/*
 * Row click handler that ignores the clicked holder and asks the fragment's view model to load the
 * base ATC level.
 */
package com.fenritra.drugs.activities.tools

import app.adapter.BindingViewHolder

internal class AtcActivityFragmentAtcAdapterClosure2x2(
    private val fragment: AtcActivityFragment,
) : Function1<BindingViewHolder, Unit> {

    override operator fun invoke(holder: BindingViewHolder) {
        fragment.viewModel.loadBaseAtcLevel()
    }
}
