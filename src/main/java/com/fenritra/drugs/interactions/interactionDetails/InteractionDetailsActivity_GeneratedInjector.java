/*
 * Declares the method through which a dependency component injects an InteractionDetailsActivity.
 */
package com.fenritra.drugs.interactions.interactionDetails;

public interface InteractionDetailsActivity_GeneratedInjector {
  void injectInteractionDetailsActivity(InteractionDetailsActivity interactionDetailsActivity);
}
