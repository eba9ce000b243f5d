/*
 * Declares one method that takes a BaseActivity to inject its dependencies.
 */
package com.fenritra.drugs.activities;

public interface BaseActivity_GeneratedInjector {
  void injectBaseActivity(BaseActivity baseActivity);
}
