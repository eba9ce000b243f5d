/*
 * Entry point the component exposes for injecting a NewsFragment.
 */
package com.fenritra.drugs.fragments;

public interface NewsFragment_GeneratedInjector {
    public void injectNewsFragment(NewsFragment fragment);
}
