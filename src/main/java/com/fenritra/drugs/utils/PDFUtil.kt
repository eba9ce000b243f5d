/*
 * Downloads a document into the app's cache and opens a local file in another app through a
 * content URI. downloadUrl blocks the calling thread until the copy ends and calls its listener
 * only after a successful copy.
 */
package com.fenritra.drugs.utils

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.webkit.MimeTypeMap
import android.webkit.URLUtil
import androidx.core.content.FileProvider
import com.fenritra.drugs.app.analytics.CrashAnalytics
import java.io.File
import java.io.IOException
import java.net.URL

object PDFUtil {

    interface DownloadListener {
        fun onDownloadFinished(downloadedFile: File)
    }

    /** Downloads the document at [url] into the app's cache and hands the file to [listener]. */
    @JvmStatic
    fun downloadUrl(context: Context, url: String, listener: DownloadListener) {
        val fileName = URLUtil.guessFileName(url, null, null)
        // The external cache is used when present, otherwise the internal one; an existing file
        // with the same guessed name is overwritten.
        val file = File(context.externalCacheDir ?: context.cacheDir, fileName)
        try {
            URL(url).openStream().use { input ->
                file.outputStream().use { output -> input.copyTo(output) }
            }
            listener.onDownloadFinished(file)
        } catch (e: IOException) {
            CrashAnalytics.logException(e)
        }
    }

    /** Opens a downloaded document with an app that can show it. */
    @JvmStatic
    fun openFile(file: File, context: Context) {
        // The text after the last dot, such as "pdf" for "leaflet.pdf"; a name with no dot gives
        // the whole name.
        val extension = file.name.substring(file.name.lastIndexOf(".") + 1)
        // The authority must match a FileProvider the app declares for this directory, or
        // getUriForFile throws.
        val uri = FileProvider.getUriForFile(context, context.applicationContext.packageName + ".provider", file)
        val intent = Intent(Intent.ACTION_VIEW)
        intent.setDataAndType(uri, MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension))
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION)
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            val chooser = Intent.createChooser(intent, "")
            chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(chooser)
        }
    }
}
