/*
 * Declares the method through which a dependency component injects an InteractionDetailsFragment.
 */
package com.fenritra.drugs.interactions.interactionDetails;

public interface InteractionDetailsFragment_GeneratedInjector {
  void injectInteractionDetailsFragment(InteractionDetailsFragment interactionDetailsFragment);
}
