/*
 * Handles the download manager's completion broadcast. It looks up the finished download by its id
 * and, on success, opens the saved file through PDFUtil, first appending .pdf or .doc when the
 * file name lacks the extension the media type calls for. A failed download is never opened; its
 * numeric reason code is logged to CrashAnalytics instead.
 */
package com.fenritra.drugs.app;


import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Environment;
import android.text.TextUtils;

import com.fenritra.drugs.app.analytics.CrashAnalytics;
import com.fenritra.drugs.utils.PDFUtil;

import java.io.File;

public class DownloadIntentReceiver extends BroadcastReceiver {
    private static final String TAG = "DownloadIntentReceiver";

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();

        if (DownloadManager.ACTION_DOWNLOAD_COMPLETE.equals(action)) {
            // A broadcast without the id extra falls back to 0, and the filtered query then looks
            // that id up like any other.
            long downloadId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, 0);

            DownloadManager downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
            if (downloadManager != null) {
                DownloadManager.Query downloadQuery = new DownloadManager.Query()
                        .setFilterById(downloadId);
                Cursor cursor = downloadManager.query(downloadQuery);
                // An empty cursor, as for an id the download manager does not know, skips all
                // further handling.
                if (cursor.moveToFirst()) {

                    int status = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS));
                    if (status == DownloadManager.STATUS_SUCCESSFUL) {

                        String mediaType = cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_MEDIA_TYPE));
                        String path = cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI)).replace("file://", "");
                        // Handling goes on only when the app's downloads directory is available;
                        // the returned directory is not used beyond this check.
                        if (context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) != null) {
                            File newFile = new File(path);
                            String name = newFile.getName();

                            // A download with no reported media type is treated as a PDF.
                            if (TextUtils.isEmpty(mediaType)) {
                                mediaType = "pdf";
                            }
                            // Determine whether it's pdf or doc and rename the file and open it
                            if (mediaType.contains("pdf") || mediaType.contains("msword")) {
                                // Worked case: media type application/pdf with file name abc is
                                // renamed to abc.pdf, opened, and the method returns. If the
                                // rename fails, control falls through and the file is opened under
                                // its old name.
                                if (!name.contains("pdf") && mediaType.contains("pdf")) {
                                    File file = new File(path + ".pdf");
                                    if (newFile.renameTo(file)) {
                                        PDFUtil.openFile(file, context);
                                        return;
                                    }
                                }
                                if (!name.contains("doc") && mediaType.contains("msword")) {
                                    File file = new File(path + ".doc");
                                    if (newFile.renameTo(file)) {
                                        PDFUtil.openFile(file, context);
                                        return;
                                    }
                                }
                                // This is reached when the name already holds the expected
                                // extension or a rename failed. Media types that are neither PDF
                                // nor Word never get here, so nothing is opened for them.
                                PDFUtil.openFile(newFile, context);
                            }
                        }
                    } else {
                        int reason = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_REASON));
                        CrashAnalytics.log("Download failure reason: " + reason);
                    }
                    cursor.close();
                }
            }
        }
    }
}
