/*
 * Declares one method through which an InteractionsLegendFragment receives its dependencies.
 */
package com.fenritra.drugs.interactions.interactionsLegend;

public interface InteractionsLegendFragment_GeneratedInjector {
  void injectInteractionsLegendFragment(InteractionsLegendFragment interactionsLegendFragment);
}
