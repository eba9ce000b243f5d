/*
 * Declares the single method that a dependency component implements to inject an
 * InteractionResolverAlternativesFragment.
 */
package com.fenritra.drugs.interactions.interactionAlternatives;

public interface InteractionResolverAlternativesFragment_GeneratedInjector {
  void injectInteractionResolverAlternativesFragment(
      InteractionResolverAlternativesFragment interactionResolverAlternativesFragment);
}
