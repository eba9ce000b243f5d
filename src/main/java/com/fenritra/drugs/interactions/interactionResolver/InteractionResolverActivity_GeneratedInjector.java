/*
 * Declares the method through which a dependency component injects an InteractionResolverActivity.
 */
package com.fenritra.drugs.interactions.interactionResolver;

public interface InteractionResolverActivity_GeneratedInjector {
  void injectInteractionResolverActivity(InteractionResolverActivity interactionResolverActivity);
}
