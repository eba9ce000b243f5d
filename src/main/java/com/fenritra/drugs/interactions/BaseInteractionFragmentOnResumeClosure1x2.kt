/*
 * No-argument callback that only increments the count held by the supplied use case.
 */
package com.fenritra.drugs.interactions

import com.fenritra.drugs.interactions.useCases.ShowOCRToWebBottomSheetUseCase

class BaseInteractionFragmentOnResumeClosure1x2(private val useCase: ShowOCRToWebBottomSheetUseCase) : () -> Unit {
    override fun invoke() {
        useCase.incrementCount()
    }
}
