/*
 * Tracks whether the app's activities are in the foreground by watching lifecycle callbacks on the
 * main thread. A pause marks the tracker paused and posts a delayed check on the main-looper
 * handler, and a resume within that delay cancels it, so quick activity switches do not count as
 * leaving. When a resume finds foreground false, it restarts the shared session start time and
 * notifies the session manager.
 */
package app.receivers;

import app.task.DispatchRunnable;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.lang.ref.WeakReference;

public final class ForegroundTracker implements Application.ActivityLifecycleCallbacks {
    /**
     * Static, so every tracker shares it; the constructor fills it only while it is still null,
     * and each return to foreground overwrites it with the current epoch milliseconds.
     */
    public static Double sessionStartTime;
    public final AppContext appContext;
    public final ForegroundListener listener;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public boolean foreground = false;
    /**
     * Starts true so the tracker reads as paused until the first resume.
     */
    public boolean paused = true;
    /**
     * The single outstanding delayed check; each pause replaces it and each resume removes it.
     */
    public DispatchRunnable pendingCheck;

    public ForegroundTracker(AppContext appContext, ForegroundListener foregroundListener) {
        this.appContext = appContext;
        this.listener = foregroundListener;
        if (sessionStartTime == null) {
            sessionStartTime = (double) System.currentTimeMillis();
        }
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        this.paused = true;
        DispatchRunnable dispatchRunnable = this.pendingCheck;
        if (dispatchRunnable != null) {
            this.handler.removeCallbacks(dispatchRunnable);
        }
        // Delayed so that a resume shortly after this pause can cancel it.
        Handler handler = this.handler;
        dispatchRunnable = new DispatchRunnable(3, this);
        this.pendingCheck = dispatchRunnable;
        handler.postDelayed(dispatchRunnable, 500);
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        WeakReference weakReference = new WeakReference(activity);
        this.paused = false;
        boolean wasForeground = this.foreground;
        this.foreground = true;
        DispatchRunnable dispatchRunnable = this.pendingCheck;
        if (dispatchRunnable != null) {
            this.handler.removeCallbacks(dispatchRunnable);
        }
        // Only a transition from not-foreground starts a new session; a resume while already
        // foreground skips this.
        if (!wasForeground) {
            sessionStartTime = (double) System.currentTimeMillis();
            this.appContext.sessionManager.onForeground();
        }
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityStarted(Activity activity) {
    }

    @Override
    public final void onActivityStopped(Activity activity) {
    }
}
