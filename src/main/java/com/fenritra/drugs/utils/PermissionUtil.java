package com.fenritra.drugs.utils;

import androidx.core.content.ContextCompat;
import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;

import g.d_2;


import com.fenritra.drugs.R;

public class PermissionUtil {

    public static void askForWriteExternalPermission(@NonNull Activity activity, d_2 callback) {

        if (ContextCompat.checkSelfPermission(activity, "android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED) {
            // We already have permission.
            callback.a("android.permission.WRITE_EXTERNAL_STORAGE");
        } else if (ContextCompat.checkSelfPermission(activity, "android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_DENIED) {
            l5.b_2 builder = new l5.b_2(activity, 0);
            builder.p(R.string.no_write_external_storage_permission_message);
            builder.s(R.string.ok, (dialogInterface, i) -> callback.a("android.permission.WRITE_EXTERNAL_STORAGE"));
            builder.n();
        } else {
            // We have to ask for permission.
            callback.a("android.permission.WRITE_EXTERNAL_STORAGE");
        }

    }
}
