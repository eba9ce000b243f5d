package com.fenritra.drugs;

import android.content.pm.PackageManager;
import java.util.Arrays;
import java.util.List;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowContextImpl;

/**
 * Robolectric shadow (robolectric.properties): grants the permissions that the manifest asks for and that
 * Android grants at install (protection level normal), as a phone's package manager does before the app
 * starts; Robolectric grants none by itself, and the app's start (RevenueCat's configuration) needs INTERNET.
 */
@Implements(className = "android.app.ContextImpl")
public class InstallTimePermissions extends ShadowContextImpl {
    private static final List<String> NORMAL = Arrays.asList("android.permission.INTERNET", "android.permission.ACCESS_NETWORK_STATE");

    @Override
    @Implementation
    protected int checkCallingOrSelfPermission(String permission) {
        if (NORMAL.contains(permission)) {
            return PackageManager.PERMISSION_GRANTED;
        }
        return super.checkCallingOrSelfPermission(permission);
    }
}
