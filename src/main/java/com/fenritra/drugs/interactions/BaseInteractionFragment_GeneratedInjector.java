/*
 * Declares the injection entry point that fills a BaseInteractionFragment's fields.
 */
package com.fenritra.drugs.interactions;

public interface BaseInteractionFragment_GeneratedInjector {
  void injectBaseInteractionFragment(BaseInteractionFragment baseInteractionFragment);
}
