/*
 * Base for InteractionDetailsActivity that requests injection as soon as the activity's context
 * becomes available, registering that callback from its constructor. The injected flag makes
 * inject idempotent, so a repeated callback or a later direct call does not inject twice.
 */
package com.fenritra.drugs.interactions.interactionDetails;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.fenritra.drugs.activities.BaseActivity;

/** Generated Hilt base class of InteractionDetailsActivity. */
public abstract class Hilt_InteractionDetailsActivity extends BaseActivity {
  private boolean injected = false;

  public Hilt_InteractionDetailsActivity() {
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
    if (!injected) {
      injected = true;
      ((InteractionDetailsActivity_GeneratedInjector) generatedComponent()).injectInteractionDetailsActivity((InteractionDetailsActivity) this);
    }
  }
}
