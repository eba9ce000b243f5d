/*
 * Holds two nested module classes for SmpcChapterViewModel. BindsModule declares an abstract
 * binding that exposes it as an androidx ViewModel, and KeyModule returns a constant true from
 * provide(). Private constructors keep the outer class and both holders from being instantiated.
 */
package com.fenritra.drugs.newDrugDetails.smpcChapters;

import androidx.lifecycle.ViewModel;

public final class SmpcChapterViewModel_HiltModules {

    public static abstract class BindsModule {
        private BindsModule() {
        }

        public abstract ViewModel binds(SmpcChapterViewModel smpcChapterViewModel);
    }

    public static final class KeyModule {
        private KeyModule() {
        }

        public static boolean provide() {
            return true;
        }
    }

    private SmpcChapterViewModel_HiltModules() {
    }
}
