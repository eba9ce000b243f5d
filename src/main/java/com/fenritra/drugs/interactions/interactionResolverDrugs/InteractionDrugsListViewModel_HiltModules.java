package com.fenritra.drugs.interactions.interactionResolverDrugs;

import androidx.lifecycle.ViewModel;

/**
 * Groups a binding of the list view model to the ViewModel type with a key holder whose provide
 * always returns true; private constructors block instantiation.
 */
public final class InteractionDrugsListViewModel_HiltModules {
    private InteractionDrugsListViewModel_HiltModules() {
    }

    public static abstract class BindsModule {
        private BindsModule() {
        }

        public abstract ViewModel binds(InteractionDrugsListViewModel vm);
    }

    public static final class KeyModule {
        private KeyModule() {
        }

        public static boolean provide() {
            return true;
        }
    }
}
