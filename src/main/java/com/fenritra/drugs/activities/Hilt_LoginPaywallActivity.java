/*
 * Runs one-time field injection for LoginPaywallActivity. A context-available listener added in
 * the constructor calls inject(), which hands this instance to the component's
 * LoginPaywallActivity injector.
 */
package com.fenritra.drugs.activities;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public abstract class Hilt_LoginPaywallActivity extends BaseActivity {

  public Hilt_LoginPaywallActivity() {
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
    // The flag is set before the component call, so a failed injection is not attempted again.
    if (!injected) {
      injected = true;
      ((LoginPaywallActivity_GeneratedInjector) generatedComponent()).injectLoginPaywallActivity((LoginPaywallActivity) this);
    }
  }
}
