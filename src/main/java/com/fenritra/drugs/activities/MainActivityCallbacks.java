/*
 * Answers three callback kinds for one MainActivity (a Play services task completion, an AppsFlyer
 * deep link and an Activity Result launcher result) by forwarding each, with the activity, to a
 * static MainActivity handler.
 */
package com.fenritra.drugs.activities;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import com.appsflyer.deeplink.DeepLinkListener;
import com.appsflyer.deeplink.DeepLinkResult;

public final class MainActivityCallbacks implements DeepLinkListener, OnCompleteListener, ActivityResultCallback {
    public final MainActivity activity;

    public MainActivityCallbacks(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override // OnCompleteListener
    public final void onComplete(Task taskResult) {
        MainActivity.onTaskResultReady(this.activity, taskResult);
    }

    @Override // com.appsflyer.deeplink.DeepLinkListener
    public final void onDeepLinking(DeepLinkResult deepLinkResult) {
        MainActivity.onDeepLinkResult(this.activity, deepLinkResult);
    }

    @Override // ActivityResultCallback
    public final void onActivityResult(Object obj) {
        // The output arrives as Object and is cast, so this fits only launchers whose result type
        // is ActivityResult.
        MainActivity.onLauncherResult(this.activity, (ActivityResult) obj);
    }
}
