/*
 * Passes each state's sections to the fragment adapter's doDiff as a mutable list copy, and null
 * sections leave the adapter unchanged.
 */
package com.fenritra.drugs.newDrugDetails.parallels

internal class NewParallelsFragmentOnCreateClosure1x1(
    private val fragment: NewParallelsFragment,
) : suspend (ParallelsUiState) -> Unit {
    override suspend fun invoke(state: ParallelsUiState) {
        state.sections?.let { sections ->
            fragment.adapter.doDiff(sections.toMutableList())
        }
    }
}
