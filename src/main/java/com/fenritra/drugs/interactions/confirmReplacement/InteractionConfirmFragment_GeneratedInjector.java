/*
 * Declares the injection entry point that fills an InteractionConfirmFragment's fields.
 */
package com.fenritra.drugs.interactions.confirmReplacement;

public interface InteractionConfirmFragment_GeneratedInjector {
  void injectInteractionConfirmFragment(InteractionConfirmFragment interactionConfirmFragment);
}
