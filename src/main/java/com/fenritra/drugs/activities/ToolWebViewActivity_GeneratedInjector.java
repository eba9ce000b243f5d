/*
 * Declares the single method through which the dependency container injects fields into a
 * ToolWebViewActivity.
 */
package com.fenritra.drugs.activities;

public interface ToolWebViewActivity_GeneratedInjector {
  void injectToolWebViewActivity(ToolWebViewActivity toolWebViewActivity);
}
