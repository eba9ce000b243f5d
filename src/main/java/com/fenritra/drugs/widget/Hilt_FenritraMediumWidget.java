/*
 * An AppWidgetProvider base that injects the widget's dependencies the first time it receives a
 * broadcast. onReceive injects before handing the intent to the parent class, so the update
 * callbacks reached through it already have their fields set. The volatile flag and lock ensure
 * injection runs at most once per instance, even under concurrent calls.
 */
package com.fenritra.drugs.widget;

import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import androidx.annotation.CallSuper;
import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_FenritraMediumWidget extends AppWidgetProvider {
  private volatile boolean injected = false;

  private final Object injectedLock = new Object();

  @CallSuper
  @Override
  public void onReceive(Context context, Intent intent) {
    // Runs before super.onReceive so injected fields are set before any widget callback uses them.
    inject(context);
    super.onReceive(context, intent);
  }

  protected void inject(Context context) {
    // The first check skips the lock once injected; the second, inside the lock, stops two threads
    // from both injecting.
    if (!injected) {
      synchronized (injectedLock) {
        if (!injected) {
          ((FenritraMediumWidget_GeneratedInjector) BroadcastReceiverComponentManager.generatedComponent(context)).injectFenritraMediumWidget(UnsafeCasts.<FenritraMediumWidget>unsafeCast(this));
          injected = true;
        }
      }
    }
  }
}
