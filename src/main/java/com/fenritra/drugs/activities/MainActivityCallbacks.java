package com.fenritra.drugs.activities;

import tasks.TaskResult;

import com.appsflyer.deeplink.DeepLinkListener;
import com.appsflyer.deeplink.DeepLinkResult;

public final class MainActivityCallbacks implements DeepLinkListener, tasks.TaskResultListener, results.ResultCallback, callbacks.ActivityCallback {
    public final MainActivity activity;

    public MainActivityCallbacks(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override // tasks.TaskResultListener
    public final void onTaskResult(TaskResult taskResult) {
        MainActivity.onTaskResultReady(this.activity, taskResult);
    }

    @Override // com.appsflyer.deeplink.DeepLinkListener
    public final void onDeepLinking(DeepLinkResult deepLinkResult) {
        MainActivity.onDeepLinkResult(this.activity, deepLinkResult);
    }

    @Override // results.ResultCallback
    public final void onActivityResult(Object obj) {
        MainActivity.onLauncherResult(this.activity, (results.ResultData) obj);
    }
}
