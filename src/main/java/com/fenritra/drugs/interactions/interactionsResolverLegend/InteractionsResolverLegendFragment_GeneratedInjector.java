/*
 * Declares a single method that hands an InteractionsResolverLegendFragment its injected
 * dependencies.
 */
package com.fenritra.drugs.interactions.interactionsResolverLegend;

public interface InteractionsResolverLegendFragment_GeneratedInjector {
  void injectInteractionsResolverLegendFragment(
      InteractionsResolverLegendFragment interactionsResolverLegendFragment);
}
