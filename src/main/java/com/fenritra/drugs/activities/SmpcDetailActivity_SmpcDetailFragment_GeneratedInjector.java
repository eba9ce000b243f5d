/*
 * Declares the method through which Hilt injects an SmpcDetailFragment.
 */
package com.fenritra.drugs.activities;

public interface SmpcDetailActivity_SmpcDetailFragment_GeneratedInjector {
  void injectSmpcDetailActivity_SmpcDetailFragment(SmpcDetailActivity.SmpcDetailFragment smpcDetailFragment);
}
