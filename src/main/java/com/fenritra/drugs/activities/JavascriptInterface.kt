/*
 * Connects a WebView page to the app for downloading blob files. getBase64StringFromBlobUrl builds
 * a script that fetches a blob URL and reads it as a data URL, then hands the result to
 * processBase64Data. processBase64Data strips the data-URL header, decodes the Base64 into a file
 * in the external cache directory and opens that file in the PDF viewer.
 */
package com.fenritra.drugs.activities

import android.util.Base64
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import com.tools.library.activities.PDFViewerActivity
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

@Suppress("unused")
class JavascriptInterface(var appCompatActivity: AppCompatActivity) {

    @Throws(IOException::class)
    @android.webkit.JavascriptInterface
    fun processBase64Data(
        toolId: String,
        toolTitle: String,
        fileName: String,
        mimeType: String,
        base64Data: String
    ) {
        Log.i("JavascriptInterface/processBase64Data", "Processing base64Data ...")

        val headerPrefix = "data:$mimeType;base64,"

        // For example, mimeType "application/pdf" needs the data to start with
        // "data:application/pdf;base64,". Any other start gives an empty string, and the check
        // below then writes nothing.
        val base64DataWithoutPrefix = when {
            base64Data.startsWith(headerPrefix) -> {
                base64Data
                    .replaceFirst(headerPrefix, "")
            }
            else -> {
                ""
            }
        }

        if (fileName.isNotEmpty() && base64DataWithoutPrefix.isNotEmpty()) {
            val cacheDir = appCompatActivity.externalCacheDir
            val file = File(cacheDir, fileName)

            // A name such as "../x", or an absolute path, resolves outside the cache directory, so
            // the method returns without writing anything.
            if (!isInsideDirectory(cacheDir ?: File("."), file)) {
                Log.w("JavascriptInterface/processBase64Data", "Rejected file name: $fileName")
                return
            }

            Log.i("JavascriptInterface/processBase64Data", "Download Path: ${file.absolutePath}")

            val pdfBytes = Base64.decode(base64DataWithoutPrefix, Base64.DEFAULT)

            // The stream is opened without append, so an existing file with the same name is
            // overwritten. The use block closes the stream even if writing throws.
            FileOutputStream(file, false).use {
                it.write(pdfBytes)
                it.flush()
            }

            PDFViewerActivity.openPdf(appCompatActivity, file, toolTitle, toolId)
        }
    }

    /*
     * Builds a javascript: URL that downloads the blob, reads it as a data URL
     * and passes the result back to processBase64Data
     */
    fun getBase64StringFromBlobUrl(
        toolId: String,
        toolTitle: String,
        fileName: String,
        mimeType: String,
        blobUrl: String
    ): String {
        Log.i("JavascriptInterface/getBase64StringFromBlobUrl", "Downloading $blobUrl ...")

        // Escaping stops quotes, backslashes and line breaks in these values from ending the
        // single-quoted literals in the generated script.
        val safeBlobUrl = blobUrl.escapeJs()
        val safeMimeType = mimeType.escapeJs()

        return "javascript: (() => {" +
                "async function getBase64StringFromBlobUrl() {" +
                "const xhr = new XMLHttpRequest();" +
                "xhr.open('GET', '$safeBlobUrl', true);" +
                "xhr.setRequestHeader('Content-type', '$safeMimeType');" +
                "xhr.responseType = 'blob';" +
                "xhr.onload = () => {" +
                "if (xhr.status === 200) {" +
                "const blobResponse = xhr.response;" +
                "const fileReaderInstance = new FileReader();" +
                "fileReaderInstance.readAsDataURL(blobResponse);" +
                "fileReaderInstance.onloadend = () => {" +
                "console.log('Downloaded' + ' ' + '$safeBlobUrl' + ' ' + 'successfully!');" +
                "const base64data = fileReaderInstance.result;" +
                "Android.processBase64Data('${toolId.escapeJs()}', '${toolTitle.escapeJs()}', '${fileName.escapeJs()}', '$safeMimeType', base64data);" +
                "}" +
                "}" +
                "};" +
                "xhr.send();" +
                "}" +
                "getBase64StringFromBlobUrl();" +
                "}) ()"
    }

    // Checks that the file resolves to a location below the given directory
    private fun isInsideDirectory(directory: File, file: File): Boolean {
        val basePath = directory.canonicalFile.path
        val filePath = file.canonicalFile.path
        // Adding the separator stops a sibling path such as "/a/cache2/x" from matching the base
        // "/a/cache". The path "/a/cache/../x" canonicalizes to "/a/x" and fails as well. The
        // directory itself does not count as inside.
        val prefix = if (basePath.endsWith(File.separator)) basePath else basePath + File.separator
        return filePath.startsWith(prefix)
    }

    // Escapes a value for use inside a single-quoted JavaScript string literal
    private fun String.escapeJs(): String =
        replace("\\", "\\\\")
            .replace("'", "\\'")
            .replace("\n", "\\n")
            .replace("\r", "\\r")
}
