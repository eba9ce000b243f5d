/*
 * Returns creation extras from the optional producer, falling back to the host activity's defaults
 * when the producer is absent or returns null.
 */
package com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class NewBasicDrugInfoFragmentSpecialInlinedActivityViewModelsDefaultClosure2(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val owner: Fragment,
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras = extrasProducer?.invoke() ?: owner.requireActivity().defaultViewModelCreationExtras
}
