/*
 * Suspend function object that opens the downloaded file with PDFUtil.openFile using the
 * fragment's context; requireContext throws if the fragment is detached when it runs.
 */
package com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc

import com.fenritra.drugs.utils.PDFUtil
import kotlinx.coroutines.CoroutineScope
import java.io.File

class NewSmpcFragmentDownloadPdfOnDownloadFinishedClosure1x1x1(
    private val downloadedFile: File,
    private val extra: String?,
    private val fragment: NewSmpcFragment,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        PDFUtil.openFile(downloadedFile, fragment.requireContext())
    }
}
