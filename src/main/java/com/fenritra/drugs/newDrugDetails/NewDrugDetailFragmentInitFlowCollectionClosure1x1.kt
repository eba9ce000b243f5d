/*
 * Sets the fragment's pager to each received page index, leaving the pager where it is when given
 * null.
 */
package com.fenritra.drugs.newDrugDetails

internal class NewDrugDetailFragmentInitFlowCollectionClosure1x1(
    private val fragment: NewDrugDetailFragment
) : suspend (Int?) -> Unit {

    override suspend fun invoke(page: Int?) {
        page?.let { fragment.binding.drugDetailPager.currentItem = it }
    }
}
