/*
 * Declares one method that injects dependencies into an InteractionsTabFragment.
 */
package com.fenritra.drugs.interactions.interactionsTab;

public interface InteractionsTabFragment_GeneratedInjector {
  void injectInteractionsTabFragment(InteractionsTabFragment interactionsTabFragment);
}
