/*
 * Declares the method through which a dependency component injects an InteractionResolverFragment.
 */
package com.fenritra.drugs.interactions.interactionResolver;

public interface InteractionResolverFragment_GeneratedInjector {
  void injectInteractionResolverFragment(InteractionResolverFragment interactionResolverFragment);
}
