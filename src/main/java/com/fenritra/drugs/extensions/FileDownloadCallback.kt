/*
 * Callback contract for reporting a download's start size, progress, finished file and failure.
 */
package com.fenritra.drugs.extensions

import java.io.File

interface FileDownloadCallback {

    fun onDownloadFinished(file: File, filename: String?)

    fun onDownloadProgress(current: Long, total: Long)

    fun onDownloadStart(fileSize: Long)

    fun onDownloadUnsuccessfull()
}
