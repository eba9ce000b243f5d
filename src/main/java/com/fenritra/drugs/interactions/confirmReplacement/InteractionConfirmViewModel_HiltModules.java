/*
 * Holds two Hilt modules for InteractionConfirmViewModel: BindsModule exposes it as a ViewModel,
 * and KeyModule supplies a true flag for it.
 */
package com.fenritra.drugs.interactions.confirmReplacement;

import androidx.lifecycle.ViewModel;

public final class InteractionConfirmViewModel_HiltModules {
    private InteractionConfirmViewModel_HiltModules() {
    }

    public abstract static class BindsModule {
        private BindsModule() {
        }

        public abstract ViewModel binds(InteractionConfirmViewModel vm);
    }

    public static final class KeyModule {
        private KeyModule() {
        }

        public static boolean provide() {
            return true;
        }
    }
}
