/*
 * Declares one method that injects dependencies into a given ToolsTabFragment.
 */
package com.fenritra.drugs.fragments;

public interface ToolsTabFragment_GeneratedInjector {
  void injectToolsTabFragment(ToolsTabFragment toolsTabFragment);
}
