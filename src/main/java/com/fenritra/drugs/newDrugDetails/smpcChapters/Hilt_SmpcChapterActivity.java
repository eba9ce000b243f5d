/*
 * Base class of SmpcChapterActivity that injects its members once a context is available.
 */
package com.fenritra.drugs.newDrugDetails.smpcChapters;

import android.content.Context;

import com.fenritra.drugs.activities.BaseActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

public abstract class Hilt_SmpcChapterActivity extends BaseActivity {
  private boolean injected = false;

  public Hilt_SmpcChapterActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // The listener runs when the activity's context becomes available, ahead of the subclass's own
    // onCreate code.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public void inject() {
    // The injected flag turns repeated calls into no-ops, so members are set only once per
    // instance.
    if (!injected) {
      injected = true;
      ((SmpcChapterActivity_GeneratedInjector) generatedComponent()).injectSmpcChapterActivity((SmpcChapterActivity) this);
    }
  }
}
