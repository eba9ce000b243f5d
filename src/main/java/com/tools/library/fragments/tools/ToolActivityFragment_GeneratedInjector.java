/*
 * Contract that Hilt_ToolActivityFragment casts its component to for injection.
 */
package com.tools.library.fragments.tools;

public interface ToolActivityFragment_GeneratedInjector {
  void injectToolActivityFragment(ToolActivityFragment toolActivityFragment);
}
