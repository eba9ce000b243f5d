/*
 * Handles download events for an SMPC fragment and moves all UI work onto the main dispatcher of
 * the given scope. A finished download passes the file, extra and fragment to
 * NewSmpcFragmentDownloadPdfOnDownloadFinishedClosure1x1x1. A failed download falls back to
 * opening the stored url in a custom tab.
 */
package com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc

import android.widget.Toast
import com.fenritra.drugs.R
import com.fenritra.drugs.extensions.FileDownloadCallback
import com.tools.library.app.CustomTabs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.File

class NewSmpcFragmentDownloadPdfClosure1x1(
    private val scope: CoroutineScope,
    private val fragment: NewSmpcFragment,
    private val url: String
) : FileDownloadCallback {
    override fun onDownloadFinished(downloadedFile: File, extra: String?) {
        scope.launch(
            Dispatchers.Main,
            block = NewSmpcFragmentDownloadPdfOnDownloadFinishedClosure1x1x1(downloadedFile, extra, fragment)
        )
    }

    override fun onDownloadStart(totalBytes: Long) {
        scope.launch(Dispatchers.Main) {
            // A toast must be shown on the main thread, and requireContext throws if the fragment
            // has been detached before this runs.
            Toast.makeText(fragment.requireContext(), R.string.downloading_application_form, Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Progress is ignored, so no UI changes while bytes arrive.
     */
    override fun onDownloadProgress(bytesDownloaded: Long, totalBytes: Long) {
    }

    override fun onDownloadUnsuccessfull() {
        // Fall back to opening the document URL in a browser tab
        scope.launch(Dispatchers.Main) {
            CustomTabs.openTab(fragment.requireContext(), url)
        }
    }
}
