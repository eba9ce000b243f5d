/*
 * Entry point the component exposes for injecting an Icd10DetailFragment.
 */
package com.fenritra.drugs.fragments;

public interface Icd10DetailFragment_GeneratedInjector {
    public void injectIcd10DetailFragment(Icd10DetailFragment fragment);
}
