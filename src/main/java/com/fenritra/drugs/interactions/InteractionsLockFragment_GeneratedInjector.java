/*
 * Declares the injection entry point that fills an InteractionsLockFragment's fields.
 */
package com.fenritra.drugs.interactions;

public interface InteractionsLockFragment_GeneratedInjector {
  void injectInteractionsLockFragment(InteractionsLockFragment interactionsLockFragment);
}
