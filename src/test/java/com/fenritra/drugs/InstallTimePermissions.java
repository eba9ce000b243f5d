package com.fenritra.drugs;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.os.UserHandle;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Executor;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowContextImpl;

/**
 * Robolectric shadow (robolectric.properties): grants the permissions that the manifest asks for and that
 * Android grants at install (protection level normal), as a phone's package manager does before the app
 * starts; Robolectric grants none by itself, and the app's start (RevenueCat's configuration) needs INTERNET.
 * Binding a service that no installed package declares fails, as on a phone (Robolectric would connect it
 * with no binder, and Firebase sessions' lifecycle client then crashes the app sending to it).
 */
@Implements(className = "android.app.ContextImpl")
public class InstallTimePermissions extends ShadowContextImpl {
    /**
     * Only these two are granted here. Any other permission goes through Robolectric's usual
     * check, so a test must still grant it itself.
     */
    private static final List<String> NORMAL = Arrays.asList("android.permission.INTERNET", "android.permission.ACCESS_NETWORK_STATE");

    @RealObject
    private Context context;

    @Override
    @Implementation
    protected int checkCallingOrSelfPermission(String permission) {
        if (NORMAL.contains(permission)) {
            return PackageManager.PERMISSION_GRANTED;
        }
        return super.checkCallingOrSelfPermission(permission);
    }

    /**
     * A service resolves only if some installed package declares it for this intent. Flags 0 adds
     * no extra match rules.
     */
    private boolean isDeclared(Intent service) {
        return context.getPackageManager().resolveService(service, 0) != null;
    }

    @Override
    @Implementation
    protected boolean bindService(Intent service, ServiceConnection connection, int flags) {
        // An undeclared service is refused before Robolectric can connect it.
        return isDeclared(service) && super.bindService(service, connection, flags);
    }

    @Override
    @Implementation
    protected boolean bindService(Intent service, int flags, Executor executor, ServiceConnection connection) {
        // Every bindService overload is shadowed. One left out would still connect undeclared
        // services.
        return isDeclared(service) && super.bindService(service, flags, executor, connection);
    }

    @Override
    @Implementation
    protected boolean bindServiceAsUser(Intent service, ServiceConnection connection, int flags, UserHandle user) {
        return isDeclared(service) && super.bindServiceAsUser(service, connection, flags, user);
    }
}
