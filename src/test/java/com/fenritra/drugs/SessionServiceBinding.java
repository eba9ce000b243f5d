package com.fenritra.drugs;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Messenger;
import android.os.Process;
import com.google.firebase.sessions.SessionLifecycleService;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Robolectric shadow (robolectric.properties): binds Firebase sessions' lifecycle service as a phone does.
 * Robolectric answers every bindService with a null binder, and Firebase sessions then sends its activity
 * lifecycle events to a null messenger (an uncaught NullPointerException that Crashlytics turns into a process
 * exit); here the service is created and its own binder handed to the connection, as Android does.
 */
@Implements(className = "com.google.firebase.sessions.SessionLifecycleServiceBinderImpl")
public class SessionServiceBinding {

    @Implementation
    protected void bindToService(Messenger callback, ServiceConnection serviceConnection) {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(context, SessionLifecycleService.class);
        intent.setAction(String.valueOf(Process.myPid()));
        intent.putExtra("ClientCallbackMessenger", callback);
        intent.setPackage(context.getPackageName());
        // as Android does: the service is created and the connection told on the main thread
        new Handler(Looper.getMainLooper()).post(() -> {
            IBinder binder = Robolectric.buildService(SessionLifecycleService.class, intent).create().get().onBind(intent);
            serviceConnection.onServiceConnected(new ComponentName(context, SessionLifecycleService.class), binder);
        });
    }
}
