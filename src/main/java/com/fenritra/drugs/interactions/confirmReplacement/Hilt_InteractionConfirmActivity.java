/*
 * Registers a listener from its constructor so that the activity's fields are injected, through
 * the activity component's injector, once a Context becomes available.
 */
package com.fenritra.drugs.interactions.confirmReplacement;

import android.content.Context;

import com.fenritra.drugs.activities.BaseActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

public abstract class Hilt_InteractionConfirmActivity extends BaseActivity {
  private boolean injected = false;

  public Hilt_InteractionConfirmActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public void inject() {
    // The flag limits injection to one run, even if inject is called directly or the context
    // listener fires again.
    if (!injected) {
      injected = true;
      ((InteractionConfirmActivity_GeneratedInjector) generatedComponent()).injectInteractionConfirmActivity((InteractionConfirmActivity) this);
    }
  }
}
