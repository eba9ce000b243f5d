/*
 * Remembers the selected suggestion; passing a value stores and returns it, and the no-argument
 * call throws a NullPointerException while none is held.
 */
package com.fenritra.drugs.interactions.useCases

import com.fenritra.drugs.interactions.interactionResolverDrugs.InteractionCommon

class GetSelectedSuggestionUseCase {

    private var suggestion: InteractionCommon? = null

    operator fun invoke(): InteractionCommon = suggestion!!

    operator fun invoke(suggestion: InteractionCommon?) = suggestion.also { this.suggestion = it }
}
