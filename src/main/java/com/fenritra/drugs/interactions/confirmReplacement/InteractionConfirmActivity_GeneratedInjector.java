/*
 * Declares the injection entry point that fills an InteractionConfirmActivity's fields.
 */
package com.fenritra.drugs.interactions.confirmReplacement;

public interface InteractionConfirmActivity_GeneratedInjector {
  void injectInteractionConfirmActivity(InteractionConfirmActivity interactionConfirmActivity);
}
