/*
 * Declares the method through which a dependency component injects an InteractionDrugsTabFragment.
 */
package com.fenritra.drugs.interactions.drugsTab;

public interface InteractionDrugsTabFragment_GeneratedInjector {
  void injectInteractionDrugsTabFragment(InteractionDrugsTabFragment interactionDrugsTabFragment);
}
