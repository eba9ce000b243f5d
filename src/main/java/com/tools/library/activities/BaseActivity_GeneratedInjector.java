/*
 * Declares the call that sets the injected fields of a BaseActivity.
 */
package com.tools.library.activities;

public interface BaseActivity_GeneratedInjector {
  void injectBaseActivity(BaseActivity baseActivity);
}
