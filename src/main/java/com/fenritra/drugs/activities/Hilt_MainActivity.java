/*
 * Sets MainActivity's injected fields when its context first becomes available, using the
 * component returned by generatedComponent().
 */
package com.fenritra.drugs.activities;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public abstract class Hilt_MainActivity extends BaseActivity {

  public Hilt_MainActivity() {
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

  private boolean injected = false;

  @Override
  public void inject() {
    // Guarded by injected, so repeated listener dispatches or direct calls inject at most once per
    // activity instance.
    if (!injected) {
      injected = true;
      ((MainActivity_GeneratedInjector) generatedComponent()).injectMainActivity((MainActivity) this);
    }
  }
}
