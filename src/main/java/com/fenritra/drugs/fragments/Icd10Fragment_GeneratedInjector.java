/*
 * Entry point the component exposes for injecting an Icd10Fragment.
 */
package com.fenritra.drugs.fragments;

public interface Icd10Fragment_GeneratedInjector {
    public void injectIcd10Fragment(Icd10Fragment fragment);
}
