/*
 * Suspend callback that stores the received entitlement set, including null, in the view model's
 * _userEntitlements, replacing any previous value.
 */
package com.fenritra.drugs.newDrugDetails.smpcChapters

class SmpcChapterViewModelFetchSmpcChapterInfoClosure1x1(
    private val viewModel: SmpcChapterViewModel,
) : suspend (Set<String>?) -> Unit {
    override suspend fun invoke(entitlements: Set<String>?) {
        viewModel._userEntitlements.value = entitlements
    }
}
