/*
 * Downloads a linked file into the app's external cache and opens a local file in another app.
 * downloadFile checks the link and opens one connection to read the length and content type. It
 * then fetches the body through a second stream, copying it while reporting through
 * FileDownloadCallback; these network calls block the calling thread. openFile shares a file
 * through a FileProvider content URI and starts a viewer.
 */
package com.tools.library.utils

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.util.Patterns
import android.webkit.MimeTypeMap
import android.webkit.URLUtil
import androidx.core.content.FileProvider
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.net.URL
import java.net.URLConnection
import java.net.UnknownHostException
import javax.net.ssl.SSLHandshakeException

class PDFUtil {

    companion object {

        /**
         * On success, onDownloadStart arrives once, then onDownloadProgress after each chunk, then
         * onDownloadFinished. A failed check or connection gives only onDownloadUnsuccessfull,
         * while a failed stream open gives it after onDownloadStart.
         */
        interface FileDownloadCallback {
            fun onDownloadStart(totalSize: Long)
            fun onDownloadProgress(downloadedSize: Long, totalSize: Long)
            fun onDownloadFinished(file: File)
            fun onDownloadUnsuccessfull()
        }

        fun downloadFile(context: Context, link: String, callback: FileDownloadCallback?) {
            if (!isValidUrl(link)) {
                callback?.onDownloadUnsuccessfull()
                return
            }

            // The name is derived from the link alone, since no content disposition or MIME type
            // is passed.
            val fileName = URLUtil.guessFileName(link, null, null)
            val url = URL(link)

            val connection = (FirebasePerfUrlConnection.instrument(url.openConnection()) as URLConnection)
            try {
                connection.connect()
            } catch (ex: SSLHandshakeException) {
                callback?.onDownloadUnsuccessfull()
                return
            } catch(ex: UnknownHostException) {
                callback?.onDownloadUnsuccessfull()
                return
            } catch(ex: IOException) {
                callback?.onDownloadUnsuccessfull()
                return
            }

            // This is -1 when the server sends no length, and that value is passed unchanged as
            // totalSize.
            val fileLength = connection.contentLengthLong
            val contentType = connection.contentType

            // Text responses are treated as unsuccessful downloads
            if(!TextUtils.isEmpty(fileName) && !TextUtils.isEmpty(contentType)) {
                if(contentType.contains("text")) {
                    callback?.onDownloadUnsuccessfull()
                    return
                }
            }

            callback?.onDownloadStart(fileLength)
            val file = File(context.externalCacheDir, fileName)
            val stream = try {
                FirebasePerfUrlConnection.openStream(url)
            } catch (ex: IOException) {
                callback?.onDownloadUnsuccessfull()
                return
            }
            stream.use { inputStream ->
                FileOutputStream(file).use { outputStream ->
                    var totalBytesRead = 0L
                    val buffer = ByteArray(8 * 1024) // 8 KB buffer
                    var bytesRead = inputStream.read(buffer)
                    // read returns -1 only at the end of the stream, so each positive count is
                    // written and added to the total before the next read.
                    while (bytesRead >= 0) {
                        outputStream.write(buffer, 0, bytesRead)
                        totalBytesRead += bytesRead
                        callback?.onDownloadProgress(totalBytesRead, fileLength)
                        bytesRead = inputStream.read(buffer)
                    }
                    callback?.onDownloadFinished(file)
                }
            }
        }

        fun isValidUrl(urlString: String): Boolean {
            return URLUtil.isValidUrl(urlString) && Patterns.WEB_URL.matcher(urlString).matches() && urlString.startsWith(
                "http"
            )
        }

        fun openFile(file: File, c: Context) {
            val intent = Intent(Intent.ACTION_VIEW)
            val name = file.name

            // Takes the text after the last dot, e.g. report.pdf gives pdf; with no dot,
            // lastIndexOf is -1 and the whole name is used.
            val extension = name.substring(name.lastIndexOf(".") + 1)

            // The authority must match a FileProvider declared as packageName.provider, and the
            // file must lie under its configured paths, or getUriForFile throws.
            val uri = FileProvider.getUriForFile(
                c,
                c.applicationContext.packageName + ".provider",
                file
            )

            val mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)
            intent.setDataAndType(uri, mime)
            // NEW_TASK lets a non-Activity context start the viewer, and the read grant lets the
            // receiving app open the content URI.
            val flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION
            intent.addFlags(flags)

            //If no corresponding application is found on the device to open the file or format
            try {
                c.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                // The chooser wraps the same intent and needs its own NEW_TASK flag for the same
                // reason.
                val chooser = Intent.createChooser(intent, "")
                chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                c.startActivity(chooser)
            }
        }
    }
}
