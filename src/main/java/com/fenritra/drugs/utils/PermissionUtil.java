/*
 * Requests the write-external-storage permission through an ActivityResultLauncher. When the
 * permission is currently denied, an explanatory dialog is shown first.
 */
package com.fenritra.drugs.utils;

import androidx.core.content.ContextCompat;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;

import androidx.activity.result.ActivityResultLauncher;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;


import com.fenritra.drugs.R;

public class PermissionUtil {

    /**
     * Checks the permission state. When it is granted, the launcher starts at once. When it is
     * denied, a dialog with the explanation message appears, and only its OK button starts the
     * launcher; dismissing the dialog launches nothing.
     */
    public static void askForWriteExternalPermission(@NonNull Activity activity, ActivityResultLauncher<String> callback) {

        if (ContextCompat.checkSelfPermission(activity, "android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED) {
            // We already have permission.
            callback.launch("android.permission.WRITE_EXTERNAL_STORAGE");
        } else if (ContextCompat.checkSelfPermission(activity, "android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_DENIED) {
            MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(activity, 0);
            builder.setMessage(R.string.no_write_external_storage_permission_message);
            builder.setPositiveButton(R.string.ok, (dialogInterface, i) -> callback.launch("android.permission.WRITE_EXTERNAL_STORAGE"));
            builder.show();
        } else {
            // We have to ask for permission.
            callback.launch("android.permission.WRITE_EXTERNAL_STORAGE");
        }

    }

    /** The permission dialog's OK button (see DialogButtonListener): asks for the permission. */
    public static void confirmWriteExternalPermission(ActivityResultLauncher<String> callback, DialogInterface dialogInterface, int i) {
        // Both dialog arguments go unused; only the launcher matters here.
        callback.launch("android.permission.WRITE_EXTERNAL_STORAGE");
    }
}
