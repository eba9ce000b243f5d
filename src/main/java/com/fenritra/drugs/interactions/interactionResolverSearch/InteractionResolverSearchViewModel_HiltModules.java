/*
 * Groups a binding of the search view model to the ViewModel type with a key holder whose provide
 * always returns true; neither holder can be instantiated.
 */
package com.fenritra.drugs.interactions.interactionResolverSearch;

import androidx.lifecycle.ViewModel;

public final class InteractionResolverSearchViewModel_HiltModules {
    private InteractionResolverSearchViewModel_HiltModules() {
    }

    public static abstract class BindsModule {
        private BindsModule() {
        }

        /**
         * The binding is abstract, so it has no body and only maps the concrete view model to its
         * ViewModel supertype.
         */
        public abstract ViewModel binds(InteractionResolverSearchViewModel vm);
    }

    public static final class KeyModule {
        private KeyModule() {
        }

        public static boolean provide() {
            return true;
        }
    }
}
