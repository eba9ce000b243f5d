/*
 * Action handler that passes each incoming SmpcChapterAction, with the stored Context, straight to
 * the view model's doAction.
 */
package com.fenritra.drugs.newDrugDetails.smpcChapters

import android.content.Context

class SmpcChapterViewModelFetchSmpcChapterInfoClosure2x1x5(
    private val viewModel: SmpcChapterViewModel,
    private val context: Context,
) : (SmpcChapterAction) -> Unit {
    override fun invoke(action: SmpcChapterAction) {
        viewModel.doAction(context, action)
    }
}
