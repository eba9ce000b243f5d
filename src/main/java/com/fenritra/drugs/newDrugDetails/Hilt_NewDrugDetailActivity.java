/*
 * Base activity that injects its dependencies exactly once, when a context first becomes
 * available, by casting its component to the activity's injector.
 */
package com.fenritra.drugs.newDrugDetails;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.fenritra.drugs.activities.BaseActivity;

public abstract class Hilt_NewDrugDetailActivity extends BaseActivity {
  private boolean injected = false;

  public Hilt_NewDrugDetailActivity() {
    _initHiltInternal();
  }

  /**
   * The listener is registered in the constructor so that injection runs as soon as the context is
   * attached, before the activity's creation callbacks use injected fields.
   */
  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        Hilt_NewDrugDetailActivity.this.inject();
      }
    });
  }

  @Override
  public void inject() {
    // The flag makes any later call a no-op, so a second call to inject cannot inject again.
    if (injected) {
      return;
    }
    injected = true;
    ((NewDrugDetailActivity_GeneratedInjector) generatedComponent()).injectNewDrugDetailActivity(((NewDrugDetailActivity) this));
  }
}
