/*
 * Triggers field injection for DataCollectionActivity when its context becomes available. It casts
 * generatedComponent() to DataCollectionActivity_GeneratedInjector and calls
 * injectDataCollectionActivity on this instance.
 */
package com.fenritra.drugs.activities;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public abstract class Hilt_DataCollectionActivity extends BaseActivity {

  public Hilt_DataCollectionActivity() {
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
    // The cast of this to DataCollectionActivity requires every concrete subclass to be one; any
    // other type throws ClassCastException.
    if (!injected) {
      injected = true;
      ((DataCollectionActivity_GeneratedInjector) generatedComponent()).injectDataCollectionActivity((DataCollectionActivity) this);
    }
  }
}
