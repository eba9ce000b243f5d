/*
 * Ignores its coroutine scope and asks the fragment's favorite manager whether the fragment's drug
 * uuid is marked favorite.
 */
package com.fenritra.drugs.newDrugDetails

import kotlinx.coroutines.CoroutineScope

internal class NewDrugDetailFragmentCreateMenuProviderOnMenuItemSelectedClosure1x1(
    private val fragment: NewDrugDetailFragment
) : suspend (CoroutineScope) -> Boolean {

    override suspend fun invoke(scope: CoroutineScope): Boolean =
        fragment.favoriteDrugsManager.isFavorite(fragment.drugUuid)
}
