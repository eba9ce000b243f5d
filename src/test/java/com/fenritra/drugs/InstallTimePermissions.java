package com.fenritra.drugs;

import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import java.util.Arrays;
import java.util.List;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowContextImpl;

/**
 * Robolectric shadow (robolectric.properties): grants the permissions that the manifest asks for and that
 * Android grants at install (protection level normal), as a phone's package manager does before the app
 * starts; Robolectric grants none by itself, and the app's start (RevenueCat's configuration) needs INTERNET.
 * Binds the app's own services as a phone does (creates the service the manifest declares and hands over the
 * binder its onBind returns); Robolectric by itself connects every binding to a null binder, which Firebase
 * Sessions' lifecycle client sends to and fails on.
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

    @Override
    @Implementation
    protected boolean bindService(Intent service, ServiceConnection conn, int flags) {
        ResolveInfo own = RuntimeEnvironment.getApplication().getPackageManager().resolveService(service, 0);
        if (own != null && own.serviceInfo != null
                && own.serviceInfo.packageName.equals(RuntimeEnvironment.getApplication().getPackageName())) {
            // the service is created and connected on the main thread, whichever thread binds
            new Handler(Looper.getMainLooper()).post(() -> {
                try {
                    Class<? extends Service> type = Class.forName(own.serviceInfo.name).asSubclass(Service.class);
                    IBinder binder = Robolectric.setupService(type).onBind(service);
                    Shadows.shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindServiceForIntent(
                            service, new ComponentName(own.serviceInfo.packageName, own.serviceInfo.name), binder);
                } catch (ClassNotFoundException e) {
                    throw new IllegalStateException(e);
                }
                InstallTimePermissions.super.bindService(service, conn, flags);
            });
            return true;
        }
        return super.bindService(service, conn, flags);
    }
}
