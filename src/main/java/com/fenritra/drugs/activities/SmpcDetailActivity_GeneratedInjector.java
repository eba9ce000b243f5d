/*
 * Declares the method through which Hilt injects an SmpcDetailActivity.
 */
package com.fenritra.drugs.activities;

public interface SmpcDetailActivity_GeneratedInjector {
  void injectSmpcDetailActivity(SmpcDetailActivity smpcDetailActivity);
}
