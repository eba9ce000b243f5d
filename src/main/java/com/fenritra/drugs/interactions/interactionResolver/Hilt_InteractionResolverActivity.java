/*
 * Base for InteractionResolverActivity that registers a context-available callback in its
 * constructor, and that callback triggers injection. The injected flag makes inject idempotent
 * across repeated calls.
 */
package com.fenritra.drugs.interactions.interactionResolver;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.fenritra.drugs.activities.BaseActivity;

/** Generated Hilt base class of InteractionResolverActivity. */
public abstract class Hilt_InteractionResolverActivity extends BaseActivity {
  private boolean injected = false;

  public Hilt_InteractionResolverActivity() {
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
      // The flag is set before the component call, so if that call throws, later calls do not
      // retry.
      injected = true;
      ((InteractionResolverActivity_GeneratedInjector) generatedComponent()).injectInteractionResolverActivity((InteractionResolverActivity) this);
    }
  }
}
