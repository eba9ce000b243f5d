/*
 * Callback that resets the use case's count before calling the fragment's openWebOcr.
 */
package com.fenritra.drugs.interactions

class BaseInteractionFragmentOnResumeClosure1x1(private val fragment: BaseInteractionFragment) : () -> Unit {
    override fun invoke() {
        fragment.showOCRToWebBottomSheetUseCase.resetCount()
        fragment.openWebOcr()
    }
}
