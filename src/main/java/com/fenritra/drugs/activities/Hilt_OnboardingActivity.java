/*
 * Defers OnboardingActivity's field injection from the constructor to the moment its context
 * becomes available, then performs it at most once.
 */
package com.fenritra.drugs.activities;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public abstract class Hilt_OnboardingActivity extends BaseActivity {

  public Hilt_OnboardingActivity() {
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
    // Injection happens only on the first call to inject(), whichever caller makes it.
    if (!injected) {
      injected = true;
      ((OnboardingActivity_GeneratedInjector) generatedComponent()).injectOnboardingActivity((OnboardingActivity) this);
    }
  }
}
