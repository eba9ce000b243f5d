/*
 * Injects the fields of a ToolActivity once, when the activity's context becomes available,
 * through the component's injectToolActivity.
 */
package com.tools.library.activities.tools;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.tools.library.activities.BaseActivity;

import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ToolActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_ToolActivity() {
    super();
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
  protected void inject() {
    // The flag keeps injection to one run, however many times inject is called.
    if (!injected) {
      injected = true;
      ((ToolActivity_GeneratedInjector) this.generatedComponent()).injectToolActivity(UnsafeCasts.<ToolActivity>unsafeCast(this));
    }
  }
}
