/*
 * Declares the call that sets the injected fields of a ToolActivity.
 */
package com.tools.library.activities.tools;

public interface ToolActivity_GeneratedInjector {
  void injectToolActivity(ToolActivity toolActivity);
}
